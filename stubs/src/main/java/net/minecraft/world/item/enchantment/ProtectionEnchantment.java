// Stand-in for the host's net.minecraft.world.item.enchantment.ProtectionEnchantment (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.enchantment;

/** The protection kinds: two of them conflict unless one is feather falling. */
public class ProtectionEnchantment extends Enchantment {
    private final Type type;

    public ProtectionEnchantment(Rarity rarity, Type type) {
        super(rarity, type == Type.FALL ? EnchantmentCategory.ARMOR_FEET : EnchantmentCategory.ARMOR);
        this.type = type;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        if (other instanceof ProtectionEnchantment protection)
            return type != protection.type && (type == Type.FALL || protection.type == Type.FALL);
        return super.m_5975_(other);
    }

    public enum Type {
        ALL, FIRE, FALL, EXPLOSION, PROJECTILE
    }
}
