// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantments (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/** A few of the vanilla armor enchantments; each registers itself under minecraft:<name> when the host's bootstrap loads this class. */
public class Enchantments {
    public static final Enchantment f_44965_ = register("protection", new ProtectionEnchantment(Enchantment.Rarity.COMMON, ProtectionEnchantment.Type.ALL));
    public static final Enchantment f_44966_ = register("fire_protection", new ProtectionEnchantment(Enchantment.Rarity.UNCOMMON, ProtectionEnchantment.Type.FIRE));
    public static final Enchantment f_44967_ = register("feather_falling", new ProtectionEnchantment(Enchantment.Rarity.UNCOMMON, ProtectionEnchantment.Type.FALL));
    public static final Enchantment f_44968_ = register("blast_protection", new ProtectionEnchantment(Enchantment.Rarity.RARE, ProtectionEnchantment.Type.EXPLOSION));
    public static final Enchantment f_44969_ = register("projectile_protection", new ProtectionEnchantment(Enchantment.Rarity.UNCOMMON, ProtectionEnchantment.Type.PROJECTILE));

    private static Enchantment register(String name, Enchantment enchantment) {
        return Registry.m_122961_(BuiltInRegistries.f_256876_, name, enchantment);
    }
}
