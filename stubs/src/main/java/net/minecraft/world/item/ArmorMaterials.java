// Stand-in for the host's net.minecraft.world.item.ArmorMaterials (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather", 5, new int[]{1, 3, 2, 1}, 15, () -> SoundEvents.f_11678_, 0.0F, () -> Ingredient.m_43929_(Items.f_42454_)),
    GOLD("gold", 7, new int[]{2, 5, 3, 1}, 25, () -> SoundEvents.f_11676_, 0.0F, () -> Ingredient.m_43929_(Items.f_42417_)),
    IRON("iron", 15, new int[]{2, 6, 5, 2}, 9, () -> SoundEvents.f_11677_, 0.0F, () -> Ingredient.m_43929_(Items.f_42416_)),
    DIAMOND("diamond", 33, new int[]{3, 8, 6, 3}, 10, () -> SoundEvents.f_11673_, 2.0F, () -> Ingredient.m_43929_(Items.f_42415_));

    /** Durability per type (helmet, chestplate, leggings, boots), times the material's multiplier. */
    private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    /** Defense per type, in ArmorItem.Type order. */
    private final int[] defense;
    private final int enchantmentValue;
    private final Supplier<SoundEvent> sound;
    private final float toughness;
    private final Supplier<Ingredient> repairIngredient;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, Supplier<SoundEvent> sound, float toughness, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound.get();
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return name;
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
