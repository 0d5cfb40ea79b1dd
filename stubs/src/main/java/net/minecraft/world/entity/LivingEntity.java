// Stand-in for the host's net.minecraft.world.entity.LivingEntity (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

/**
 * Health (synched), attributes with modifiers, equipment change detection, hurt with armor and the
 * invulnerability window, jumping, gravity and fall damage. No effects: nothing adds one.
 */
public abstract class LivingEntity extends Entity implements net.minecraftforge.common.extensions.IForgeLivingEntity {
    private static final UUID SPEED_MODIFIER_SPRINTING_UUID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
    private static final AttributeModifier SPEED_MODIFIER_SPRINTING = new AttributeModifier(SPEED_MODIFIER_SPRINTING_UUID, "Sprinting speed boost", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL);
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public float f_20900_;
    public float f_20902_;
    public int f_20916_;
    public int f_20917_;
    public int f_20919_;
    /** noActionTime: only the mod's PlayerMixin writes it; nothing here reads it. */
    protected int f_20891_;
    protected boolean f_20899_;
    protected boolean f_20890_;
    protected float f_20898_;
    private float speed;
    private int noJumpDelay;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type));
        this.m_21153_(this.m_21233_());
        for (EquipmentSlot slot : EquipmentSlot.values()) lastEquipment.put(slot, ItemStack.f_41583_);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_)
                .m_22266_(ForgeMod.SWIM_SPEED.get())
                .m_22266_(ForgeMod.ENTITY_GRAVITY.get());
    }

    // ---- equipment

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_6844_(EquipmentSlot.MAINHAND) : m_6844_(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** Applies the attribute modifiers of changed stacks and posts LivingEquipmentChangeEvent. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack before = lastEquipment.get(slot);
            ItemStack now = m_6844_(slot);
            if (equipmentHasChanged(before, now)) {
                MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, before, now));
                if (!before.m_41619_()) attributes.m_22161_(before.m_41638_(slot));
                if (!now.m_41619_()) attributes.m_22178_(now.m_41638_(slot));
                lastEquipment.put(slot, now.m_41619_() ? ItemStack.f_41583_ : now.m_41777_());
            }
        }
    }

    private static boolean equipmentHasChanged(ItemStack before, ItemStack now) {
        if (before.m_41619_() || now.m_41619_()) return before.m_41619_() != now.m_41619_();
        return before.m_41720_() != now.m_41720_() || before.m_41613_() != now.m_41613_() || !Objects.equals(before.m_41783_(), now.m_41783_());
    }

    // ---- attributes and health

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public int m_21230_() {
        return (int) Math.floor(m_21133_(Attributes.f_22284_));
    }

    public float m_21223_() {
        return f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public void m_21153_(float health) {
        f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, m_21233_())));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        float health = m_21223_();
        // Posts no LivingHealEvent in this stub; in Forge a cancelled heal event stops the heal.
        if (health > 0.0F) m_21153_(health + amount);
    }

    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    public float m_6113_() {
        return speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    @Override
    public void m_6858_(boolean sprinting) {
        super.m_6858_(sprinting);
        AttributeInstance movementSpeed = m_21051_(Attributes.f_22279_);
        movementSpeed.m_22130_(SPEED_MODIFIER_SPRINTING);
        if (sprinting) movementSpeed.m_22125_(SPEED_MODIFIER_SPRINTING);
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    // ---- effects

    public boolean m_21023_(MobEffect effect) {
        // Always false in this stub, since it keeps no active effects; Minecraft looks the effect
        // up among the entity's active effects.
        return false;
    }

    // ---- ticking and movement

    @Override
    public void m_6075_() {
        this.f_20884_ = f_20883_;
        this.f_20886_ = f_20885_;
        super.m_6075_();
        if (f_20916_ > 0) f_20916_--;
        if (f_19802_ > 0) f_19802_--;
        // Air only counts down here, with no drowning damage; Minecraft hurts the entity once air
        // reaches -20.
        if (m_6084_() && m_5842_()) m_20301_(m_20146_() - 1);
        else if (m_20146_() < m_6062_()) m_20301_(Math.min(m_20146_() + 4, m_6062_()));
        if (m_21224_()) m_6153_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) detectEquipmentUpdates();
        this.m_8107_();
    }

    protected void m_6153_() {
        // This stub removes the entity on either side at 20 ticks; Minecraft does this only on the
        // server, after broadcasting the death-smoke event.
        if (++f_20919_ >= 20 && !m_213877_()) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    /**
     * Does nothing in this stub; Minecraft starts the arm swing and sends it to clients that track
     * the entity.
     */
    public void m_6674_(InteractionHand hand) {
    }

    public void m_8107_() {
        if (noJumpDelay > 0) noJumpDelay--;
        if (m_21224_()) {
            f_20899_ = false;
            f_20900_ = 0.0F;
            f_20902_ = 0.0F;
        } else if (!m_9236_().f_46443_) {
            this.m_6140_();
        }
        // Jumping only acts on the ground here; Minecraft also makes the entity rise in water and
        // lava while jumping is held.
        if (f_20899_) {
            if (m_20096_() && noJumpDelay == 0) {
                this.m_6135_();
                noJumpDelay = 10;
            }
        } else {
            noJumpDelay = 0;
        }
        f_20900_ *= 0.98F;
        f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(f_20900_, 0.0F, f_20902_));
    }

    protected void m_6140_() {
    }

    /** Gravity (the entity_gravity attribute), the walking input and air or ground friction. */
    public void m_7023_(Vec3 input) {
        // Ground friction is fixed at the default block value of 0.6, and there is no water or
        // lava movement; Minecraft reads the friction of the block underfoot.
        float friction = m_20096_() ? 0.6F * 0.91F : 0.91F;
        double inputLength = input.m_82553_();
        if (inputLength > 1.0E-7) {
            float amount = m_20096_() ? m_6113_() : 0.02F;
            Vec3 step = (inputLength > 1.0 ? input.m_82541_() : input).m_82490_(amount);
            double sin = Math.sin(Math.toRadians(m_146908_()));
            double cos = Math.cos(Math.toRadians(m_146908_()));
            m_20256_(m_20184_().m_82520_(step.f_82479_ * cos - step.f_82481_ * sin, step.f_82480_, step.f_82481_ * cos + step.f_82479_ * sin));
        }
        this.m_6478_(MoverType.SELF, m_20184_());
        Vec3 motion = m_20184_();
        double gravity = m_20068_() ? 0.0 : m_21133_(ForgeMod.ENTITY_GRAVITY.get());
        m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - gravity) * 0.98, motion.f_82481_ * friction);
    }

    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    protected float m_6118_() {
        return 0.42F * this.m_20098_() + this.m_285755_();
    }

    public float m_285755_() {
        // Always 0 in this stub; Minecraft adds 0.1 for each jump boost level.
        return 0.0F;
    }

    protected void m_6135_() {
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_, this.m_6118_(), motion.f_82481_);
        if (m_20142_()) {
            double yaw = Math.toRadians(m_146908_());
            m_20256_(m_20184_().m_82520_(-Math.sin(yaw) * 0.2, 0.0, Math.cos(yaw) * 0.2));
        }
        this.f_19812_ = true;
        ForgeHooks.onLivingJump(this);
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        float[] result = ForgeHooks.onLivingFall(this, fallDistance, multiplier);
        if (result == null) return false;
        int damage = (int) Math.ceil((result[0] - 3.0F) * result[1]);
        if (damage > 0) {
            this.m_6469_(source, damage);
            return true;
        }
        return false;
    }

    // ---- damage

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No LivingAttackEvent is posted, and there is no shield blocking or knockback; Forge's
        // hurt cancels on that event first.
        if (this.m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        boolean fresh = true;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) return false;
            this.m_6475_(source, amount - f_20898_);
            this.f_20898_ = amount;
            fresh = false;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
            this.f_20917_ = 10;
            this.f_20916_ = f_20917_;
            m_9236_().broadcastDamageEvent(this);
        }
        if (m_21224_()) this.m_6667_(source);
        return fresh;
    }

    /** handleDamageEvent: a client's copy plays the hurt animation of a hurt on the server. */
    public void handleDamageEvent() {
        this.f_20917_ = 10;
        this.f_20916_ = f_20917_;
    }

    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return;
        amount = ForgeHooks.onLivingHurt(this, source, amount);
        if (amount <= 0.0F) return;
        amount = this.m_21161_(source, amount);
        // Unlike Minecraft, there is no resistance or enchantment reduction, no absorption hearts,
        // and no Forge LivingDamageEvent before health is lowered.
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }

    protected float m_21161_(DamageSource source, float amount) {
        if (!source.m_269533_(DamageTypeTags.f_268490_)) {
            this.m_6472_(source, amount);
            amount = CombatRules.m_19272_(amount, m_21230_(), (float) m_21133_(Attributes.f_22285_));
        }
        return amount;
    }

    protected void m_6472_(DamageSource source, float amount) {
    }

    public void m_6667_(DamageSource source) {
        if (!f_20890_) {
            f_20890_ = true;
            // Posts no LivingDeathEvent and drops no loot; in Forge a cancelled death event stops
            // the death.
            m_9236_().m_7605_(this, (byte) 3);
        }
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    // ---- sounds (inert)

    protected float m_6121_() {
        return 1.0F;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        // Minecraft returns the generic death sound here, and the generic hurt sound below; this
        // stub returns null for both.
        return null;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    // ---- saving

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only these three values are saved; Minecraft also saves attributes, effects and
        // absorption, and writes HurtTime and DeathTime as shorts.
        tag.m_128350_("Health", m_21223_());
        tag.m_128405_("HurtTime", f_20916_);
        tag.m_128405_("DeathTime", f_20919_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
        this.f_20916_ = tag.m_128451_("HurtTime");
        this.f_20919_ = tag.m_128451_("DeathTime");
    }
}
