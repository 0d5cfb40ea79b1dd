/*
 * Carries the upgrade menu's selection from client to server: a selected item index, a selected
 * upgrade index, an optional armor upgrade and a flag about conflicting upgrades. toBytes and the
 * buffer constructor must use the same field order: two ints, then the upgrade's registry name as
 * a string, then the boolean. On the server, handle does its checks inside enqueueWork, on the
 * main thread. It returns early if the sender is missing or if the sender's f_36096_ is not a
 * NanosuitUpgradeMenu.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.network.NetworkEvent;

public class NanosuitUpgradeMenuSyncC2SPacket
{
    public final int selectedItem;
    public final int selectedUpgradeIndex;
    public final NanosuitArmorUpgrade armorUpgrade;
    public final boolean unlockConflictingUpgrades;

    /**
     * Client-side factory that hands the four selection values to the private constructor;
     * armorUpgrade may be null.
     */
    public static NanosuitUpgradeMenuSyncC2SPacket create(NanosuitUpgradeMenu menu, int selectedItem, int selectedUpgradeIndex, NanosuitArmorUpgrade armorUpgrade, boolean unlockConflictingUpgrades)
    {
        return new NanosuitUpgradeMenuSyncC2SPacket(selectedItem, selectedUpgradeIndex, armorUpgrade, unlockConflictingUpgrades);
    }

    private NanosuitUpgradeMenuSyncC2SPacket(int selectedItem, int selectedUpgradeIndex, NanosuitArmorUpgrade armorUpgrade, boolean unlockConflictingUpgrades)
    {
        this.selectedItem = selectedItem;
        this.selectedUpgradeIndex = selectedUpgradeIndex;
        this.armorUpgrade = armorUpgrade;
        this.unlockConflictingUpgrades = unlockConflictingUpgrades;
    }

    public NanosuitUpgradeMenuSyncC2SPacket(FriendlyByteBuf buf)
    {
        this.selectedItem = buf.readInt();
        this.selectedUpgradeIndex = buf.readInt();
        // Reads back the registry name written by toBytes and looks up an Enchantment in
        // f_256876_. A null lookup result leaves armorUpgrade null instead of wrapping it in a
        // NanosuitArmorUpgrade.
        Enchantment upgrade = BuiltInRegistries.f_256876_.m_7745_(buf.m_130281_());
        if (upgrade != null)
            this.armorUpgrade = new NanosuitArmorUpgrade(upgrade);
        else
            this.armorUpgrade = null;
        this.unlockConflictingUpgrades = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.selectedItem);
        buf.writeInt(this.selectedUpgradeIndex);
        // A null armorUpgrade still writes a string in this position, so the boolean that follows
        // stays aligned with what the reader expects.
        String location = "";
        if (this.armorUpgrade != null)
            location = BuiltInRegistries.f_256876_.m_7981_(this.armorUpgrade.upgrade).toString();
        buf.m_130070_(location);
        buf.writeBoolean(this.unlockConflictingUpgrades);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        // The sender and its menu are read inside the queued work, so they are checked on the
        // server thread when the work runs.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            if (!(player.f_36096_ instanceof NanosuitUpgradeMenu menu))
                return;
        });
        return true;
    }
}
