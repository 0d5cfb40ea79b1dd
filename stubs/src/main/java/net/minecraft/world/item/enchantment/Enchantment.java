// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantment (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    private final Rarity rarity;
    private final EnchantmentCategory category;

    protected Enchantment(Rarity rarity, EnchantmentCategory category) {
        this.rarity = rarity;
        this.category = category;
    }

    public Rarity m_44699_() {
        return rarity;
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6589_() {
        return false;
    }

    public boolean m_6081_(ItemStack stack) {
        return category.m_7454_(stack.m_41720_());
    }

    public final boolean m_44695_(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    public String m_44704_() {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
        return "enchantment." + String.valueOf(id).replace(':', '.');
    }

    /**
     * Unlike the game, which colours the name red for curses and grey otherwise, this stub returns
     * it unstyled.
     */
    public Component m_44700_(int level) {
        MutableComponent name = Component.m_237115_(m_44704_());
        if (level != 1 || m_6586_() != 1) {
            name.m_7220_(Component.m_237113_(" ")).m_7220_(Component.m_237115_("enchantment.level." + level));
        }
        return name;
    }

    public static enum Rarity {
        COMMON,
        UNCOMMON,
        RARE,
        VERY_RARE;
    }
}
