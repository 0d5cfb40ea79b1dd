/*
 * Generates flat item models for the five nanosuit armour sets and two other nano items through
 * Forge's item model provider, and also keeps a fixed ordered table of trim materials.
 */
package com.solvavan.crysismod.datagen;

import com.solvavan.crysismod.item.ModItems;

import java.util.LinkedHashMap;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {


    /**
     * Maps ten trim materials to evenly spaced floats from 0.1 to 1.0; the LinkedHashMap keeps
     * this insertion order when it is iterated. The static block below fills the map once, when
     * the class loads.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1f);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2f);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3f);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4f);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5f);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6f);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7f);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8f);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9f);
        trimMaterials.put(TrimMaterials.f_265872_, 1f);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "crysismod", existingFileHelper);

    }

    @Override
    protected void registerModels() {

        // basicItem writes an item/generated model whose layer0 texture is crysismod:item/ plus
        // the registry path, so each item needs a texture with that name; a missing texture fails
        // generation at the existing-file check.
        basicItem(ModItems.NANO_CATALYST.get());
        basicItem(ModItems.NANO_FIBERS.get());

        // Each armour set adds four models in the order helmet, chestplate, leggings, boots, so a
        // new set needs four lines and four textures.
        basicItem(ModItems.NANOSUIT_1_HELMET.get());
        basicItem(ModItems.NANOSUIT_1_CHESTPLATE.get());
        basicItem(ModItems.NANOSUIT_1_LEGGINGS.get());
        basicItem(ModItems.NANOSUIT_1_BOOTS.get());

        basicItem(ModItems.NANOSUIT_REMASTERED_HELMET.get());
        basicItem(ModItems.NANOSUIT_REMASTERED_CHESTPLATE.get());
        basicItem(ModItems.NANOSUIT_REMASTERED_LEGGINGS.get());
        basicItem(ModItems.NANOSUIT_REMASTERED_BOOTS.get());

        basicItem(ModItems.NANOSUIT_KPA_HELMET.get());
        basicItem(ModItems.NANOSUIT_KPA_CHESTPLATE.get());
        basicItem(ModItems.NANOSUIT_KPA_LEGGINGS.get());
        basicItem(ModItems.NANOSUIT_KPA_BOOTS.get());

        basicItem(ModItems.NANOSUIT_2B_HELMET.get());
        basicItem(ModItems.NANOSUIT_2B_CHESTPLATE.get());
        basicItem(ModItems.NANOSUIT_2B_LEGGINGS.get());
        basicItem(ModItems.NANOSUIT_2B_BOOTS.get());

        basicItem(ModItems.NANOSUIT_2_HELMET.get());
        basicItem(ModItems.NANOSUIT_2_CHESTPLATE.get());
        basicItem(ModItems.NANOSUIT_2_LEGGINGS.get());
        basicItem(ModItems.NANOSUIT_2_BOOTS.get());
    }
}
