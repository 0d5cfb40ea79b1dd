// Stand-in for the host's net.minecraft.world.entity.Entity (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Plain entity state: id, UUID, level, position and old position, motion, rotation, ground and fall
 * distance, removal, tick count and synched data; no riding. Movement only falls onto solid blocks.
 */
public abstract class Entity implements net.minecraftforge.common.extensions.IForgeEntity {
    public static enum RemovalReason { KILLED, DISCARDED; }

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_AIR_SUPPLY_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
    private static final int FLAG_SHIFT_KEY_DOWN = 1;
    private static final int FLAG_SPRINTING = 3;
    private static final int FLAG_SWIMMING = 4;

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    private Level level;
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private float maxUpStep;

    protected boolean f_19861_;
    public boolean f_19812_;
    public boolean f_19794_;
    public float f_19789_;
    public int f_19797_;
    public int f_19802_;

    @Nullable private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.width = type.m_20678_();
        this.height = type.m_20679_();
        this.eyeHeight = this instanceof Player ? 1.62F : height * 0.85F;
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(DATA_SHARED_FLAGS_ID, (byte) 0);
        this.f_19804_.m_135372_(DATA_AIR_SUPPLY_ID, this.m_6062_());
        this.f_19804_.m_135372_(DATA_NO_GRAVITY, false);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    // ---- identity and level

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public void m_20234_(int id) {
        this.id = id;
    }

    public UUID m_20148_() {
        return f_19820_;
    }

    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public boolean canUpdate() {
        return true;
    }

    // ---- ticking

    public void m_8119_() {
        this.m_6075_();
    }

    /**
     * In this stub baseTick only records the previous position and rotation, while Minecraft's
     * baseTick also handles portals, fluids, fire and air.
     */
    public void m_6075_() {
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /** Moves by the given offset; falling stops on top of the first solid block below. */
    public void m_6478_(MoverType type, Vec3 movement) {
        if (f_19794_) {
            m_6034_(m_20185_() + movement.f_82479_, m_20186_() + movement.f_82480_, m_20189_() + movement.f_82481_);
            return;
        }
        double x = m_20185_() + movement.f_82479_;
        double z = m_20189_() + movement.f_82481_;
        double oldY = m_20186_();
        double newY = oldY + movement.f_82480_;
        boolean landed = false;
        BlockPos landedOn = null;
        // Only downward movement collides, and only against the single block column under the
        // entity's x and z. Minecraft's move collides the whole box in every direction and steps
        // up ledges.
        if (movement.f_82480_ < 0.0) {
            int bx = (int) Math.floor(x);
            int bz = (int) Math.floor(z);
            for (int by = (int) Math.floor(oldY - 1.0E-7); by >= (int) Math.floor(newY); by--) {
                BlockPos pos = new BlockPos(bx, by, bz);
                if (newY < by + 1 && level.m_8055_(pos).m_280296_()) {
                    newY = by + 1;
                    landed = true;
                    landedOn = pos;
                    break;
                }
            }
        }
        m_6034_(x, newY, z);
        this.f_19861_ = landed;
        if (landed) {
            this.deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0, deltaMovement.f_82481_);
        }
        BlockPos below = landedOn != null ? landedOn : m_20097_();
        this.m_7840_(newY - oldY, landed, level.m_8055_(below), below);
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (f_19789_ > 0.0F) {
                // This stub calls causeFallDamage directly with multiplier 1, while Minecraft
                // passes the fall to the landed block's fallOn, so blocks that soften or change a
                // fall have no effect here.
                this.m_142535_(f_19789_, 1.0F, this.m_269291_().m_268989_());
            }
            this.f_19789_ = 0.0F;
        } else if (y < 0.0) {
            this.f_19789_ -= (float) y;
        }
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void m_7822_(byte id) {
    }

    // ---- position and bounds

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public int m_146903_() {
        return (int) Math.floor(m_20185_());
    }

    public int m_146904_() {
        return (int) Math.floor(m_20186_());
    }

    public int m_146907_() {
        return (int) Math.floor(m_20189_());
    }

