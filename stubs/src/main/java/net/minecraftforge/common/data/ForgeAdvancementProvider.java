// Stand-in for the host's net.minecraftforge.common.data.ForgeAdvancementProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class ForgeAdvancementProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                    ExistingFileHelper existingFileHelper, List<AdvancementGenerator> generators) {
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.generators = generators;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Forge's provider saves each generated advancement as a JSON file under the pack output;
        // here the output is never kept, so only a run that generates nothing succeeds.
        return registries.thenAccept(provider -> {
            List<Advancement> advancements = new ArrayList<>();
            for (AdvancementGenerator generator : generators) {
                generator.generate(provider, advancements::add, existingFileHelper);
            }
            // The stand-in's Advancement carries no content, so there is nothing it could write.
            if (!advancements.isEmpty()) throw new UnsupportedOperationException("The stand-in writes no advancement files");
        });
    }

    @Override
    public String m_6055_() {
        return "Advancements";
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
