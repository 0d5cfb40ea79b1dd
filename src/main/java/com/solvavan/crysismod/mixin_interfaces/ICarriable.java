/*
 * Gives access to the carrier that holds an entity. Cast is an unchecked cast, so every entity
 * passed to it must implement this interface or a ClassCastException is thrown.
 */
package com.solvavan.crysismod.mixin_interfaces;

import net.minecraft.world.entity.Entity;

public interface ICarriable {
    public Entity getCarrier();
    public void setCarrier(Entity carrier);
    public boolean isCarried();
    public static ICarriable Cast(Entity pEntity) {
        return (ICarriable) pEntity;
    }
}
