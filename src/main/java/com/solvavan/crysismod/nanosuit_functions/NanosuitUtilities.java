/*
 * Static helpers that read a player's four armour slots and report whether they hold NanosuitItem
 * pieces, plus pass-throughs that store and read the player's Nanosuit through
 * ICrysisModPlayer.Cast. Most slot readers come in pairs. The plain form checks the slot first and
 * returns null, or the shared EMPTY_NANOSUIT array, when the check fails. The Force form reads or
 * casts without any check. Nothing here caches, so every call reads the slots again.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class NanosuitUtilities {
    /**
     * The Nanosuit is stored on the player object reached through ICrysisModPlayer.Cast. Null is a
     * permitted value here, and GetNanosuit can return it.
     */
    public static void SetNanosuit(Player player, @Nullable Nanosuit nanosuit){
        ICrysisModPlayer.Cast(player).setNanosuit(nanosuit);
    }
    @Nullable
    public static Nanosuit GetNanosuit(Player player){
        return ICrysisModPlayer.Cast(player).getNanosuit();
    }
    public static boolean HasNanosuit(Player player){
        return ICrysisModPlayer.Cast(player).hasNanosuit();
    }
    public static boolean HasANanosuitArmorSet(@NotNull Player player){
        // The pattern variables bind only when all four slots hold a NanosuitItem. The && chain
        // stops at the first slot that does not, which sends control to the else branch.
        if(player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof NanosuitItem headPiece &&
           player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof NanosuitItem bodyPiece &&
           player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof NanosuitItem legPieces &&
           player.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof NanosuitItem footPieces
        ){
            // The three equalities chain head=body, legs=feet and body=legs, so true means all
            // four pieces share one runtime class. A helmet of one NanosuitItem subclass with a
            // chestplate of another gives false, even though every slot passed the instanceof
            // test.
            return headPiece.getClass() == bodyPiece.getClass() &&
                   legPieces.getClass() == footPieces.getClass() &&
                   bodyPiece.getClass() == legPieces.getClass();
        }else{
            return false;
        }
    }
    public static boolean HasANanosuitHelmet(@NotNull Player pPlayer) {
        return pPlayer.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof NanosuitItem;
    }
    public static boolean HasANanosuitChestplate(@NotNull Player pPlayer){
        return pPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof NanosuitItem;
    }
    public static boolean HasANanosuitLeggings(@NotNull Player pPlayer){
        return pPlayer.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof NanosuitItem;
    }
    public static boolean HasANanosuitBoots(@NotNull Player pPlayer){
        return pPlayer.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof NanosuitItem;
    }

    @Nullable
    public static NanosuitItem GetNanosuitChestplate(Player player){
        if(HasANanosuitChestplate(player)){
            // The cast cannot fail here, because the check just above tested the same slot.
            return (NanosuitItem) player.m_6844_(EquipmentSlot.CHEST).m_41720_();
        }
        return null;
    }
    /**
     * Casts without checking. If the chest item is not a NanosuitItem, this throws
     * ClassCastException instead of returning null.
     */
    public static NanosuitItem ForceGetNanosuitChestplate(Player player){
        return (NanosuitItem) player.m_6844_(EquipmentSlot.CHEST).m_41720_();
    }
    /**
     * Returns the whole stack rather than its item, or null when the chest slot is not a Nanosuit
     * piece. SuitModeSwitcherElement.render relies on that null to skip drawing.
     */
    public static ItemStack GetNanosuitChestItemStack(Player player){
        if(HasANanosuitChestplate(player)){
            return player.m_6844_(EquipmentSlot.CHEST);
        }
        return null;
    }
    /**
     * Returns the chest stack whatever it holds, with no Nanosuit check.
     */
    public static ItemStack ForceGetNanosuitChestItemStack(Player player){
        return player.m_6844_(EquipmentSlot.CHEST);
    }
    public static NanosuitItem GetNanosuitHelmet(Player player){
        if(HasANanosuitHelmet(player)){
            return (NanosuitItem) player.m_6844_(EquipmentSlot.HEAD).m_41720_();
        }
        return null;
    }
    public static NanosuitItem ForceGetNanosuitHelmet(Player player){
        return (NanosuitItem) player.m_6844_(EquipmentSlot.HEAD).m_41720_();
    }
    public static ItemStack GetNanosuitHelmetItemStack(Player player){
        if(HasANanosuitHelmet(player)){
            return player.m_6844_(EquipmentSlot.HEAD);
        }
        return null;
    }
    public static ItemStack ForceGetNanosuitHelmetItemStack(Player player){
        return player.m_6844_(EquipmentSlot.HEAD);
    }
    /**
     * One shared four-slot array that GetFullSuit returns on failure. Every caller receives the
     * same instance, so a write into it is seen by all later callers.
     */
    public static final ItemStack[] EMPTY_NANOSUIT = new ItemStack[]{ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    /**
     * The result holds head, chest, legs and feet at indices 0 to 3. A fresh array is built only
     * when HasANanosuitArmorSet passes: a full set of one class gives four real stacks, while a
     * mixed set gives EMPTY_NANOSUIT.
     */
    public static ItemStack[] GetFullSuit(Player player){
        if(HasANanosuitArmorSet(player)){
            ItemStack[] nanosuit = new ItemStack[4];
            nanosuit[0] = player.m_6844_(EquipmentSlot.HEAD);
            nanosuit[1] = player.m_6844_(EquipmentSlot.CHEST);
            nanosuit[2] = player.m_6844_(EquipmentSlot.LEGS);
            nanosuit[3] = player.m_6844_(EquipmentSlot.FEET);
            return nanosuit;
        }
        return EMPTY_NANOSUIT;
    }
    /**
     * Uses the same layout as GetFullSuit but skips the set check, so it returns a new array of
     * whatever the four slots hold.
     */
    public static ItemStack[] ForceGetFullSuit(Player player){
        ItemStack[] nanosuit = new ItemStack[4];
        nanosuit[0] = player.m_6844_(EquipmentSlot.HEAD);
        nanosuit[1] = player.m_6844_(EquipmentSlot.CHEST);
        nanosuit[2] = player.m_6844_(EquipmentSlot.LEGS);
        nanosuit[3] = player.m_6844_(EquipmentSlot.FEET);
        return nanosuit;
    }
}
