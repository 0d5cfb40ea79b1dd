/*
 * Overrides the f5 local in LightTexture.updateLightTexture at the point it is stored. The value
 * becomes 1.0 while the ClientNanoSuitEvents night-vision flag is set and the local player wears a
 * nanosuit helmet. In every other case, f5 is left as computed.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LightTexture.class)
public class LightTextureMixin {

    @ModifyVariable(method = "updateLightTexture", name = "f5", at = @At(value = "STORE"))
    public float updateLightTexture(float f5)
    {
        Player player = Minecraft.m_91087_().f_91074_;
        // The null check covers the time before a local player exists, when there is no helmet to
        // test.
        if(player != null && ClientNanoSuitEvents.NIGHT_VISION)
        {
            if(NanosuitUtilities.HasANanosuitHelmet(player))
            {
               return 1.0f;
            }
        }
        return f5;
    }
}
