package com.solvavan.crysismod;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.networking.packet.C2S.SuitModeSwitchC2SPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import standin.host.Launcher;

/** The game the tests play in: the start's launcher in client mode, loaded once for the whole run. */
public final class Game {
    private static final List<Entity> summoned = new ArrayList<>();

    private Game() {
    }

    public static Launcher get() {
        try {
            return Launcher.start("client", Path.of("").toAbsolutePath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- input, as the window reports it

    /** A keyboard key pressed (true) or released. */
    public static void key(int key, boolean down) {
        get().minecraft.f_91068_.m_90893_(0L, key, 0, down ? 1 : 0, 0);
    }

    /** Presses and releases each key in turn. */
    public static void tap(int... keys) {
        for (int key : keys) {
            key(key, true);
            key(key, false);
        }
    }

    /** Presses and releases a mouse button where the cursor is. */
    public static void click(int button) {
        get().minecraft.f_91067_.m_91530_(0L, button, 1, 0);
        get().minecraft.f_91067_.m_91530_(0L, button, 0, 0);
    }

    // ---- the player and its suit

    /** Puts the pieces on the server player, head to feet (null or a missing piece leaves the slot empty), then lets the game run a few ticks. */
    @SafeVarargs
    public static void wear(RegistryObject<Item>... pieces) {
        ServerPlayer player = get().serverPlayer;
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < slots.length; i++) {
            player.m_8061_(slots[i], i < pieces.length && pieces[i] != null ? new ItemStack(pieces[i].get()) : ItemStack.f_41583_);
        }
        get().runTicks(3);
    }

    public static void wearNanosuit2() {
        wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS, ModItems.NANOSUIT_2_BOOTS);
    }

    /** The four pieces of a set ("nanosuit_1", "nanosuit_2b", ...), head to feet, for wear. */
    @SuppressWarnings("unchecked")
    public static RegistryObject<Item>[] set(String name) {
        return List.of("helmet", "chestplate", "leggings", "boots").stream()
                .map(piece -> ModItems.ITEMS.getEntries().stream().filter(r -> r.getId().m_135815_().equals(name + "_" + piece)).findFirst().orElseThrow())
                .toArray(RegistryObject[]::new);
    }

    /** The player's nanosuit, or null without a full set. */
    public static Nanosuit suit(Player player) {
        return ICrysisModPlayer.Cast(player).getNanosuit();
    }

    /** What the switcher sends on release: the client switches, the server follows a tick later. */
    public static void switchTo(SuitMode mode) {
        SuitModeSwitchC2SPacket.Send(get().localPlayer, mode);
        get().tick();
    }

    /** Puts the player (both sides) at rest at the given place; (0.5, 0, 0.5) is where it starts, on the floor. */
    public static void teleport(double x, double y, double z) {
        for (Player player : new Player[] {get().serverPlayer, get().localPlayer}) {
            player.m_146884_(new Vec3(x, y, z));
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
        }
    }

    /** As teleport, facing the given way and looking straight ahead. */
    public static void teleport(double x, double y, double z, float yRot) {
        teleport(x, y, z);
        for (Player player : new Player[] {get().serverPlayer, get().localPlayer}) {
            player.m_146922_(yRot);
            player.m_146926_(0);
        }
    }

    // ---- entities

    /** Adds the entity to the server level, as /summon does; removeSummoned takes it away again. */
    public static <T extends Entity> T summon(T entity) {
        get().serverLevel.m_7967_(entity);
        summoned.add(entity);
        return entity;
    }

    public static <T extends Entity> T summon(T entity, double x, double y, double z) {
        entity.m_146884_(new Vec3(x, y, z));
        return summon(entity);
    }

    /** Discards everything summon added. */
    public static void removeSummoned() {
        summoned.forEach(Entity::m_146870_);
        summoned.clear();
    }

    /** The client level's entity with the server entity's id, as the mod's packets look it up; null once it is gone. */
    public static Entity clientEntity(Entity serverEntity) {
        return get().clientLevel.m_6815_(serverEntity.m_19879_());
    }
}
