/*
 * Changes living-entity jump power and armour damage handling for players that have a Nanosuit.
 * Both hooks look up the suit with NanosuitUtilities.GetNanosuit and leave vanilla behaviour alone
 * when it returns null or the entity is not a player.
 */
package com.solvavan.crysismod.mixin.server;

import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin{

    /**
     * Runs at RETURN, so the suit receives the vanilla jump power and its applyStrengthJumpPower
     * result replaces it.
     */
    @Inject(method = "getJumpBoostPower",at = @At(value = "RETURN"),cancellable = true)
    public void getJumpBoostPowerBothSides(CallbackInfoReturnable<Float> cir){
        if(getThis() instanceof Player player){
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if(suit != null){
                cir.setReturnValue(suit.applyStrengthJumpPower(cir.getReturnValue()));
            }
        }

    }
    /**
     * The body is never run, because Mixin links this shadow to the target class's own method of
     * the same name.
     */
    @Shadow protected void m_6472_(DamageSource pDamageSource, float pDamageAmount) {
    }

    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"),cancellable = true)
    public void getDamageAfterArmorAbsorb(DamageSource pDamageSource, float pDamageAmount, CallbackInfoReturnable<Float> cir){
        if(getThis() instanceof Player player){
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if(suit == null) return;

            // m_6472_ is still called with the full damage before the result is computed, so its
            // effect happens as it would in the vanilla method.
            this.m_6472_(pDamageSource,pDamageAmount);
            // The result comes from CombatRules.m_19272_ with the damage, m_21230_ and the
            // f_22285_ attribute value cast to float, and it replaces the vanilla computation
            // entirely.
            cir.setReturnValue(CombatRules.m_19272_(pDamageAmount,getThis().m_21230_(),(float)getThis().m_21133_(Attributes.f_22285_)));
            cir.cancel();
        }
    }


    private LivingEntity getThis(){return (LivingEntity) (Object) this;}
}
