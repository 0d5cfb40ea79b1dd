package com.solvavan.crysismod;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public interface IProxy {
    /**
     * The server implementation always answers false.
     */
    boolean isMainClientPlayer(Player player);

    // Use to grab the main client player, not the player who sent a packet
    Player getMainClientPlayer();
    boolean isClientSide();
    boolean isServerSide();

    /**
     * Callers must handle null.
     */
    @Nullable Level getLevelOverworld();

    void stopMainClientPlayerFromSprintingIfEquals(@NotNull Player player);
}
