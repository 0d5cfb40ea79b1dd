/*
 * Declares every item the mod adds and queues them in one Forge deferred item register under the
 * "crysismod" namespace. Two plain crafting items come first. Per-suit speed constants then feed
 * five NanosuitProperties builders, and three-entry upgrade arrays are defined for each armor
 * slot. Each armor registration pairs an armor material, a slot, a suit name string, one
 * properties object and one upgrade array, and builds a NanosuitTwoItem or NanosuitOneItem only
 * when Forge runs its supplier. Nothing reaches the game registry until register hands ITEMS to
 * the mod event bus, so that call must happen during mod setup.
 */
package com.solvavan.crysismod.item;

import com.solvavan.crysismod.item.custom.NanosuitOneItem;
import com.solvavan.crysismod.item.custom.NanosuitTwoItem;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.AirStompUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.ArmorUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.CloakUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.DamageReductionUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.SpeedUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.StrengthUpgrade;

import java.awt.Color;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The first use of any field runs the static initializers top to bottom,
 * which builds every properties object and upgrade array at once, while item construction waits
 * inside the suppliers for Forge. ITEMS must stay declared above every ITEMS.register call, or
 * those initializers would see it as null.
 */
@SuppressWarnings("all")
public class ModItems {
    /*
    == ITEMS ==
    */

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "crysismod");

    /**
     * A plain item with default Item.Properties. Forge calls the supplier during the item registry
     * event, and the RegistryObject resolves only after that.
     */
    public static final RegistryObject<Item> NANO_CATALYST = ITEMS.register("nano_catalyst",
            () -> new Item(new Item.Properties()));

    /**
     * Built the same way as the catalyst, so it gets only Item.Properties defaults.
     */
    public static final RegistryObject<Item> NANO_FIBERS = ITEMS.register("nano_fibers",
            () -> new Item(new Item.Properties()));

    /*
    == NANOSUITS ==
    */

                                //= NANOSUIT 2 =\\

    private static final float Nanosuit2MovementSpeed = 1.5F;
    /**
     * 0.75 equals half of the 1.5 movement speed, but it is a literal, so editing the movement
     * speed leaves it unchanged.
     */
    private static final float Nanosuit2SwimSpeed = 0.75F;
    /**
     * Movement speed plus 150% of itself, 1.5 + 1.5 × 1.5 = 3.75, so it follows any edit to
     * Nanosuit2MovementSpeed.
     */
    private static final float Nanosuit2MineSpeed = Nanosuit2MovementSpeed + (Nanosuit2MovementSpeed * 1.5F);
    /**
     * Half the movement speed, 1.5 / 2 = 0.75.
     */
    private static final float Nanosuit2AttackSpeed = Nanosuit2MovementSpeed/2;

                                //= NANOSUIT 2B =\\

    private static final float Nanosuit2BMovementSpeed = 1.5F;
    /**
     * 2B repeats the Nanosuit 2 numbers as separate constants, so tuning one suit does not change
     * the other.
     */
    private static final float Nanosuit2BSwimSpeed = 0.75F;
    /**
     * 1.5 + 1.5 × 1.5 = 3.75, the same value as Nanosuit 2.
     */
    private static final float Nanosuit2BMineSpeed = Nanosuit2BMovementSpeed + (Nanosuit2BMovementSpeed * 1.5F);
    /**
     * 1.5 / 2 = 0.75.
     */
    private static final float Nanosuit2BAttackSpeed = Nanosuit2BMovementSpeed/2;

                                //= NANOSUIT 1 =\\

    private static final float Nanosuit1MovementSpeed = 3.0F;
    /**
     * Nanosuit 1 uses plain literals instead of values derived from its movement speed, so each of
     * its four speeds is tuned on its own.
     */
    private static final float Nanosuit1SwimSpeed = 0.95F;
    /**
     * Set directly to 4.75, which is above the derived 3.75 of Nanosuit 2.
     */
    private static final float Nanosuit1MineSpeed = 4.75F;
    /**
     * Equal to the swim speed only because both literals are 0.95.
     */
    private static final float Nanosuit1AttackSpeed = 0.95F;

                                //= KPA NANOSUIT =\\

    private static final float NanosuitKpaMovementSpeed = 2.0F;
    /**
     * A literal, not tied to the KPA movement speed.
     */
    private static final float NanosuitKpaSwimSpeed = 0.625F;
    /**
     * 2.0 + 2.0 × 0.5625 = 3.125.
     */
    private static final float NanosuitKpaMineSpeed = NanosuitKpaMovementSpeed + (NanosuitKpaMovementSpeed * 0.5625F);
    /**
     * Shares 0.625 with the swim speed by literal only.
     */
    private static final float NanosuitKpaAttackSpeed = 0.625F;

                           //= REMASTERED NANOSUIT =\\
    
    private static final float NanosuitRemasteredMovementSpeed = 2.0F;
    /**
     * Same swim value as Nanosuit 2, but set independently.
     */
    private static final float NanosuitRemasteredSwimSpeed = 0.75F;
    /**
     * 2.0 + 2.0 × 0.875 = 3.75. This matches the Nanosuit 2 mine speed through a different base
     * and factor.
     */
    private static final float NanosuitRemasteredMineSpeed = NanosuitRemasteredMovementSpeed + (NanosuitRemasteredMovementSpeed * 0.875F);
    /**
     * A literal, unrelated to the 2.0 movement speed.
     */
    private static final float NanosuitRemasteredAttackSpeed = 0.75F;

                                //= STATS & PROPERTIES =\\

    private final static NanosuitProperties nanosuit2Properties = new NanosuitProperties()

            .rechargePerSecond(30F)
            .maxRechargeTimer(3F)
            .defaultSuitMode(SuitMode.NULL)

            .strengthAttackDrain(20F)
            .armorDrain(2F)
            .damageToEnergyMultiplier(2.25F)

            .strengthDamage(15F)

            .jumpEnergyDrain(15)
            .jumpHeight(2.5F)

            .movementSpeed(Nanosuit2MovementSpeed)
            .swimSpeed(Nanosuit2SwimSpeed)
            .mineSpeed(Nanosuit2MineSpeed)
            .attackSpeed(Nanosuit2AttackSpeed)
            .speedDrain(10F)

            .cloakDrain(15F)

            .allowedModes(SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED, SuitMode.MAXIMUM_STRENGTH, SuitMode.MAXIMUM_SPEED, SuitMode.NULL)
            .energyDependantModes(SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED)

            .themeColor(Color.WHITE)
            .selectionColor(new Color(183, 5, 5));

    /**
     * Differs from nanosuit2Properties only in maxRechargeTimer (1 instead of 3), jumpHeight (2.15
     * instead of 2.5) and the theme colour. Every other call passes the same value, though the
     * calls appear in a different order.
     */
    private final static NanosuitProperties nanosuit2BProperties = new NanosuitProperties()

            .rechargePerSecond(30F)
            .maxRechargeTimer(1F)

            .armorDrain(2F)
            .defaultSuitMode(SuitMode.NULL)

            .strengthAttackDrain(20F)
            .damageToEnergyMultiplier(2.25F)

            .jumpEnergyDrain(15)
            .strengthDamage(15F)

            .jumpHeight(2.15F)

            .movementSpeed(Nanosuit2BMovementSpeed)
            .swimSpeed(Nanosuit2BSwimSpeed)
            .mineSpeed(Nanosuit2BMineSpeed)
            .attackSpeed(Nanosuit2BAttackSpeed)
            .speedDrain(10F)

            .cloakDrain(15F)

            .allowedModes(SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED, SuitMode.MAXIMUM_STRENGTH, SuitMode.MAXIMUM_SPEED, SuitMode.NULL)
            .energyDependantModes(SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED)

            .themeColor(new Color(55, 131, 141))
            .selectionColor(new Color(183, 5, 5));

    /**
     * rechargePerSecond is 50 / 3, about 16.67, and the KPA and Remastered builders share that
     * value. This builder never calls armorDrain, allowedModes, energyDependantModes,
     * defaultSuitMode or either colour setter, so those keep whatever a fresh NanosuitProperties
     * holds.
     */
    private final static NanosuitProperties nanosuit1Properties = new NanosuitProperties()

            .rechargePerSecond(50F/3F)
            .maxRechargeTimer(1F)

            .damageToEnergyMultiplier(5F)

            .jumpHeight(2.025F)
            .jumpEnergyDrain(35)
            .strengthAttackDrain(30F)
            .strengthDamage(10F)

            .movementSpeed(Nanosuit1MovementSpeed)
            .swimSpeed(Nanosuit1SwimSpeed)
            .mineSpeed(Nanosuit1MineSpeed)
            .attackSpeed(Nanosuit1AttackSpeed)

            .jumpEnergyDrain(30)

            .speedDrain(100F)
            .cloakDrain(30F);

    /**
     * Like nanosuit1Properties, this builder skips armorDrain, allowedModes, energyDependantModes
     * and defaultSuitMode, but it sets theme and selection colours. Its maxRechargeTimer of 0.75
     * is the shortest of the five suits, and its damageToEnergyMultiplier of 6 is the largest.
     */
    private final static NanosuitProperties nanosuitKPAProperties = new NanosuitProperties()

            .rechargePerSecond(50F/3F)
            .maxRechargeTimer(0.75F)

            .damageToEnergyMultiplier(6F)

            .jumpEnergyDrain(40)
            .jumpHeight(1.75F)
            .strengthAttackDrain(35F)

            .movementSpeed(NanosuitKpaMovementSpeed)
            .swimSpeed(NanosuitKpaSwimSpeed)
            .mineSpeed(NanosuitKpaMineSpeed)
            .attackSpeed(NanosuitKpaAttackSpeed)

            .speedDrain(100F)
            .strengthDamage(9F)
            .cloakDrain(35F)

            .themeColor(new Color(234, 250, 57))
            .selectionColor(new Color(255, 136, 0));

    /**
     * Sets the same allowed modes, energy-dependent modes and default mode as the Nanosuit 2
     * builders, but no colours. Its armorDrain of 5 is the highest of the three builders that call
     * armorDrain.
     */
    private final static NanosuitProperties nanosuitRemasteredProperties = new NanosuitProperties()

            .rechargePerSecond(50F/3F)
            .maxRechargeTimer(1F)
            
            .damageToEnergyMultiplier(3.5F)

            .armorDrain(5F)
            .strengthAttackDrain(20F)
            .jumpEnergyDrain(15)
            .strengthDamage(12.5F)

            .jumpHeight(2.15F)
            
            .movementSpeed(NanosuitRemasteredMovementSpeed)
            .swimSpeed(NanosuitRemasteredSwimSpeed)
            .mineSpeed(NanosuitRemasteredMineSpeed)
            .attackSpeed(NanosuitRemasteredAttackSpeed)
            .speedDrain(24F)
            .cloakDrain(15F)

            .energyDependantModes(SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED)
            .allowedModes( SuitMode.MAXIMUM_ARMOR, SuitMode.CLOAK_ENGAGED, SuitMode.MAXIMUM_STRENGTH, SuitMode.MAXIMUM_SPEED, SuitMode.NULL)
            .defaultSuitMode(SuitMode.NULL);

    /*
    == UPGRADES ==
    */

    private final static NanosuitUpgrade[] NANOSUIT_2_HELMET_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuit2.upgrade.helmet1"), 1F, 0.5F, 1F, 7),
            new StrengthUpgrade(Component.m_237115_("nanosuit2.upgrade.helmet2"), 1F, 1.15F, 1F, 1F, 19),
            new ArmorUpgrade(Component.m_237115_("nanosuit2.upgrade.helmet3"), 0.5F, 1F, 1F, 24)
    };

    /**
     * All four Nanosuit 2 slot arrays, this one included, are handed to both the Nanosuit 2 and
     * the 2B registrations. Both suits therefore hold the same array object, and a change to an
     * entry reaches both.
     */
    private final static NanosuitUpgrade[] NANOSUIT_2_CHESTPLATE_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuit2.upgrade.chestplate1"), 1.5F, 0.5F, 1.5F, 5),
            new StrengthUpgrade(Component.m_237115_("nanosuit2.upgrade.chestplate2"), 1.25F, 1F, 1F, 1F, 15),
            new SpeedUpgrade(Component.m_237115_("nanosuit2.upgrade.chestplate3"), 1F, 1F, 1.5F, 1.5F, 1F, 23)
    };

    /**
     * Shared by the Nanosuit 2 and 2B leggings. Each entry's Component comes from m_237115_ with a
     * key of the form suit.upgrade.slotN, and the final integer differs per entry (9, 17, 28
     * here).
     */
    private final static NanosuitUpgrade[] NANOSUIT_2_LEGGINGS_UPGRADES = {
            new StrengthUpgrade(Component.m_237115_("nanosuit2.upgrade.leggings1"), 1F, 1F, 0.75F, 0.75F, 9),
            new SpeedUpgrade(Component.m_237115_("nanosuit2.upgrade.leggings2"), 1.2074999F, 1.2074999F, 1F, 1F, 1F, 17),
            new CloakUpgrade(Component.m_237115_("nanosuit2.upgrade.leggings3"), 0.75F, 28)
    };

    /**
     * Shared by the Nanosuit 2 and 2B boots. AirStompUpgrade appears only here and takes just a
     * Component and an integer.
     */
    private final static NanosuitUpgrade[] NANOSUIT_2_BOOTS_UPGRADES = {
            new SpeedUpgrade(Component.m_237115_("nanosuit2.upgrade.boots1"), 0.75F, 1F, 1F, 1F, 0.5F, 5),
            new CloakUpgrade(Component.m_237115_("nanosuit2.upgrade.boots2"), 0.75F, 15),
            new AirStompUpgrade(Component.m_237115_("nanosuit2.upgrade.boots3"), 30)
    };

    /**
     * The four Nanosuit 1 arrays are reused by the KPA registrations, so the KPA suit gets these
     * exact upgrade objects.
     */
    private final static NanosuitUpgrade[] NANOSUIT_1_HELMET_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuit1.upgrade.helmet1"), 1F, 0.85F, 1F, 4),
            new SpeedUpgrade(Component.m_237115_("nanosuit1.upgrade.helmet2"), 1.25F, 1.25F, 1.25F, 1.25F, 1F, 14),
            new DamageReductionUpgrade(Component.m_237115_("nanosuit1.upgrade.helmet3"), 15, 27)
    };

    /**
     * Each Nanosuit 1 slot ends with a DamageReductionUpgrade, and every one of them passes 15 as
     * its first number.
     */
    private final static NanosuitUpgrade[] NANOSUIT_1_CHESTPLATE_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuit1.upgrade.chestplate1"), 1F, 0.85F, 1F, 14),
            new StrengthUpgrade(Component.m_237115_("nanosuit1.upgrade.chestplate2"), 1.25F, 1F, 0.9F, 0.9F, 13),
            new DamageReductionUpgrade(Component.m_237115_("nanosuit1.upgrade.chestplate3"), 15, 26)
    };

    /**
     * Shared by the Nanosuit 1 and KPA leggings. CloakUpgrade passes 0.6 here, where the Nanosuit
     * 2 cloak entries pass 0.75.
     */
    private final static NanosuitUpgrade[] NANOSUIT_1_LEGGINGS_UPGRADES = {
            new SpeedUpgrade(Component.m_237115_("nanosuit1.upgrade.leggings1"), 1F, 1F, 1F, 1F, 0.5F, 15),
            new CloakUpgrade(Component.m_237115_("nanosuit1.upgrade.leggings2"), 0.6F, 18),
            new DamageReductionUpgrade(Component.m_237115_("nanosuit1.upgrade.leggings3"), 15, 27)
    };

    /**
     * Shared by the Nanosuit 1 and KPA boots. Only the final integer separates the
     * DamageReductionUpgrade here (27) from the chestplate's (26).
     */
    private final static NanosuitUpgrade[] NANOSUIT_1_BOOTS_UPGRADES = {
            new StrengthUpgrade(Component.m_237115_("nanosuit1.upgrade.boots1"), 1F, 1.15F, 1F, 1F, 7),
            new SpeedUpgrade(Component.m_237115_("nanosuit1.upgrade.boots2"), 1F, 1F, 1.5F, 1.5F, 1F, 12),
            new DamageReductionUpgrade(Component.m_237115_("nanosuit1.upgrade.boots3"), 15, 27)
    };

    /**
     * Unlike the other upgrade arrays, the Remastered arrays are public, so other classes can read
     * them directly. In this file only the Remastered registrations use them.
     */
    public final static NanosuitUpgrade[] NANOSUIT_REMASTERED_HELMET_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.helmet1"), 0.85F, 1F, 1.15F, 4),
            new SpeedUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.helmet2"), 1.25F, 1.25F, 1.25F, 1.25F, 1F, 27),
            new StrengthUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.helmet3"), 1F, 1.25F, 1F, 1F, 32)
    };

    /**
     * This DamageReductionUpgrade passes 50, against 15 in each Nanosuit 1 entry.
     */
    public final static NanosuitUpgrade[] NANOSUIT_REMASTERED_CHESTPLATE_UPGRADES = {
            new ArmorUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.chestplate1"), 1F, 0.85F, 1F, 14),
            new StrengthUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.chestplate2"), 1.25F, 1F, 0.9F, 0.9F, 26),
            new DamageReductionUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.chestplate3"), 50, 26)
    };

    /**
     * The cloak entry comes first in this slot, while in the other suits' leggings it sits second
     * or third.
     */
    public final static NanosuitUpgrade[] NANOSUIT_REMASTERED_LEGGINGS_UPGRADES = {
            new CloakUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.leggings1"), 0.6F, 18),
            new SpeedUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.leggings2"), 1F, 1F, 1F, 1F, 0.9F, 15),
            new StrengthUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.leggings3"), 1F, 1F, 0.85F, 1F, 15)
    };

    /**
     * Used only by the Remastered boots registration.
     */
    public final static NanosuitUpgrade[] NANOSUIT_REMASTERED_BOOTS_UPGRADES = {
            new SpeedUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.boots1"), 1F, 1F, 1.5F, 1.5F, 1F, 6),
            new StrengthUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.boots2"), 1F, 1F, 0.9F, 0.875F, 7),
            new ArmorUpgrade(Component.m_237115_("nanosuitRemastered.upgrade.boots3"), 1F, 1F, 1.25F, 7)
    };

    /*
    == ARMORS ==
    */

    // 2
    public static final RegistryObject<Item> NANOSUIT_2_HELMET = ITEMS.register("nanosuit_2_helmet",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2, ArmorItem.Type.HELMET,
                    "nanosuit_2", nanosuit2Properties, NANOSUIT_2_HELMET_UPGRADES));

    /**
     * Uses the same material, name string and properties as the helmet; only the slot and upgrade
     * array change. Because the constructor runs inside the supplier, each registration gets its
     * own NanosuitTwoItem, while the properties object is shared.
     */
    public static final RegistryObject<Item> NANOSUIT_2_CHESTPLATE = ITEMS.register("nanosuit_2_chestplate",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2, ArmorItem.Type.CHESTPLATE,
                    "nanosuit_2", nanosuit2Properties, NANOSUIT_2_CHESTPLATE_UPGRADES));

    /**
     * Registry names must be unique within ITEMS, and Forge's DeferredRegister rejects a repeated
     * name.
     */
    public static final RegistryObject<Item> NANOSUIT_2_LEGGINGS = ITEMS.register("nanosuit_2_leggings",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2, ArmorItem.Type.LEGGINGS,
                    "nanosuit_2", nanosuit2Properties, NANOSUIT_2_LEGGINGS_UPGRADES));

    /**
     * Completes the four-slot Nanosuit 2 set, with every piece sharing nanosuit2Properties.
     */
    public static final RegistryObject<Item> NANOSUIT_2_BOOTS = ITEMS.register("nanosuit_2_boots",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2, ArmorItem.Type.BOOTS,
                    "nanosuit_2", nanosuit2Properties, NANOSUIT_2_BOOTS_UPGRADES));

    // 2b
    public static final RegistryObject<Item> NANOSUIT_2B_HELMET = ITEMS.register("nanosuit_2b_helmet",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2B, ArmorItem.Type.HELMET,
                    "nanosuit_2b", nanosuit2BProperties, NANOSUIT_2_HELMET_UPGRADES));

    /**
     * 2B pieces are NanosuitTwoItem with the NANOSUIT_2B material and their own properties, but
     * they reuse the Nanosuit 2 upgrade arrays.
     */
    public static final RegistryObject<Item> NANOSUIT_2B_CHESTPLATE = ITEMS.register("nanosuit_2b_chestplate",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2B, ArmorItem.Type.CHESTPLATE,
                    "nanosuit_2b", nanosuit2BProperties, NANOSUIT_2_CHESTPLATE_UPGRADES));

    /**
     * Same pattern as the 2B chestplate, with the leggings slot and array.
     */
    public static final RegistryObject<Item> NANOSUIT_2B_LEGGINGS = ITEMS.register("nanosuit_2b_leggings",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2B, ArmorItem.Type.LEGGINGS,
                    "nanosuit_2b", nanosuit2BProperties, NANOSUIT_2_LEGGINGS_UPGRADES));

    /**
     * Finishes the 2B set, which takes the Nanosuit 2 boots upgrades.
     */
    public static final RegistryObject<Item> NANOSUIT_2B_BOOTS = ITEMS.register("nanosuit_2b_boots",
            () -> new NanosuitTwoItem(ModArmorMaterials.NANOSUIT_2B, ArmorItem.Type.BOOTS,
                    "nanosuit_2b", nanosuit2BProperties, NANOSUIT_2_BOOTS_UPGRADES));

    // 1
    public static final RegistryObject<Item> NANOSUIT_1_HELMET = ITEMS.register("nanosuit_1_helmet",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_1, ArmorItem.Type.HELMET,
                    "nanosuit_1", nanosuit1Properties, NANOSUIT_1_HELMET_UPGRADES));

    /**
     * The Nanosuit 1, KPA and Remastered suits are all built as NanosuitOneItem, and only the two
     * Nanosuit 2 variants use NanosuitTwoItem.
     */
    public static final RegistryObject<Item> NANOSUIT_1_CHESTPLATE = ITEMS.register("nanosuit_1_chestplate",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_1, ArmorItem.Type.CHESTPLATE,
                    "nanosuit_1", nanosuit1Properties, NANOSUIT_1_CHESTPLATE_UPGRADES));

    /**
     * Same material, name and properties as the other Nanosuit 1 pieces.
     */
    public static final RegistryObject<Item> NANOSUIT_1_LEGGINGS = ITEMS.register("nanosuit_1_leggings",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_1, ArmorItem.Type.LEGGINGS,
                    "nanosuit_1", nanosuit1Properties, NANOSUIT_1_LEGGINGS_UPGRADES));

    /**
     * Finishes the Nanosuit 1 set.
     */
    public static final RegistryObject<Item> NANOSUIT_1_BOOTS = ITEMS.register("nanosuit_1_boots",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_1, ArmorItem.Type.BOOTS,
                    "nanosuit_1", nanosuit1Properties, NANOSUIT_1_BOOTS_UPGRADES));

    // KPA
    public static final RegistryObject<Item> NANOSUIT_KPA_HELMET = ITEMS.register("nanosuit_kpa_helmet",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_KPA, ArmorItem.Type.HELMET,
                    "nanosuit_kpa", nanosuitKPAProperties, NANOSUIT_1_HELMET_UPGRADES));

    /**
     * KPA pieces pair their own material and properties with the Nanosuit 1 upgrade arrays.
     */
    public static final RegistryObject<Item> NANOSUIT_KPA_CHESTPLATE = ITEMS.register("nanosuit_kpa_chestplate",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_KPA, ArmorItem.Type.CHESTPLATE,
                    "nanosuit_kpa", nanosuitKPAProperties, NANOSUIT_1_CHESTPLATE_UPGRADES));

    /**
     * Same pattern as the KPA chestplate, with the leggings slot and array.
     */
    public static final RegistryObject<Item> NANOSUIT_KPA_LEGGINGS = ITEMS.register("nanosuit_kpa_leggings",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_KPA, ArmorItem.Type.LEGGINGS,
                    "nanosuit_kpa", nanosuitKPAProperties, NANOSUIT_1_LEGGINGS_UPGRADES));

    /**
     * Finishes the KPA set, which takes the Nanosuit 1 boots upgrades.
     */
    public static final RegistryObject<Item> NANOSUIT_KPA_BOOTS = ITEMS.register("nanosuit_kpa_boots",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_KPA, ArmorItem.Type.BOOTS,
                    "nanosuit_kpa", nanosuitKPAProperties, NANOSUIT_1_BOOTS_UPGRADES));

	// Remastered
    public static final RegistryObject<Item> NANOSUIT_REMASTERED_HELMET = ITEMS.register("nanosuit_remastered_helmet",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_REMASTERED, ArmorItem.Type.HELMET,
                    "nanosuit_remastered", nanosuitRemasteredProperties, NANOSUIT_REMASTERED_HELMET_UPGRADES));

    /**
     * The Remastered pieces are the only suit here with its own dedicated public upgrade arrays.
     */
    public static final RegistryObject<Item> NANOSUIT_REMASTERED_CHESTPLATE = ITEMS.register("nanosuit_remastered_chestplate",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_REMASTERED, ArmorItem.Type.CHESTPLATE,
                    "nanosuit_remastered", nanosuitRemasteredProperties, NANOSUIT_REMASTERED_CHESTPLATE_UPGRADES));

    /**
     * Same pattern as the Remastered chestplate, with the leggings slot and array.
     */
    public static final RegistryObject<Item> NANOSUIT_REMASTERED_LEGGINGS = ITEMS.register("nanosuit_remastered_leggings",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_REMASTERED, ArmorItem.Type.LEGGINGS,
                    "nanosuit_remastered", nanosuitRemasteredProperties, NANOSUIT_REMASTERED_LEGGINGS_UPGRADES));

    /**
     * Last armor registration; every RegistryObject above stays unresolved until register has been
     * called.
     */
    public static final RegistryObject<Item> NANOSUIT_REMASTERED_BOOTS = ITEMS.register("nanosuit_remastered_boots",
            () -> new NanosuitOneItem(ModArmorMaterials.NANOSUIT_REMASTERED, ArmorItem.Type.BOOTS,
                    "nanosuit_remastered", nanosuitRemasteredProperties, NANOSUIT_REMASTERED_BOOTS_UPGRADES));

    /*
    == OTHER ==
     */

    public static void register(IEventBus eventBus)
    {
        // Subscribes the deferred register to the mod event bus so that Forge runs every supplier
        // above during item registration. If this is skipped, or runs after that event has fired,
        // none of these items are created.
        ITEMS.register(eventBus);
    }
}
