/*
 * Runs after each entity tick that the server level does through tickNonPassenger, and hands that
 * entity, together with the level's entity tick list, to ICarryTickManager.TickEntity. This lets
 * carried entities be updated and placed by their carrier, and lets players drop a carried link
 * that is no longer valid.
 */
package com.solvavan.crysismod.mixin.server;

import com.solvavan.crysismod.mixin_interfaces.ICarryTickManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class  ServerLevelMixin implements ICarryTickManager{
    /**
     * The shadowed tick list of the level is the one passed on, so that TickCarriedEntity can
     * check whether a non-player carried entity is in it.
     */
    @Final @Shadow final EntityTickList f_143243_ = new net.minecraft.world.level.entity.EntityTickList();

    /**
     * At RETURN, the carry logic runs after the normal tick of the entity has finished.
     */
    @Inject(method = "tickNonPassenger", at = @At("RETURN"))
    public void tickNonPassenger(Entity entity, CallbackInfo ci) {
        ICarryTickManager.TickEntity(entity, f_143243_);
    }
}
