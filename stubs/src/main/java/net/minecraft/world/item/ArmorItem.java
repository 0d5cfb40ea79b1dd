// Stand-in for the host's net.minecraft.world.item.ArmorItem (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item implements Equipable {
    private static final UUID[] MODIFIER_UUID_PER_TYPE = {
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B")};

    private final Type type;
    private final ArmorMaterial material;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * Unlike the game's ArmorItem constructor, this one registers no dispenser behaviour for the
     * item.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(withDurability(properties, material.m_266425_(type)));
        this.material = material;
        this.type = type;
        UUID uuid = MODIFIER_UUID_PER_TYPE[type.ordinal()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
        // Only armour and toughness modifiers are built here; the game also adds a
        // knockback-resistance modifier whenever the material's m_6649_ value is above zero.
        this.defaultModifiers = builder.build();
    }

    private static Properties withDurability(Properties properties, int durability) {
        if (properties.maxDamage == 0) {
            properties.maxDamage = durability;
            properties.maxStackSize = 1;
        }
        return properties;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return type.m_266308_();
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == m_40402_() ? defaultModifiers : super.m_7167_(slot);
    }

    public static enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST),
        LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
