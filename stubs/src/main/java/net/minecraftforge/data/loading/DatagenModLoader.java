// Stand-in for the host's net.minecraftforge.data.loading.DatagenModLoader (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.data.loading;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Data generation on the loaded mod: GatherDataEvent on the mod bus (server and client data), then the generator runs. */
public class DatagenModLoader {
    public static void begin(Path outputFolder) throws IOException {
        DataGenerator generator = new DataGenerator(outputFolder);
        HolderLookup.Provider vanillaLookup = new HolderLookup.Provider() {
        };
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(vanillaLookup), true, true));
        generator.run();
    }
}
