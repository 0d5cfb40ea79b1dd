// Stand-in for the host's net.minecraft.world.entity.Mob (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/** Goals, controls, a target (changed through LivingChangeTargetEvent), hand and armor slots. */
public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);
    private static final int MOB_FLAG_NO_AI = 1;

    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    @Nullable private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        for (EquipmentSlot slot : EquipmentSlot.values()) equipment.put(slot, ItemStack.f_41583_);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        if (level != null && !level.f_46443_) this.m_8099_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_MOB_FLAGS_ID, (byte) 0);
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Minecraft also adds attack knockback here.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    protected void m_8099_() {
    }

    @Override
    protected void m_6140_() {
        if (m_21525_()) return;
        // Both selectors run fully every tick, with no navigation or sensing step; Minecraft runs
        // full selector ticks only on alternating ticks.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }

    // ---- target and flags

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        LivingChangeTargetEvent event = ForgeHooks.onLivingChangeTarget(this, target);
        if (!event.isCanceled()) this.target = event.getNewTarget();
    }

    private boolean getMobFlag(int flag) {
        return (f_19804_.m_135370_(DATA_MOB_FLAGS_ID) & flag) != 0;
    }

    private void setMobFlag(int flag, boolean set) {
        byte flags = f_19804_.m_135370_(DATA_MOB_FLAGS_ID);
        f_19804_.m_135381_(DATA_MOB_FLAGS_ID, (byte) (set ? flags | flag : flags & ~flag));
    }

    public void m_21557_(boolean noAi) {
        setMobFlag(MOB_FLAG_NO_AI, noAi);
    }

    public boolean m_21525_() {
        return getMobFlag(MOB_FLAG_NO_AI);
    }

    public boolean m_5912_() {
        return false;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_21523_() {
        return false;
    }

    /**
     * Ignored in this stub; Minecraft stores the malus for path finding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    // ---- controls

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public JumpControl m_21569_() {
        return f_21343_;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.m_21564_(speed);
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    // ---- fighting and interaction

    /** interact: a mob answers a player's right click through mobInteract. */
    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Minecraft first checks that the mob is alive and handles leashes and name tags or spawn
        // eggs before mobInteract.
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    // ---- equipment

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.get(slot);
    }

    // ---- saving

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag hands = new ListTag();
        ListTag armor = new ListTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            (slot.m_20743_() == EquipmentSlot.Type.HAND ? hands : armor).add(equipment.get(slot).m_41739_(new CompoundTag()));
        }
        tag.m_128365_("HandItems", hands);
        tag.m_128365_("ArmorItems", armor);
        // Drop chances, CanPickUpLoot, LeftHanded and the leash are not saved here, unlike
        // Minecraft.
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        if (m_21525_()) tag.m_128379_("NoAI", true);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ListTag hands = tag.m_128437_("HandItems", 10);
        ListTag armor = tag.m_128437_("ArmorItems", 10);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ListTag list = slot.m_20743_() == EquipmentSlot.Type.HAND ? hands : armor;
            if (slot.m_20749_() < list.size()) equipment.put(slot, ItemStack.m_41712_(list.m_128728_(slot.m_20749_())));
        }
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
        m_21557_(tag.m_128471_("NoAI"));
    }
}
