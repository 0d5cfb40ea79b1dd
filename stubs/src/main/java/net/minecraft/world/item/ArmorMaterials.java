// Stand-in for the host's net.minecraft.world.item.ArmorMaterials (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER(5, new int[]{1, 3, 2, 1}, 0.0F),
    GOLD(7, new int[]{2, 5, 3, 1}, 0.0F),
    IRON(15, new int[]{2, 6, 5, 2}, 0.0F),
    DIAMOND(33, new int[]{3, 8, 6, 3}, 2.0F);

    /** Durability per type (helmet, chestplate, leggings, boots), times the material's multiplier. */
    private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};

    private final int durabilityMultiplier;
    /** Defense per type, in ArmorItem.Type order. */
    private final int[] defense;
    private final float toughness;

    ArmorMaterials(int durabilityMultiplier, int[] defense, float toughness) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.toughness = toughness;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    /** Stand-in: nothing reads a vanilla material's enchantment value, equip sound, repair ingredient or name. */
    @Override
    public int m_6646_() {
        return 0;
    }

    @Override
    public SoundEvent m_7344_() {
        return null;
    }

    @Override
    public Ingredient m_6230_() {
        return null;
    }

    @Override
    public String m_6082_() {
        return null;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
