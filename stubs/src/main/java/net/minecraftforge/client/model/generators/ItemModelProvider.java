// Stand-in for the host's net.minecraftforge.client.model.generators.ItemModelProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    public ItemModelBuilder basicItem(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        return getBuilder(key.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(key.m_135827_(), "item/" + key.m_135815_()));
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }
}
