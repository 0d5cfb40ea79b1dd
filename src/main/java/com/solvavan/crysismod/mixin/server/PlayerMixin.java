/*
 * Extends Player with animation state, the player's Nanosuit, and the entity it is carrying. The
 * animation getters and setters serve PlayerAnimationStates, and the suit and carry fields serve
 * ICrysisModPlayer. The hurt hooks pass damage through the suit first, and zero-damage hits are
 * rerouted as described below. The suit is rebuilt from the chest item when the player's data is
 * loaded, and saved with that data. setCarriedEntity keeps this side's carriedEntity and the
 * carried entity's ICarriable carrier pointing at each other.
 */
package com.solvavan.crysismod.mixin.server;

import com.solvavan.crysismod.client.animations.ModPlayerAnimationState;
import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.mixin_interfaces.ICarriable;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.extensions.IForgeEntity;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements PlayerAnimationStates, ICrysisModPlayer, IForgeEntity{

    /**
     * The three animation states are final and created per player, so the getters always return
     * the same objects.
     */
    public final ModPlayerAnimationState beginAirStompState= new ModPlayerAnimationState();
    public final ModPlayerAnimationState endAirStompState= new ModPlayerAnimationState();
    public final ModPlayerAnimationState pullUpState = new ModPlayerAnimationState();
    private float animationTicks = 0;
    private float airstompSpeed = 1;


    protected PlayerMixin(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @NotNull
    public Player getThis(){return (Player)(Object)this;}

    @Override
    public float getAirstompSpeed() {
        return airstompSpeed;
    }
    @Override
    public void setAirstompSpeed(float speed) {
        airstompSpeed = speed;
    }
    @Override
    public ModPlayerAnimationState getAirStompBegin(){
        return beginAirStompState;
    }
    @Override
    public ModPlayerAnimationState getAirStompEnd(){
        return endAirStompState;
    }
    @Override
    public ModPlayerAnimationState getPullUp(){
        return pullUpState;
    }
    @Override
    public float getAnimationTicks(){
        return animationTicks;
    }
    @Override
    public void setAnimationTicks(float animationTicks){
        this.animationTicks = animationTicks;
    }


    /**
     * Before the method body runs, the incoming damage is replaced by whatever the suit's
     * onHurtServer returns; without a suit it passes through unchanged.
     */
    @ModifyVariable(method = "hurt",at = @At("HEAD"),argsOnly = true)
    public float hurt(float pAmount, DamageSource pSource){
        if(this.nanosuit != null){
            return this.nanosuit.onHurtServer(pSource,pAmount);
        }
        return pAmount;
    }

    // Zero-damage hits on a suited player skip Player.hurt and go straight to LivingEntity.hurt,
    // unless the attack event is cancelled or creative invulnerability stops them.
    @Inject(method = "hurt",at = @At("HEAD"),cancellable = true)
    public void hurt(DamageSource pSource, float pAmount, CallbackInfoReturnable<Boolean> cir){
        if(this.nanosuit != null){
            // Only zero damage is rerouted; any other amount continues into the vanilla
            // Player.hurt.
            if(pAmount == 0){
                if (!ForgeHooks.onPlayerAttack(this, pSource, pAmount))
                    cir.setReturnValue(false);
                else if (this.m_6673_(pSource))
                    cir.setReturnValue(super.m_6469_(pSource,pAmount));
                else if (this.getThis().m_150110_().f_35934_ && !pSource.m_269533_(DamageTypeTags.f_268738_)){
                    cir.setReturnValue(false);
                }
                else {
                    this.f_20891_ = 0;
                    if (this.m_21224_()) {
                        cir.setReturnValue(super.m_6469_(pSource,pAmount));
                    }
                    else {
                        // When pAmount is 0 the scaling keeps it at 0: EASY gives min(0/2 + 1, 0)
                        // = 0 and HARD gives 0 * 3 / 2 = 0.
                        if (pSource.m_7986_()) {
                            if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL)
                                pAmount = 0;
                            if (this.m_9236_().m_46791_() == Difficulty.EASY)
                                pAmount = Math.min(pAmount / 2.0F + 1.0F, pAmount);
                            if (this.m_9236_().m_46791_() == Difficulty.HARD)
                                pAmount = pAmount * 3.0F / 2.0F;
                        }
                        cir.setReturnValue(super.m_6469_(pSource,pAmount));
                    }
                }
            }
        }
    }

    @Inject(method = "addAdditionalSaveData",at = @At("RETURN"))
    public void saveHackedData(CompoundTag pNbt, CallbackInfo ci){
        Player player = getThis();
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
        // Nothing is written without a Nanosuit, so a player's save holds suit data only while a
        // suit object exists.
        if(!modPlayer.hasNanosuit()) return;
        modPlayer.getNanosuit().saveServer(pNbt,player);
    }

    @Inject(method = "readAdditionalSaveData",at = @At("RETURN"))
    public void loadHackedData(CompoundTag pNbt, CallbackInfo ci){
        Player player = getThis();
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
        // A fresh Nanosuit is built only when the full armour set is worn; otherwise the field
        // keeps its value and the suit data in the tag is not read.
        if(NanosuitUtilities.HasANanosuitArmorSet(player)){
            ItemStack stack = NanosuitUtilities.ForceGetNanosuitChestItemStack(player);
            Nanosuit nanosuit = ( (NanosuitItem)stack.m_41720_()).createNanosuit(player);
            // The suit is set on the player before loadServer, so it is already attached while it
            // reads its data.
            modPlayer.setNanosuit(nanosuit);
            nanosuit.loadServer(pNbt,player);
        }
    }

    /**
     * Forge asks this of the entity being ridden; returning false means riders of a player are not
     * put in the sitting pose.
     */
    public boolean shouldRiderSit()
    {
        return false;
    }

    /**
     * Null means no suit, and every hasNanosuit check in these hooks depends on that.
     */
    Nanosuit nanosuit = null;
    @Override
    public Nanosuit getNanosuit() {
        return nanosuit;
    }

    @Override
    public void setNanosuit(Nanosuit suit) {
        nanosuit = suit;
    }

    @Override
    public boolean hasNanosuit() {
        return nanosuit != null;
    }

    Entity carriedEntity = null;
    @Override
    public boolean hasCarriedEntity() {
        return carriedEntity != null;
    }

    @Override
    @Nullable
    public Entity getCarriedEntity() {
        return carriedEntity;
    }

    @Override
    public void setCarriedEntity(@Nullable Entity entity) {
        // The old entity is released first: its carrier is cleared and a Mob gets m_21557_(false),
        // undoing what was done when it was picked up.
        if(carriedEntity != null){
            ICarriable.Cast(carriedEntity).setCarrier(null);
            if(carriedEntity instanceof Mob mob){
                mob.m_21557_(false);
            }
        }
        // Passing null only releases. Passing the same entity again releases it and then links it
        // again.
        carriedEntity = entity;
        if(carriedEntity != null){
            // The carried entity's carrier is pointed back at this player, which makes isCarried
            // true there and turns off its collision and pushing.
            ICarriable.Cast(carriedEntity).setCarrier(getThis());
            carriedEntity.m_146926_(0);
            // When m_20159_ is true, m_8127_ is called before the Mob setting below.
            if(carriedEntity.m_20159_()){
                carriedEntity.m_8127_();
            }
            if(carriedEntity instanceof Mob mob){
                mob.m_21557_(true);
            }
        }
    }

    /**
     * Gives the carried entity's UUID, or empty while nothing is carried.
     */
    @Override
    public Optional<UUID> getCarriedUUID() {
        if(carriedEntity == null){
            return Optional.empty();
        }
        return Optional.of(carriedEntity.m_20148_());
    }
}
