/*
 * Turns one armor upgrade on or off for the nanosuit piece worn in a given slot. On the wire it is
 * the upgrade's registry location, the slot ordinal, then the enabled flag, and the buffer
 * constructor reads them back in that order. A location that does not resolve to an Enchantment
 * leaves upgrade null, and handle then drops the packet. On the server, the change is passed to
 * ArmorUpgradeManager.SetArmorUpgradeEnabledServer only if the slot holds a NanosuitItem.
 */
package com.solvavan.crysismod.networking.packet.C2S.upgrades;

import com.solvavan.crysismod.inventory.upgrade_menu.ArmorUpgradeManager;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class EnableArmorUpgradeC2SPacket
{
    private final NanosuitArmorUpgrade upgrade;
    private final EquipmentSlot slot;
    private final boolean enabled;

    /**
     * pUpgrade must not be null, because toBytes reads upgrade.upgrade without a check.
     */
    public EnableArmorUpgradeC2SPacket(@NotNull NanosuitArmorUpgrade pUpgrade, EquipmentSlot pSlot, boolean pEnabled)
    {
        this.upgrade = pUpgrade;
        this.slot = pSlot;
        this.enabled = pEnabled;
    }

    public EnableArmorUpgradeC2SPacket(FriendlyByteBuf buf)
    {
        Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(buf.m_130281_());
        if (enchantment == null)
            this.upgrade = null;
        else
            this.upgrade = new NanosuitArmorUpgrade(enchantment);
        this.slot = EquipmentSlot.values()[buf.readInt()];
        this.enabled = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        ResourceLocation location = BuiltInRegistries.f_256876_.m_7981_(this.upgrade.upgrade);
        // If the registry gives no location, a placeholder ResourceLocation named null is written
        // so encoding can finish. On receipt it goes through the same lookup and null check as any
        // other name.
        if (location == null)
            location = new ResourceLocation("null");
        buf.m_130085_(location);
        buf.writeInt(this.slot.ordinal());
        buf.writeBoolean(this.enabled);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Drops packets whose upgrade name did not resolve to an Enchantment during decoding.
            if (this.upgrade == null)
                return;

            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // The stack is read from the sender through the slot, not taken from the packet.
            ItemStack stack = player.m_6844_(this.slot);
            if (stack.m_41720_() instanceof NanosuitItem)
                ArmorUpgradeManager.SetArmorUpgradeEnabledServer(stack, this.upgrade, this.enabled);
        });
        return true;
    }
}
