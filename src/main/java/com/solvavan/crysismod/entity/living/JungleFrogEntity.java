/*
 * Defines a frog-like Animal that targets bees, cave spiders, silverfish and frogs, pulls a target
 * within reach toward itself and then removes it after a short countdown. It also carries a synced
 * two-state easter-egg value that a player toggles with one item. On the server, m_8107_ drives
 * attacking; m_7327_ sets the eating flag and zeroes eatTimer, and updateEating counts that timer
 * down to the target's removal. Byte codes 2, 4 and 92 sent through m_7605_ are matched in m_7822_
 * to start one-shot animations, while m_8119_ updates looping animation states only when m_5776_
 * is true. The nested move control and random-direction goal work together: the goal hands a
 * heading to the move control through setDirection.
 */
package com.solvavan.crysismod.entity.living;

import com.solvavan.crysismod.entity.controllers.CalvinLookController;
import com.solvavan.crysismod.entity.controllers.CalvinMovementController;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

public class JungleFrogEntity extends Animal {

    /**
     * updateEating compares before incrementing, so the target is removed on the fifth call: the
     * timer reads 0, 1, 2 and 3 and fails the check, then reads 4 and passes.
     */
    private static final int MAX_EAT_TIMER = 4;
    public static final byte HURT_ANIMATION_KEY = 2;
    /**
     * updateAttack needs a distance strictly below this, so 1.9 attacks and 2.0 does not.
     */
    public static final double EAT_RANGE_MAXIMUM = 2;
    public enum FrogEasterEggs{None, Calvin}
    /**
     * Holds the ordinal of a FrogEasterEggs constant, and getEasterEgg indexes values() with it,
     * so only 0 (None) and 1 (Calvin) are valid.
     */
    private static final EntityDataAccessor<Integer> EASTER_EGG = SynchedEntityData.m_135353_(JungleFrogEntity.class, EntityDataSerializers.f_135028_);
    public AnimationState swimAnimationState = new AnimationState();
    public AnimationState idlePoseAnimationState = new AnimationState();
    public AnimationState swimmingPoseAnimationState = new AnimationState();
    public AnimationState hurtAnimationState = new AnimationState();
    public AnimationState idleAnimationState = new AnimationState();
    public AnimationState deathAnimationState = new AnimationState();
    public AnimationState jumpAnimationState = new AnimationState();
    public AnimationState landAnimationState = new AnimationState();
    public AnimationState croakAnimationState = new AnimationState();
    public AnimationState tongueAnimationState = new AnimationState();
    public AnimationState calvinAnimationState = new AnimationState();

    public AnimationState grabbedAnimationState = new AnimationState();
    private int jumpTicks;
    private int jumpDuration;
    private boolean wasOnGround;
    private int jumpDelayTicks;

    /**
     * Set by m_7327_ and consumed by updateEating; while eating is true, no new attack is
     * attempted.
     */
    boolean eating = false;
    int eatTimer = 0;

    public JungleFrogEntity(@NotNull EntityType<? extends Animal> entityType, @NotNull Level level) {
        super(entityType, level);

        this.m_21441_(BlockPathTypes.WATER, 4.0F);
        this.m_21441_(BlockPathTypes.TRAPDOOR, -1.0F);

        this.m_274367_(1.0F);

        this.f_21342_ = new CalvinMovementController(this);
        this.f_21365_ = new CalvinLookController(this);
    }

