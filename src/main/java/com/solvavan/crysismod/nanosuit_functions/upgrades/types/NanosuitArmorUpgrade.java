/*
 * Wraps an enchantment as a suit upgrade whose state lives in the item's tag. An entry for the
 * enchantment at its maximum level sits in the Enchantments list when enabled and in the
 * DisabledEnchantments list when disabled. onEnable and onDisable move that entry between the two
 * lists, isUnlocked looks in both, and isEnabled looks only at the disabled list. The price comes
 * from the enchantment's maximum level and rarity.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class NanosuitArmorUpgrade extends NanosuitUpgrade {
    public final Enchantment upgrade;

    /**
     * Squares the maximum level, with 2 as the lowest base, then scales by rarity with truncation.
     * Maximum level 3 uncommon gives 9 times 1.5, which is 13; maximum level 1 rare gives 4 times
     * 2, which is 8; other rarities keep the base.
     */
    private static int CalculatePrice(Enchantment enchantment) {
        int price = (int) Math.pow(Math.max(enchantment.m_6586_(), 2), 2);

        // Rarer enchantments cost more
        switch (enchantment.m_44699_()) {

            case UNCOMMON:
                price = (int) (price * 1.5);
                break;
            case RARE:
                price *= 2;
                break;
            case VERY_RARE:
                price *= 3;
                break;
            default:
                break;
        }

        return price;
    }

    public NanosuitArmorUpgrade(Enchantment upgrade) {
        super(upgrade.m_44700_(upgrade.m_6586_()), CalculatePrice(upgrade));

        this.upgrade = upgrade;
    }

    @Override
    public void onEnable(ItemStack is) {
        CompoundTag tag = is.m_41784_();

        // A missing list is created and stored first, so the list fetched next is the stored one
        // and the added entry stays in the tag.
        if(!tag.m_128425_("Enchantments", Tag.TAG_LIST)) {
            tag.m_128365_("Enchantments", new ListTag());
        }

        ListTag listTag = tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);

        // The entry is added without checking for an existing one, so enabling twice leaves two
        // equal entries.
        listTag.add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()));

        // Without a disabled list there is nothing to take out, so the method ends here.
        if(!tag.m_128425_("DisabledEnchantments", Tag.TAG_LIST)) return;

        ListTag disabledListTag = tag.m_128437_("DisabledEnchantments", Tag.TAG_COMPOUND);

        // Removal drops only an entry equal to the one just built, at the maximum level.
        disabledListTag.remove(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()));

        super.onEnable(is);
    }

    @Override
    public void onDisable(ItemStack is) {
        CompoundTag tag = is.m_41784_();

        if(!tag.m_128425_("Enchantments", Tag.TAG_LIST)) return;

        ListTag listTag = tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);

        listTag.remove(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()));

        if(!tag.m_128425_("DisabledEnchantments", Tag.TAG_LIST)) {
            tag.m_128365_("DisabledEnchantments", new ListTag());
        }

        ListTag disabledListTag = tag.m_128437_("DisabledEnchantments", Tag.TAG_COMPOUND);

        disabledListTag.add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()));

        super.onDisable(is);
    }

    /**
     * With add false the upgrade is enabled at once; with add true the entry goes only into the
     * disabled list, so the upgrade counts as unlocked but not enabled.
     */
    public void unlockArmorUpgradeBothSides(Player player, ItemStack craftItem, EquipmentSlot slot, boolean add) {
        if(!add) {
            onEnable(craftItem);
        } else {
            CompoundTag tag = craftItem.m_41784_();

            if(!tag.m_128425_("DisabledEnchantments", Tag.TAG_LIST)) {
                tag.m_128365_("DisabledEnchantments", new ListTag());
            }

            ListTag listTag = tag.m_128437_("DisabledEnchantments", Tag.TAG_COMPOUND);

            listTag.add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()));
        }
    }

    /**
     * Creates an empty disabled list if none exists, so even this check writes to the tag; an
     * upgrade that was never unlocked also reports enabled.
     */
    public boolean isEnabled(ItemStack is) {
        CompoundTag tag = is.m_41784_();

        if(!tag.m_128425_("DisabledEnchantments", Tag.TAG_LIST)) {
            tag.m_128365_("DisabledEnchantments", new ListTag());
        }

        ListTag listTag = tag.m_128437_("DisabledEnchantments", Tag.TAG_COMPOUND);

        return !(listTag.contains(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_())));
    }

    public boolean isUnlocked(ItemStack is) {
        CompoundTag tag = is.m_41784_();

        if(tag.m_128425_("Enchantments", Tag.TAG_LIST)) {
            ListTag list = tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);

            if(list.contains(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()))) return true;
        }
        if(tag.m_128425_("DisabledEnchantments", Tag.TAG_LIST)) {
            ListTag list = tag.m_128437_("DisabledEnchantments", Tag.TAG_COMPOUND);

            if(list.contains(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(upgrade), upgrade.m_6586_()))) return true;
        }

        return false;
    }
}
