/*
 * A mob that hangs above an owner entity and slows that owner's fall. Each tick runs a small state
 * machine (Closed, Opening, Open, Closing) timed by CrysisMod.GetDelta(), moves the parachute to
 * the owner's mid-height and heading, and caps the owner's downward speed while the owner is off
 * the ground, out of water and alive. The owner is kept in two synced fields: the runtime id for
 * lookups and the UUID for saving; getOwner rebuilds the id from the UUID after a load. The server
 * starts open and close animations and broadcasts them to clients as entity events.
 */
package com.solvavan.crysismod.entity.vehicle;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Parachute extends Mob {

    public static final String OWNER_NBT_KEY = "Parachute:Owner";
    /**
     * Target vertical speed for the owner; the tick multiplies it by 1.5 while the owner's m_6144_
     * is true, giving -0.15.
     */
    public static final double MAX_PARACHUTE_FALL_SPEED = -0.1d;
    /**
     * Opening and closing both move openCloseTimer between 0 and this value, in GetDelta units.
     */
    private static final float MAX_OPENING_TIMER = 1f;

    /**
     * Order matters: open() and close() compare ordinals, so Open and Opening count as raised and
     * Closing and Closed as lowered.
     */
    enum State {
        Open,
        Opening,
        Closing,
        Closed
    }

    /**
     * Owner's runtime entity id, -1 when unset; it is not saved, because getOwner rebuilds it from
     * OWNER_UUID.
     */
    public static final EntityDataAccessor<Integer> OWNER = SynchedEntityData.m_135353_(Parachute.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Optional<UUID>> OWNER_UUID = SynchedEntityData.m_135353_(Parachute.class, EntityDataSerializers.f_135041_);
    /**
     * Entity event bytes sent by animateOpen and animateClose and handled in m_7822_.
     */
    public static final byte OPEN_ANIMATION_FLAG = 2;
    public static final byte CLOSE_ANIMATION_FLAG = 3;

    public final AnimationState openAnimation = new AnimationState();
    public final AnimationState closeAnimation = new AnimationState();

    /**
     * Rises toward MAX_OPENING_TIMER while Opening and falls back to 0 while Closing, so closing
     * partway through opening only lasts as long as the opening had run.
     */
    private float openCloseTimer = 0;
    private State state = State.Closed;

    public Parachute(Level level, LivingEntity owner) {
        this(ModEntityTypes.PARACHUTE.get(), level);


        this.setOwner(owner);
    }
    public Parachute(EntityType<Parachute> entityType, Level level) {
        super(entityType, level);

        // A client-side instance starts its open animation at construction, so a later
        // OPEN_ANIMATION_FLAG event finds it already started and is ignored.
        if(level.f_46443_) openAnimation.m_216977_(this.f_19797_);
    }

    /**
     * Registered in ModEvents; sets two attributes, to 1 and 0, on top of the living-entity
     * defaults.
     */
    public static AttributeSupplier.Builder CreateAttributes(){
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 1f)
                .m_22268_(Attributes.f_22277_, 0f);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Defaults mean no owner: id -1 and an empty UUID, the same values setOwner(null) writes.
        this.f_19804_.m_135372_(OWNER, -1);
        this.f_19804_.m_135372_(OWNER_UUID, Optional.empty());
    }

    public void open(){
        // Only Closing or Closed can move to Opening; repeated calls while Open or Opening do
        // nothing.
        if(state.ordinal() <= State.Opening.ordinal()) return;

        Level level = this.m_9236_();
        // Only the server starts the animation, broadcasting it to clients; the state change
        // happens on both sides.
        if(!level.f_46443_) this.animateOpen();

        state = State.Opening;
    }

    public void close(){
        // Only Open or Opening can start closing, so repeated damage or ticks never restart the
        // Closing countdown.
        if(state.ordinal() >= State.Closing.ordinal()) return;

        Level level = this.m_9236_();
        if(!level.f_46443_) this.animateClose();

        state = State.Closing;
    }

    @Override
    public void m_7822_(byte pID) {
        switch (pID){
            case OPEN_ANIMATION_FLAG -> {
                // An animation that has already started keeps running, so repeated events don't
                // restart it; otherwise the opposite animation is stopped first so the two never
                // play at once.
                if (this.openAnimation.m_216984_()) break;
                this.closeAnimation.m_216973_();
                this.openAnimation.m_216977_(this.f_19797_);
            }
            case CLOSE_ANIMATION_FLAG -> {
                if (this.closeAnimation.m_216984_()) break;
                this.openAnimation.m_216973_();
                this.closeAnimation.m_216977_(this.f_19797_);
            }
            default -> super.m_7822_(pID);
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        Optional<UUID> optionalOwner = this.m_20088_().m_135370_(OWNER_UUID);

        // Only the UUID is saved, since the runtime id is not stable across loads.
        optionalOwner.ifPresent(uuid -> pCompound.m_128362_(OWNER_NBT_KEY, uuid));
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if(pCompound.m_128403_(OWNER_NBT_KEY)) {
            this.m_20088_().m_135381_(OWNER_UUID, Optional.of(pCompound.m_128342_(OWNER_NBT_KEY)));

            // A loaded parachute that has an owner comes back fully open and skips the opening
            // phase.
            state = State.Open;
            openCloseTimer = MAX_OPENING_TIMER;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        switch (state){
            case Closed -> {
                // A new parachute starts Closed, so its first tick opens it; the removed check
                // keeps a parachute that finished closing and was discarded from reopening.
                if(!this.m_213877_()) this.open();
            }
            case Opening -> {
                openCloseTimer += (float) CrysisMod.GetDelta();

                // Example: with GetDelta() at 0.05 per tick, the timer reaches 1 after 20 ticks.
                if(openCloseTimer >= MAX_OPENING_TIMER) state = Parachute.State.Open;
            }
            case Closing -> {
                openCloseTimer -= (float) CrysisMod.GetDelta();

                // Detaching before the discard clears the nanosuit's reference to this parachute.
                if(openCloseTimer <= 0f){
                    state = Parachute.State.Closed;
                    detachFromOwner();
                    this.m_146870_();
                }
            }
        }

        Entity ownerEntity = this.getOwner();

        // With no resolvable owner, the parachute neither follows nor slows anything.
        if(ownerEntity == null) return;

        this.m_6034_(ownerEntity.m_20185_(), ownerEntity.m_20186_() + ownerEntity.m_20206_() * 0.5, ownerEntity.m_20189_());
        // Pitch is clamped to [-0.5, 0.5], so the canopy stays nearly level whichever way the
        // owner looks.
        float pitch = (float) Mth.m_14008_(ownerEntity.m_146909_(), -0.5, 0.5);
        this.m_19915_(ownerEntity.m_146908_(), pitch);

        if(state != State.Closing && ShouldStayOpen(ownerEntity)){

            // Only a falling owner is slowed; rising or level motion is left alone.
            if(ownerEntity.m_20184_().f_82480_ < 0d){
                float fallSpeedReduction = (float) (CrysisMod.GetDelta() * 3d);
                // Example: a fall speed of -0.5 with GetDelta 0.05 gives -0.5 + 0.15 = -0.35,
                // which is below the -0.1 cap, so the speed eases by 0.15 per tick until it is
                // clamped at -0.1. A slower fall such as -0.05 gives min(0.10, -0.1) = -0.1, so
                // the owner always descends at least at the target speed.
                float targetVelocity = (float) (MAX_PARACHUTE_FALL_SPEED * (ownerEntity.m_6144_() ? 1.5d : 1d));

                // Horizontal motion is replaced by a quarter of the parachute's own look vector,
                // which carries the owner's yaw, so the owner glides the way it faces.
                ownerEntity.m_20334_(
                        m_20154_().f_82479_ * 0.25d,
                        Math.min(ownerEntity.m_20184_().f_82480_ + fallSpeedReduction, targetVelocity),
                        m_20154_().f_82481_ * 0.25d
                );

                // The speed and the target are both negative, so this is always negative: -0.35 /
                // -0.1 gives -3.5, and at the cap it gives -1. This keeps the owner's fall
                // distance below zero.
                ownerEntity.f_19789_ = (float) -(ownerEntity.m_20184_().f_82480_ / targetVelocity);
            }

            if(ownerEntity instanceof LivingEntity livingEntity){
                livingEntity.f_267362_.m_267771_(0f);
            }
        }
        else {
            // Reached on landing, in water, on death or while already Closing; close() ignores the
            // call in the last case.
            this.close();
        }
    }

    private void detachFromOwner(){
        Entity owner = this.getOwner();

        // Only players can hold a nanosuit reference to clear.
        if(!(owner instanceof Player player)) return;

        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);

        // The suit's parachute reference is cleared on the server only.
        if(!modPlayer.hasNanosuit() || this.m_9236_().f_46443_) return;

        modPlayer.getNanosuit().setParachute(null);
    }

    private static boolean ShouldStayOpen(Entity ownerEntity){
        // True only when the owner is off the ground, not in water and alive.
        return !(ownerEntity.m_20096_() || ownerEntity.m_5842_() || !ownerEntity.m_6084_());
    }

    @Override
    public void m_142687_(Entity.RemovalReason pReason) {
        super.m_142687_(pReason);
    }

    /**
     * Left empty so the parachute itself does no fall handling.
     */
    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Any hit closes the parachute instead of damaging it; returning false reports that no
        // damage was taken.
        this.close();
        return false;
    }

    public void animateOpen(){
        Level level = this.m_9236_();
        // A client-side call applies the event locally; the server broadcasts it so tracking
        // clients run m_7822_.
        if(level.f_46443_) this.m_7822_(OPEN_ANIMATION_FLAG);
        else this.m_9236_().m_7605_(this, OPEN_ANIMATION_FLAG);
    }

    public void animateClose(){
        Level level = this.m_9236_();
        if(level.f_46443_) this.m_7822_(CLOSE_ANIMATION_FLAG);
        else this.m_9236_().m_7605_(this, CLOSE_ANIMATION_FLAG);
    }

    public Entity getOwner() {
        int id = this.f_19804_.m_135370_(OWNER);

        if(id == -1 && !this.m_9236_().m_5776_()){    //No owner id set (e.g. after loading from NBT): resolve the owner by its UUID
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();

            Optional<UUID> ownerUuid = this.f_19804_.m_135370_(OWNER_UUID);

            if (ownerUuid.isPresent()) {
                Entity found = serverLevel.m_8791_(ownerUuid.get());
                // setOwner fills OWNER, so later calls skip the UUID search; it also moves the
                // parachute onto the owner.
                if(found != null) this.setOwner(found);

                // Null while the owner's entity isn't loaded; the lookup is tried again on the
                // next call.
                return found;
            }
        }

        return this.m_9236_().m_6815_(id);
    }

    public void setOwner(Entity owner) {
        if(owner != null){
            // Same placement the tick uses: the owner's position raised by half its height.
            this.m_6034_(owner.m_20185_(), owner.m_20186_() + owner.m_20206_() * 0.5, owner.m_20189_());
            this.m_19915_(owner.m_146908_(), owner.m_146909_());

            this.f_19804_.m_135381_(OWNER, owner.m_19879_());
            this.f_19804_.m_135381_(OWNER_UUID, Optional.of(owner.m_20148_()));
        }
        else {
            this.f_19804_.m_135381_(OWNER, -1);
            this.f_19804_.m_135381_(OWNER_UUID, Optional.empty());
        }
    }
}