    /**
     * The f_22279_ value (0.15) is the one JungleFrogMoveControl multiplies by its speed modifier
     * when it sets the frog's speed.
     */
    public static AttributeSupplier.Builder CreateAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 0.1D);
    }

    @Override
    public void m_8107_() {
        // Attack and eating logic runs only when the level's f_46443_ flag is false; super.m_8107_
        // runs on both sides afterwards.
        if(!this.m_9236_().f_46443_) {
            LivingEntity target = this.m_5448_();

            if (target != null) {
                // With no target, neither branch runs, and eating stays true until a later target
                // lets the countdown finish.
                if (eating) updateEating(target);
                else updateAttack(target);
            }
        }

        super.m_8107_();
    }

    private void updateEating(@NotNull LivingEntity target) {
        if(eatTimer++ >= MAX_EAT_TIMER){
            // The target is removed directly rather than damaged; m_7327_ itself deals no damage
            // and always returns false.
            target.m_146870_();
            eating = false;
        }
    }

    private void updateAttack(@NotNull LivingEntity target) {
        // Both conditions must hold: m_21523_ must be false and the distance must be under
        // EAT_RANGE_MAXIMUM.
        boolean canAttack = !this.m_21523_() && this.m_20270_(target) < EAT_RANGE_MAXIMUM;
        if (canAttack) this.m_7327_(target);
    }

    /**
     * Empty body: the call has no effect and the superclass version is not run.
     */
    @Override
    public void m_7334_(@NotNull Entity pEntity) {}

    /**
     * Empty body, so velocity pushes passed in here are dropped and the superclass version is not
     * run.
     */
    @Override
    public void m_5997_(double pX, double pY, double pZ) {}

    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);

        // The easter egg is saved as its ordinal under the key "Calvin", where 0 is None and 1 is
        // Calvin.
        compoundTag.m_128405_("Calvin", this.getEasterEgg().ordinal());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);

        // A stored number other than 0 or 1 makes the values() lookup throw
        // ArrayIndexOutOfBoundsException.
        this.setEasterEgg(FrogEasterEggs.values()[compoundTag.m_128451_("Calvin")]);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Registers the synced entry with None's ordinal 0; getEasterEgg and setEasterEgg depend
        // on this entry existing.
        this.f_19804_.m_135372_(EASTER_EGG, FrogEasterEggs.None.ordinal());
    }

    public FrogEasterEggs getEasterEgg() {
        return FrogEasterEggs.values()[this.f_19804_.m_135370_(EASTER_EGG)];
    }

    public void setEasterEgg(FrogEasterEggs easterEgg){
        this.f_19804_.m_135381_(EASTER_EGG, easterEgg.ordinal());
    }

    protected int getJumpDelay() {
        // The result is 10 plus m_188503_(20). JungleFrogMoveControl divides it by 3 when
        // aggressive.
        return 10 + this.f_19796_.m_188503_(20);
    }

    @Override
    protected float m_6118_() {
        return 0.42F * this.m_20098_() + this.m_285755_();
    }

    @Override
    protected void m_6135_() {
        Vec3 vec3 = this.m_20184_();
        // Keeps both horizontal velocity parts and replaces only the vertical part with the
        // m_6118_ value. Byte 92 is then broadcast so m_7822_ starts jumpAnimationState.
        this.m_20334_(vec3.f_82479_, this.m_6118_(), vec3.f_82481_);
        this.f_19812_ = true;
        this.m_9236_().m_7605_(this, (byte) 92);
    }

    @Override
    public @NotNull InteractionResult m_6071_(Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        // Holding Items.f_42517_ in the hand used turns the easter egg on, calls m_21530_, plays a
        // sound with a pitch of 1.0 plus 0.2 times the difference of two random floats, and
        // consumes one item from that stack.
        if (itemstack.m_150930_(Items.f_42517_) && getEasterEgg() != FrogEasterEggs.Calvin) {
            this.setEasterEgg(FrogEasterEggs.Calvin);
            m_21530_();
            float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
            this.m_5496_(SoundEvents.f_12064_, 1.0F, pitch);
            itemstack.m_41774_(1);

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        else if (player.m_6844_(EquipmentSlot.MAINHAND).m_41619_() && getEasterEgg() == FrogEasterEggs.Calvin) {
            player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42517_));
            this.setEasterEgg(FrogEasterEggs.None);
            float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
            this.m_5496_(SoundEvents.f_12064_, 1.0F, pitch);

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Any other interaction returns PASS without calling the superclass.
        return InteractionResult.PASS;
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) { return false; }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // The hurt animation event is sent only when the superclass reports that damage was
        // applied.
        boolean hurt = super.m_6469_(source, amount);

        if (hurt) {
            this.m_9236_().m_7605_(this, HURT_ANIMATION_KEY);
            return true;
        }

        return false;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        Level level = entity.m_9236_();

        // Acts only while the easter egg is None and the entity passes m_6084_. In the Calvin
        // state nothing happens, so updateAttack keeps calling this each tick while the target is
        // in range.
        if (entity.m_6084_() && getEasterEgg() == FrogEasterEggs.None) {
            level.m_7605_(this, (byte) 4);
            // The entity's velocity is replaced by a 0.75-long vector along the normalized
            // difference of the two positions. The frog also gets m_5634_(2.0F) and starts the
            // eating countdown.
            Vec3 directionTo = entity.m_20182_().m_82505_(this.m_20182_());
            entity.m_20256_(directionTo.m_82541_().m_82490_(.75));
            this.m_216990_(SoundEvents.f_215697_);
            this.m_5634_(2.0F);

            eatTimer = 0;
            eating = true;
        }

        return false;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence in each selector. Among targets, Frog (1) comes before
        // Silverfish (2), which comes before Bee and CaveSpider (3).
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new jungleFrogRandomDirectionGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Bee.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, CaveSpider.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Silverfish.class, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Frog.class, true));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));

        super.m_8099_();
    }

    @Override
    protected float m_6121_() {
        return 2.0F;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_215690_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_215691_;
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return SoundEvents.f_215693_;
    }

    @Override
    public void m_7822_(byte key) {
        // Any key other than 2, 4 or 92 starts landAnimationState when m_20096_ is true, including
        // keys meant only for the superclass. The superclass still receives every key.
        if (key == HURT_ANIMATION_KEY) {hurtAnimationState.m_216977_(this.f_19797_);}
        else if(key == 4) {tongueAnimationState.m_216977_(this.f_19797_);}
        else if(key == 92) {this.jumpAnimationState.m_216977_(this.f_19797_);}
        else if(m_20096_()) {this.landAnimationState.m_216977_(this.f_19797_);}

        super.m_7822_(key);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob ageableMob) {
        // Returns null, so no offspring object is produced here.
        return null;
    }

    @Override
    public boolean m_6673_(@NotNull DamageSource src) {
        // Adds the source returned by m_268989_ to the sources this entity is invulnerable to, on
        // top of the superclass rules.
        return src == this.m_269291_().m_268989_() || super.m_6673_(src);
    }

    @Override
    public void m_8119_(){
        if(this.m_9236_().m_5776_()){
            deathAnimationState.m_246184_(this.m_21224_(), this.f_19797_);
            swimmingPoseAnimationState.m_246184_(this.m_20069_(), this.f_19797_);
            // Unlike the states around it, idlePoseAnimationState gets m_216977_ every tick with
            // no condition.
            idlePoseAnimationState.m_216977_(this.f_19797_);
            idleAnimationState.m_246184_(this.m_6084_(), this.f_19797_);
            calvinAnimationState.m_246184_(this.getEasterEgg() == FrogEasterEggs.Calvin, this.f_19797_);
            croakAnimationState.m_246184_(this.m_6084_() && !this.m_5912_(), this.f_19797_);
        }

        super.m_8119_();
    }

    /**
     * Turns the mob toward yRot by at most 90 degrees per call, copying the result into f_20885_
     * and f_20883_. Each MOVE_TO request is reset to WAIT, so a caller must request movement again
     * for every call.
     */
    static class JungleFrogMoveControl extends MoveControl {
        private final JungleFrogEntity jungleFrog;
        private float yRot;
        private int jumpDelay;
        private boolean isAggressive;

        public JungleFrogMoveControl(JungleFrogEntity frog) {
            super(frog);
            this.jungleFrog = frog;
            this.yRot = 180.0F * frog.m_146908_() / (float)Math.PI;
        }

        public void setDirection(float yRot, boolean isAggressive) {
            this.yRot = yRot;
            this.isAggressive = isAggressive;
        }

        @Override
        public void m_8126_() {
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.yRot, 90.0F));
            this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
            this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
            if (this.f_24981_ != MoveControl.Operation.MOVE_TO) {
                this.f_24974_.m_21564_(0.0F);
            }
            else {
                this.f_24981_ = MoveControl.Operation.WAIT;
                if (this.f_24974_.m_20096_()) {
                    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                    // The check reads the value before decrementing. A delay of 2 waits through
                    // the readings 2 and 1 and jumps at 0. Because the field starts at 0, the
                    // first grounded request jumps at once.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.jungleFrog.getJumpDelay();
                        if (this.isAggressive) {
                            // Integer division: a re-rolled delay of 27 becomes 9, and 10 becomes
                            // 3.
                            this.jumpDelay /= 3;
                        }

                        this.jungleFrog.m_21569_().m_24901_();
                    }
                    else {
                        // Between jumps on the ground, the frog's f_20900_, f_20902_ and speed are
                        // all zeroed, so it stands still until the delay runs out.
                        this.jungleFrog.f_20900_ = 0.0F;
                        this.jungleFrog.f_20902_ = 0.0F;
                        this.f_24974_.m_7910_(0.0F);
                    }
                }
                else {
                    // In the air, speed is kept at the scaled attribute value, so the frog carries
                    // its motion through the jump.
                    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                }
            }
        }
    }

    /**
     * Claims only the LOOK flag. It can start only with no target, only while the frog is on the
     * ground, in water, in lava or under the f_19620_ effect, and only when its move control is a
     * JungleFrogMoveControl.
     */
    static class jungleFrogRandomDirectionGoal extends Goal {
        private final JungleFrogEntity jungleFrog;
        private float chosenDegrees;
        private int nextRandomizeTime;

        public jungleFrogRandomDirectionGoal(JungleFrogEntity frog) {
            this.jungleFrog = frog;
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            return this.jungleFrog.m_5448_() == null && (this.jungleFrog.m_20096_() || this.jungleFrog.m_20069_() || this.jungleFrog.m_20077_() || this.jungleFrog.m_21023_(MobEffects.f_19620_)) && this.jungleFrog.m_21566_() instanceof JungleFrogMoveControl;
        }

        public void m_8037_() {
            // nextRandomizeTime starts at 0, so a heading is picked on the first tick. After that,
            // a new one is picked once the m_183277_-adjusted interval, based on 40 plus
            // m_188503_(60), runs out.
            if (--this.nextRandomizeTime <= 0) {
                this.nextRandomizeTime = this.m_183277_(40 + this.jungleFrog.m_217043_().m_188503_(60));
                this.chosenDegrees = this.jungleFrog.m_217043_().m_188503_(360);
            }

            MoveControl movecontrol = this.jungleFrog.m_21566_();
            if (movecontrol instanceof JungleFrogMoveControl jungleFrogMoveControl) {
                // The same heading is passed every tick as a non-aggressive direction, so the move
                // control keeps its longer jump delay.
                jungleFrogMoveControl.setDirection(this.chosenDegrees, false);
            }

        }
    }
}
