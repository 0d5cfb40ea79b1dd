/*
 * Registers the mod's creative tab through a DeferredRegister and fills it with the mod's items
 * and blocks when the game builds tab contents. register must be given the mod event bus for the
 * tab to exist. addCreativeStuff listens on that same bus through the class annotation.
 */
package com.solvavan.crysismod.item;

import com.solvavan.crysismod.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "crysismod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab>CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "crysismod");

    /**
     * The registry creates the tab lazily: its icon is a fresh nano catalyst stack, and its title
     * comes from the translation key "itemGroup.crysismod".
     */
    public static RegistryObject<CreativeModeTab> CRYSIS_MOD = CREATIVE_MODE_TABS.register("crysismod",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.NANO_CATALYST.get())).m_257941_(Component.m_237115_("itemGroup.crysismod")).m_257652_());

    public static void register(IEventBus eventBus) {
        // Must be called with the mod bus during setup; CRYSIS_MOD has a value only after the
        // register has processed its entry.
        CREATIVE_MODE_TABS.register(eventBus);
    }

    @SubscribeEvent
    public static void addCreativeStuff(BuildCreativeModeTabContentsEvent event) {
        // The event fires for every tab, so this identity check keeps these entries out of other
        // tabs; entries appear in the order accepted, grouped by suit.
        if(event.getTab() == CRYSIS_MOD.get()) {
            event.accept(ModItems.NANO_CATALYST);
            event.accept(ModItems.NANO_FIBERS);
            event.accept(ModItems.NANOSUIT_1_HELMET);
            event.accept(ModItems.NANOSUIT_1_CHESTPLATE);
            event.accept(ModItems.NANOSUIT_1_LEGGINGS);
            event.accept(ModItems.NANOSUIT_1_BOOTS);
            event.accept(ModItems.NANOSUIT_KPA_HELMET);
            event.accept(ModItems.NANOSUIT_KPA_CHESTPLATE);
            event.accept(ModItems.NANOSUIT_KPA_LEGGINGS);
            event.accept(ModItems.NANOSUIT_KPA_BOOTS);
            event.accept(ModItems.NANOSUIT_2_HELMET);
            event.accept(ModItems.NANOSUIT_2_CHESTPLATE);
            event.accept(ModItems.NANOSUIT_2_LEGGINGS);
            event.accept(ModItems.NANOSUIT_2_BOOTS);
            event.accept(ModItems.NANOSUIT_2B_HELMET);
            event.accept(ModItems.NANOSUIT_2B_CHESTPLATE);
            event.accept(ModItems.NANOSUIT_2B_LEGGINGS);
            event.accept(ModItems.NANOSUIT_2B_BOOTS);
            event.accept(ModItems.NANOSUIT_REMASTERED_HELMET);
            event.accept(ModItems.NANOSUIT_REMASTERED_CHESTPLATE);
            event.accept(ModItems.NANOSUIT_REMASTERED_LEGGINGS);
            event.accept(ModItems.NANOSUIT_REMASTERED_BOOTS);
            // The two blocks are accepted after all the items, so they show at the end of the tab.
            event.accept(ModBlocks.MYSTERIOUS_FOSSIL);
            event.accept(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK);
        }
    }
}
