/*
 * Implements IProxy for the server side. It reports the server side and has no local client
 * player: getMainClientPlayer returns null, isMainClientPlayer returns false, and the sprint stop
 * does nothing. getLevelOverworld asks ServerLifecycleHooks for the current server, so it needs a
 * running server.
 */
package com.solvavan.crysismod;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class ServerProxy implements IProxy {
    @Override
    public boolean isMainClientPlayer(Player player) {
        return false;
    }

    @Override
    public Player getMainClientPlayer() {
        return null;
    }

    @Override
    public boolean isClientSide() {
        return false;
    }

    @Override
    public boolean isServerSide() {
        return true;
    }

    @Override
    public Level getLevelOverworld() {
        return ServerLifecycleHooks.getCurrentServer().m_129783_();
    }

    @Override
    public void stopMainClientPlayerFromSprintingIfEquals(@NotNull Player player) {
        // do nothing
    }
}
