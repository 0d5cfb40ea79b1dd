package com.solvavan.crysismod.item.interfaces;

/**
 * Declares no methods, so only whether a class implements it can matter.
 */
public interface OptifineRenderableArmorPiece
{
    /**
     * An interface to register the item to be rendered by optifine shaders.
     */
}
