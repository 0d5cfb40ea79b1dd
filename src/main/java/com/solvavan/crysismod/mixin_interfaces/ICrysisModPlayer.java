/*
 * Holds the mod's per-player state: the nanosuit, and the entity the player carries. Cast and get
 * are unchecked casts between Player and this interface. isCarrying depends only on
 * getCarriedEntity returning non-null.
 */
package com.solvavan.crysismod.mixin_interfaces;

import com.solvavan.crysismod.nanosuit_functions.Nanosuit;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface ICrysisModPlayer {
    Nanosuit getNanosuit();
    void setNanosuit(Nanosuit suit);
    boolean hasNanosuit();
    boolean hasCarriedEntity();
    Entity getCarriedEntity();
    Optional<UUID> getCarriedUUID();
    void setCarriedEntity(Entity carriedEntity);
    default Player get() {return (Player)this;}
    default boolean isCarrying() {
        return getCarriedEntity() != null;
    }
    static ICrysisModPlayer Cast(Player player) {
        return (ICrysisModPlayer)player;
    }
}
