// Stand-in for the host's net.minecraft.world.item.ItemStack (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import java.util.Objects;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.extensions.IForgeItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements IForgeItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag compound) {
        Item air = Items.f_41852_; // loading Items registers the vanilla items
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.m_128461_("id")));
        if (item == null || item == air) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, compound.m_128445_("Count"));
        if (compound.m_128425_("tag", 10)) {
            stack.tag = compound.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag compound) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        compound.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        compound.m_128344_("Count", (byte) count);
        if (tag != null) {
            compound.m_128365_("tag", tag.m_6426_());
        }
        return compound;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** useOn: the stack's item is used on the clicked block. */
    public InteractionResult m_41661_(UseOnContext context) {
        // Only the item's own useOn runs here; the game's ItemStack first checks adventure-mode
        // place rules and awards a use statistic on success.
        return m_41619_() ? InteractionResult.PASS : item.m_6225_(context);
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        m_41764_(count - amount);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public boolean m_41753_() {
        return m_41741_() > 1;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && Objects.equals(a.tag, b.tag);
    }

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public boolean m_41763_() {
        // The game also treats a stack whose tag has Unbreakable set to true as not damageable;
        // this stub ignores that tag.
        return !m_41619_() && m_41776_() > 0;
    }

    /** Damages the stack unless on the client or in creative; at full damage it breaks (count - 1) and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || (entity instanceof Player player && player.m_150110_().f_35937_) || !m_41763_()) {
            return;
        }
        // Damage is added in full here; the game lets the Unbreaking enchantment cancel some
        // points and fires Forge's damage hook first.
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public ListTag m_41785_() {
        return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
    }

    public boolean m_41793_() {
        return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty();
    }

    public boolean m_41790_() {
        return m_41720_().m_5812_(this);
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        if (tag == null || !tag.m_128425_("AttributeModifiers", 9)) {
            return m_41720_().m_7167_(slot);
        }
        Multimap<Attribute, AttributeModifier> modifiers = LinkedHashMultimap.create();
        ListTag list = tag.m_128437_("AttributeModifiers", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (entry.m_128441_("Slot") && !entry.m_128461_("Slot").equals(slot.m_20751_())) {
                continue;
            }
            Attribute attribute = BuiltInRegistries.f_256951_.m_7745_(new ResourceLocation(entry.m_128461_("AttributeName")));
            AttributeModifier modifier = AttributeModifier.m_22212_(entry);
            // The game also drops modifiers whose UUID has a zero half, and Forge fires its
            // attribute-modifier event on the result; this stub does neither.
            if (attribute != null && modifier != null) {
                modifiers.put(attribute, modifier);
            }
        }
        return modifiers;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
