/*
 * Hooks the client level's per-entity tick for entities that are not passengers. Once each such
 * entity finishes its tick, the entity and the level's entity tick list are handed to
 * ICarryTickManager.TickEntity.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.mixin_interfaces.ICarryTickManager;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin implements ICarryTickManager {

    @SuppressWarnings("UnusedMixin")
    @Shadow @Final final EntityTickList f_171630_ = new EntityTickList();

    /**
     * Injecting at RETURN runs TickEntity only after the entity's normal tick has completed.
     */
    @Inject(at = @At(value = "RETURN"), method = "tickNonPassenger")
    public void tickNonPassenger(Entity pEntity, CallbackInfo ci) {
        ICarryTickManager.TickEntity(pEntity, f_171630_);
    }
}
