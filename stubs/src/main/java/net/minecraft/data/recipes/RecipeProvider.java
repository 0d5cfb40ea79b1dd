// Stand-in for the host's net.minecraft.data.recipes.RecipeProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    /** The recipes the last run built, by id. */
    private final Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        recipes.clear();
        m_245200_(recipe -> {
            if (recipes.putIfAbsent(recipe.m_6445_(), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
        });
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        PackOutput.PathProvider advancements = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
        // Every recipe here gets an advancement file, where the host writes one only when the
        // recipe gives a non-null advancement JSON.
        return CompletableFuture.allOf(recipes.values().stream()
                .flatMap(recipe -> Stream.of(DataProvider.m_253162_(cache, recipe.toJson(), paths.m_245731_(recipe.m_6445_())),
                        DataProvider.m_253162_(cache, recipe.advancementJson(), advancements.m_245731_(new ResourceLocation(recipe.m_6445_().m_135827_(),
                                "recipes/" + recipe.category().name().toLowerCase(Locale.ROOT) + "/" + recipe.m_6445_().m_135815_())))))
                .toArray(CompletableFuture[]::new));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
