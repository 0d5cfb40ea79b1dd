package com.solvavan.crysismod.inventory;

import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "crysismod");

    /**
     * The client builds its copy of the menu through this factory when the server opens it. The
     * buffer constructor ignores its data, so the menu also opens without extra data.
     */
    public static final RegistryObject<MenuType<NanosuitUpgradeMenu>> NANOSUIT_UPGRADE_MENU =
            MENU_TYPES.register("nanosuit_upgrade_menu", () -> IForgeMenuType.create(NanosuitUpgradeMenu::new));

    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }
}
