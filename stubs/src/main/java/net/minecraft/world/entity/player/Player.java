// Stand-in for the host's net.minecraft.world.entity.player.Player (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Inventory (hands and armor are its slots), abilities, the open menu, the difficulty rules of
 * hurt, and PlayerTickEvent around each tick. Creative means abilities.instabuild here.
 */
public abstract class Player extends LivingEntity {
    private static final int[] ALL_ARMOR_SLOTS = {0, 1, 2, 3};

    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    @Nullable public AbstractContainerMenu f_36096_;
    private HumanoidArm mainArm = HumanoidArm.RIGHT;

    public Player(Level level, BlockPos pos, float yRot) {
        super(EntityType.f_20532_, level);
        this.m_146884_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5));
        this.m_146922_(yRot);
        this.f_19859_ = yRot;
    }

    /**
     * Minecraft also adds luck, and Forge adds block and entity reach; this stub adds neither.
     */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22281_, 1.0)
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return m_150110_().f_35937_;
    }

    // ---- ticking and movement

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_7023_(Vec3 input) {
        if (abilities.f_35935_) {
            double y = m_20184_().f_82480_;
            super.m_7023_(input);
            Vec3 motion = m_20184_();
            m_20334_(motion.f_82479_, y * 0.6, motion.f_82481_);
            this.f_19789_ = 0.0F;
        } else {
            super.m_7023_(input);
        }
    }

    /** jumpFromGround: public here, as the server calls it for a client's jump. */
    @Override
    public void m_6135_() {
        // Minecraft also counts the jump statistic and adds food exhaustion; this stub only jumps.
        super.m_6135_();
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        if (abilities.f_35936_) return false;
        return super.m_142535_(fallDistance, multiplier, source);
    }

    /** Mining speed with an empty hand (5 times slower off the ground), after PlayerEvent.BreakSpeed. */
    public float getDigSpeed(BlockState state, @Nullable BlockPos pos) {
        float speed = 1.0F;
        if (!m_20096_()) speed /= 5.0F;
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, speed);
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    // ---- damage

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!ForgeHooks.onPlayerAttack(this, source, amount)) return false;
        if (this.m_6673_(source)) return false;
        if (abilities.f_35934_ && !source.m_269533_(DamageTypeTags.f_268738_)) return false;
        if (this.m_21224_()) return false;
        if (source.m_7986_()) {
            Difficulty difficulty = m_9236_().m_46791_();
            if (difficulty == Difficulty.PEACEFUL) amount = 0.0F;
            if (difficulty == Difficulty.EASY) amount = Math.min(amount / 2.0F + 1.0F, amount);
            if (difficulty == Difficulty.HARD) amount = amount * 3.0F / 2.0F;
        }
        return amount != 0.0F && super.m_6469_(source, amount);
    }

    @Override
    protected void m_6472_(DamageSource source, float amount) {
        inventory.m_150072_(source, amount, ALL_ARMOR_SLOTS);
    }

    /** attack: the server's answer to the client's attack on an entity, with the attack damage attribute. */
    public void m_5706_(Entity target) {
        // Minecraft also posts AttackEntityEvent and applies attack charge, critical hits,
        // sweeping, knockback and enchantments; this stub does none of these.
        target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void m_36346_() {
    }

    /** interactOn: the player right-clicks the entity with the item in that hand. */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        // Minecraft first posts Forge's EntityInteract event and, if the entity's result consumes
        // no action, lets the held item act on a living entity; this stub asks only the entity.
        return entity.m_6096_(this, hand);
    }

    // ---- equipment and menus

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.getBySlot(slot);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // Minecraft also calls onEquipItem, which plays the equip sound; this stub only stores the
        // stack.
        inventory.setBySlot(slot, stack);
    }

    public HumanoidArm m_5737_() {
        return mainArm;
    }

    public void m_6915_() {
        // Minecraft sets the player's own inventory menu here, not null.
        this.f_36096_ = null;
    }

    // ---- saving

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
        abilities.m_35945_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.m_36035_(tag.m_128437_("Inventory", 10));
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        abilities.m_35950_(tag);
    }
}
