package com.solvavan.crysismod;

import com.solvavan.crysismod.client.model.NanosuitModel;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Client-side IProxy; every lookup reads the current Minecraft instance on each call rather than
 * caching it.
 */
public class ClientProxy implements IProxy {

    /**
     * Stays null until the first GetNanosuitModel call, then holds the single shared instance.
     */
    private static NanosuitModel<LivingEntity> FIRST_PERSON_NANOSUIT_MODEL = null;

    // Lazily baked the first time it is requested
    public static NanosuitModel<LivingEntity> GetNanosuitModel() {
        // The null check means the model is built once; every later call returns the same object.
        if (FIRST_PERSON_NANOSUIT_MODEL == null) {
            FIRST_PERSON_NANOSUIT_MODEL = new NanosuitModel<>(
                    Minecraft.m_91087_().m_167973_().m_171103_(NanosuitModel.LAYER_LOCATION)
            );
        }
        return FIRST_PERSON_NANOSUIT_MODEL;
    }

    @Override
    public boolean isMainClientPlayer(Player player) {
        // Reference comparison: only the exact object held by the client counts, not another
        // Player instance of the same person.
        return player == Minecraft.m_91087_().f_91074_;
    }

    @Override
    public Player getMainClientPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    @Override
    public boolean isClientSide() {
        return true;
    }

    @Override
    public boolean isServerSide() {
        return false;
    }

    @Override
    public Level getLevelOverworld() {
        // May be null, as IProxy declares, so callers must check.
        return Minecraft.m_91087_().f_91073_;
    }

    @Override
    public void stopMainClientPlayerFromSprintingIfEquals(@NotNull Player player) {
        Minecraft minecraft = Minecraft.m_91087_();

        // If this "is" the main client player
        // Minecraft:Minecraft.getInstance().player has a member value of "LocalPlayer" this is only ever set to the main client
        if (minecraft.f_91074_ == player) {
            // release the sprint key so the main client player stops sprinting
            minecraft.f_91066_.f_92091_.m_7249_(false);
        }
    }
}