    public BlockPos m_20097_() {
        return new BlockPos(m_146903_(), (int) Math.floor(m_20186_() - 0.2), m_146907_());
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public final void m_20219_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        this.f_19854_ = pos.f_82479_;
        this.f_19855_ = pos.f_82480_;
        this.f_19856_ = pos.f_82481_;
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    public Vec3 m_20318_(float partialTick) {
        return new Vec3(lerp(partialTick, f_19854_, m_20185_()), lerp(partialTick, f_19855_, m_20186_()), lerp(partialTick, f_19856_, m_20189_()));
    }

    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20186_() + eyeHeight, m_20189_());
    }

    public Vec3 m_20299_(float partialTick) {
        return m_20318_(partialTick).m_82520_(0.0, eyeHeight, 0.0);
    }

    public float m_20205_() {
        return width;
    }

    public float m_20206_() {
        return height;
    }

    public AABB m_20191_() {
        double half = width / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + height, m_20189_() + half);
    }

    public float m_20270_(Entity other) {
        double dx = m_20185_() - other.m_20185_();
        double dy = m_20186_() - other.m_20186_();
        double dz = m_20189_() - other.m_20189_();
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float m_274421_() {
        return maxUpStep;
    }

    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    // ---- motion

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        this.deltaMovement = deltaMovement.m_82520_(x, y, z);
        this.f_19812_ = true;
    }

    /** push: inert; nothing here pushes entities into each other. */
    public void m_7334_(Entity other) {
    }

    public boolean m_20096_() {
        return f_19861_;
    }

    public int m_6056_() {
        return 3;
    }

    public boolean m_20068_() {
        return f_19804_.m_135370_(DATA_NO_GRAVITY);
    }

    public void m_20242_(boolean noGravity) {
        f_19804_.m_135381_(DATA_NO_GRAVITY, noGravity);
    }

    protected float m_20098_() {
        // Always 1 in this stub, while Minecraft reads the speed factor of the block under the
        // feet, such as soul sand or honey.
        return 1.0F;
    }

    // ---- rotation

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        m_146922_(yRot % 360.0F);
        m_146926_(xRot % 360.0F);
    }

    /** The horizontal direction the entity faces: yaw 0 is south, 90 west, 180 north, 270 east. */
    public Direction m_6350_() {
        return switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? yRot : (float) lerp(partialTick, f_19859_, yRot);
    }

    public void m_5618_(float yBodyRot) {
    }

    public void m_5616_(float yHeadRot) {
    }

    public Vec3 m_20252_(float partialTick) {
        float x = partialTick == 1.0F ? xRot : (float) lerp(partialTick, f_19860_, xRot);
        return viewVector(x, m_5675_(partialTick));
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    private static Vec3 viewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    private static double lerp(float delta, double start, double end) {
        return start + delta * (end - start);
    }

    // ---- shared flags

    protected boolean m_20291_(int flag) {
        return (f_19804_.m_135370_(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0;
    }

    protected void m_20115_(int flag, boolean set) {
        byte flags = f_19804_.m_135370_(DATA_SHARED_FLAGS_ID);
        f_19804_.m_135381_(DATA_SHARED_FLAGS_ID, (byte) (set ? flags | 1 << flag : flags & ~(1 << flag)));
    }

    public boolean m_6144_() {
        return m_20291_(FLAG_SHIFT_KEY_DOWN);
    }

    public void m_20260_(boolean shiftKeyDown) {
        m_20115_(FLAG_SHIFT_KEY_DOWN, shiftKeyDown);
    }

    public boolean m_20161_() {
        return m_6144_();
    }

    public boolean m_20142_() {
        return m_20291_(FLAG_SPRINTING);
    }

    public void m_6858_(boolean sprinting) {
        m_20115_(FLAG_SPRINTING, sprinting);
    }

    public boolean m_6069_() {
        return m_20291_(FLAG_SWIMMING);
    }

    /** isCurrentlyGlowing: no glowing flag here; the mod's EntityMixin makes scanned entities glow. */
    public boolean m_142038_() {
        return false;
    }

    public int m_19876_() {
        return 0xFFFFFF;
    }

    // ---- fluids and air (water blocks only)

    public boolean m_20069_() {
        // Fixed false in this stub, while Minecraft tracks whether the entity touched water during
        // its tick, so this can disagree with m_5842_, which does look at the block.
        return false;
    }

    public boolean m_20077_() {
        return false;
    }

    /** isUnderWater: the eyes are in a water block. */
    public boolean m_5842_() {
        Vec3 eyes = m_146892_();
        // Only the plain water block counts here, while Minecraft checks the fluid at the eyes, so
        // a waterlogged block also counts there.
        return level.m_8055_(BlockPos.m_274561_(eyes.f_82479_, eyes.f_82480_, eyes.f_82481_)).m_60734_() == net.minecraft.world.level.block.Blocks.f_49990_;
    }

    public int m_6062_() {
        return 300;
    }

    public int m_20146_() {
        return f_19804_.m_135370_(DATA_AIR_SUPPLY_ID);
    }

    public void m_20301_(int air) {
        f_19804_.m_135381_(DATA_AIR_SUPPLY_ID, air);
    }

    // ---- damage, removal

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6673_(DamageSource source) {
        // Only removal makes an entity invulnerable in this stub, while Minecraft also honours the
        // invulnerable flag, fire immunity and fall-immune entity types.
        return m_213877_();
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_5829_() {
        return false;
    }

    public void m_142687_(RemovalReason reason) {
        // Only the first reason is recorded, while Minecraft's setRemoved also dismounts
        // passengers and notifies the level's entity callback.
        if (removalReason == null) removalReason = reason;
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    /** interact: a player's right click on this entity; plain entities ignore it. */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- sounds (inert)

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_216990_(SoundEvent sound) {
    }

    // ---- riding (nothing mounts an entity here)

    public void m_8127_() {
    }

    public boolean m_20159_() {
        return false;
    }

    // ---- saving

    /** shouldBeSaved: whether the world's save keeps the entity; the stand-in keeps no world save. */
    public boolean m_142391_() {
        return true;
    }

    public boolean m_20223_(CompoundTag tag) {
        if (removalReason != null) return false;
        // This stub does not consult the entity type's serialize flag, while Minecraft skips
        // saving any type that may not be serialized.
        ResourceLocation key = EntityType.m_20613_(type);
        if (key == null) return false;
        tag.m_128359_("id", key.toString());
        m_20240_(tag);
        return true;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // This stub writes only these fields, while Minecraft also writes fire, invulnerability,
        // portal cooldown, custom name, silence, glowing and tags, among others.
        tag.m_128365_("Pos", doubleList(m_20185_(), m_20186_(), m_20189_()));
        tag.m_128365_("Motion", doubleList(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.m_128566_(yRot));
        rotation.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128405_("Air", m_20146_());
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128362_("UUID", f_19820_);
        if (m_20068_()) tag.m_128379_("NoGravity", true);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        ListTag motion = tag.m_128437_("Motion", 6);
        ListTag rotation = tag.m_128437_("Rotation", 5);
        if (pos.size() == 3) {
            m_146884_(new Vec3(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2)));
        }
        if (motion.size() == 3) {
            // Motion is taken as saved, while Minecraft's load sets any component larger than 10
            // in size to 0; a list of the wrong length is skipped here instead of reading missing
            // entries as 0.
            m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        }
        if (rotation.size() == 2) {
            m_146922_(rotation.m_128775_(0));
            m_146926_(rotation.m_128775_(1));
            this.f_19859_ = yRot;
            this.f_19860_ = xRot;
        }
        this.f_19789_ = tag.m_128457_("FallDistance");
        if (tag.m_128441_("Air")) m_20301_(tag.m_128451_("Air"));
        this.f_19861_ = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) this.f_19820_ = tag.m_128342_("UUID");
        m_20242_(tag.m_128471_("NoGravity"));
        this.m_7378_(tag);
    }

    private static ListTag doubleList(double... values) {
        ListTag list = new ListTag();
        for (double value : values) list.add(DoubleTag.m_128500_(value));
        return list;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]";
    }
}
