package com.solvavan.crysismod;

import java.nio.file.Path;

import com.solvavan.crysismod.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import standin.host.Launcher;

/** The game the tests play in: the start's launcher in client mode, loaded once for the whole run. */
public final class Game {
    private Game() {
    }

    public static Launcher get() {
        try {
            return Launcher.start("client", Path.of("").toAbsolutePath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the four pieces on the server player (null takes a piece off), then lets the game run a few ticks. */
    @SafeVarargs
    public static void wear(RegistryObject<Item>... pieces) {
        ServerPlayer player = get().serverPlayer;
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < slots.length; i++) {
            player.m_8061_(slots[i], i < pieces.length && pieces[i] != null ? new ItemStack(pieces[i].get()) : ItemStack.f_41583_);
        }
        get().runTicks(3);
    }

    /** Puts the player (both sides) at rest at the given place; (0.5, 0, 0.5) is where it starts, on the floor. */
    public static void teleport(double x, double y, double z) {
        for (Player player : new Player[] {get().serverPlayer, get().localPlayer}) {
            player.m_146884_(new Vec3(x, y, z));
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
        }
    }

    public static void wearNanosuit2() {
        wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS, ModItems.NANOSUIT_2_BOOTS);
    }
}
