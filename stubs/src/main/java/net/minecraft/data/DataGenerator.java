// Stand-in for the host's net.minecraft.data.DataGenerator (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Runs the providers that GatherDataEvent's subscribers added; they write their files under the output folder. */
public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger("standin");
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) {
            List<Path> written = new ArrayList<>();
            provider.m_213708_((path, data) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                written.add(path);
            }).join();
            LOGGER.info("{}: wrote {} files", provider.m_6055_(), written.size());
        }
        LOGGER.info("Data written to {}", packOutput.m_245114_());
    }
}
