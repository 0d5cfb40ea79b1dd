package com.solvavan.crysismod.mixin.server;

import com.solvavan.crysismod.mixin_interfaces.ICarriable;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntitySelector.class)
public abstract class EntitySelectorMixin {

    /**
     * This is ANDed onto the vanilla predicate, so nothing pushes an entity while it is carried.
     * The predicate is given each entity that the one passed to pushableBy would push.
     */
    @Inject(method = "pushableBy",at = @At("RETURN"),cancellable = true)
    private static void pushableBy(Entity entity, CallbackInfoReturnable<Predicate<Entity>> cir){
        cir.setReturnValue(cir.getReturnValue().and((pushed)->{
            return !ICarriable.Cast(pushed).isCarried();
        }));
    }
}
