/*
 * Defines five nanosuit armor materials. Each constant carries its own defense values, durability
 * multiplier, equip sound, toughness and knockback resistance, and the overridden ArmorMaterial
 * getters return them. Durability is not stored per type: it is the shared per-type base in
 * HEALTH_FUNCTION_FOR_TYPE multiplied by the constant's multiplier. Every material repairs with
 * the nano catalyst item, which is looked up lazily on first request.
 */
package com.solvavan.crysismod.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Constructor order is name, durability multiplier, defense map, enchantmentValue, sound,
     * toughness, knockback resistance, repair supplier; the defense map comes before enchantmentValue.
     */
    NANOSUIT_1("nanosuit_1",132,Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (defenseMap) -> {
        defenseMap.put(ArmorItem.Type.BOOTS, 2);
        defenseMap.put(ArmorItem.Type.LEGGINGS, 3);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, 5);
        defenseMap.put(ArmorItem.Type.HELMET, 2);
    }),100,SoundEvents.f_11677_,0.0f,0.0f,() -> Ingredient.m_43929_(ModItems.NANO_CATALYST.get())),
    NANOSUIT_REMASTERED("nanosuit_remastered",148,Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (defenseMap) -> {
        defenseMap.put(ArmorItem.Type.BOOTS, 2);
        defenseMap.put(ArmorItem.Type.LEGGINGS, 4);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, 6);
        defenseMap.put(ArmorItem.Type.HELMET, 2);
    }),100,SoundEvents.f_11677_,0.0f,0.0f,() -> Ingredient.m_43929_(ModItems.NANO_CATALYST.get())),
    NANOSUIT_KPA("nanosuit_kpa",100,Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (defenseMap) -> {
        defenseMap.put(ArmorItem.Type.BOOTS, 1);
        defenseMap.put(ArmorItem.Type.LEGGINGS, 2);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, 4);
        defenseMap.put(ArmorItem.Type.HELMET, 1);
    }),100, SoundEvents.f_11676_,0.0f,0.0f,() -> Ingredient.m_43929_(ModItems.NANO_CATALYST.get())),
    NANOSUIT_2("nanosuit_2",160,Util.m_137469_(new EnumMap<>(ArmorItem.Type.class),(defenseMap) -> {
        defenseMap.put(ArmorItem.Type.BOOTS, 5);
        defenseMap.put(ArmorItem.Type.LEGGINGS, 8);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, 10);
        defenseMap.put(ArmorItem.Type.HELMET, 5);
    }),100, SoundEvents.f_11677_,2.0f,0.0f,() -> Ingredient.m_43929_(ModItems.NANO_CATALYST.get())),
    NANOSUIT_2B("nanosuit_2b",40,Util.m_137469_(new EnumMap<>(ArmorItem.Type.class),(defenseMap) -> {
        defenseMap.put(ArmorItem.Type.BOOTS, 1);
        defenseMap.put(ArmorItem.Type.LEGGINGS, 2);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, 2);
        defenseMap.put(ArmorItem.Type.HELMET, 1);
    }),100,SoundEvents.f_11678_,0.0f,0.0f,() -> Ingredient.m_43929_(ModItems.NANO_CATALYST.get()));

    /**
     * Base values shared by every material and scaled by each one's multiplier: the NANOSUIT_1
     * chestplate gets 16 * 132 = 2112, and the NANOSUIT_2B helmet gets 11 * 40 = 440.
     */
    private static final EnumMap<ArmorItem.Type,Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class) , (durabilityMap) -> {
        durabilityMap.put(ArmorItem.Type.BOOTS, 13);
        durabilityMap.put(ArmorItem.Type.LEGGINGS, 15);
        durabilityMap.put(ArmorItem.Type.CHESTPLATE, 16);
        durabilityMap.put(ArmorItem.Type.HELMET, 11);
    });

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;
    private final EnumMap<ArmorItem.Type,Integer> defenseMap;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type,Integer> defenseMap, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseMap = defenseMap;
        this.enchantmentValue = enchantmentValue;
        this.sound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Wrapping the supplier defers the ModItems lookup until the ingredient is first
        // requested, instead of running it while the enum constants are being built.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Multiplies the per-type base by this material's multiplier; for example, NANOSUIT_2
        // boots give 13 * 160 = 2080.
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defenseMap.get(type);
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, so NANOSUIT_KPA yields "crysismod:nanosuit_kpa".
        return "crysismod:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
