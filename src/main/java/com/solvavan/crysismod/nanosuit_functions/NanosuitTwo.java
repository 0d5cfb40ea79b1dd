/*
 * A nanosuit in which strength and speed are independent switches stored as bits in modeFlags.
 * Armour and cloak still go through tryToggleMode, and other modes go through setSuitMode. The
 * flags are saved to NBT, sent in the sync packet, and force a sync after loading whenever any
 * flag is set. On the client, an overlay alpha jumps to 160 when jumping in strength or speed, or
 * when sprinting with speed, and fades by 5 each tick.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.item.NanosuitProperties;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndSuitModeWithFlagsSyncS2CPacket;

import java.awt.Color;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NanosuitTwo extends Nanosuit {
    public NanosuitTwo(String suitName, Player player, NanosuitProperties properties) {
        super(suitName, player, properties);
    }
    /**
     * At a decrement of 5, a full overlay fades to zero in 160 / 5 = 32 ticks.
     */
    public static int MAX_OVERLAY_ALPHA = 160;
    public static int OVERLAY_ALPHA_DECREMENT = 5;

    public static final String MODE_FLAG_NBT_KEY = "Nanosuit2:ModeFlags";
    /**
     * Bit 1 is strength and bit 2 is speed, so 3 means both are on. A value of 0 means neither is
     * on.
     */
    protected byte modeFlags = 0;
    private int overlayAlpha = 0;

    @Override
    public void saveServer(CompoundTag pNbt, Player player) {
        super.saveServer(pNbt, player);
        pNbt.m_128344_(MODE_FLAG_NBT_KEY, modeFlags);
    }

    @Override
    public void loadServer(CompoundTag pNbt, Player player) {
        // An absent key leaves the flags as they were, which is 0 for a fresh suit. They are read
        // first, so the mode switch in super sets up the speed buffs and step height for them.
        if(pNbt.m_128441_(MODE_FLAG_NBT_KEY)){
            modeFlags = pNbt.m_128445_(MODE_FLAG_NBT_KEY);
        }
        super.loadServer(pNbt, player);
    }

    @Override
    public int getOverlayAlpha(SuitMode mode) {
        // The suit's own alpha is used only when cloakAnimation is at or below 0 and the mode is
        // NULL; in every other case the base value applies.
        if(cloakAnimation <= 0f && mode == SuitMode.NULL) {
            return overlayAlpha;
        }
        return super.getOverlayAlpha(mode);
    }

    @Override
    public void tickClient() {
        super.tickClient();
        // The fade is clamped at zero: an alpha of 3 becomes -2 and is then set to 0.
        if(overlayAlpha > 0) {
            setOverlayAlpha(overlayAlpha - OVERLAY_ALPHA_DECREMENT);
            if(overlayAlpha < 0) {
                setOverlayAlpha(0);
            }
        }

        // This runs after the fade, so sprinting with speed keeps the overlay at 160.
        if(player.m_20142_() && isSpeed()) {
            setOverlayAlpha(MAX_OVERLAY_ALPHA);
        }
    }

    @Override
    public void onJump() {
        super.onJump();
        if(isStrength() || isSpeed()) {
            setOverlayAlpha(MAX_OVERLAY_ALPHA);
        }
    }

    public void setOverlayAlpha(int overlayAlpha) {
        this.overlayAlpha = overlayAlpha;
    }

    @Override
    public Color getSwitcherColor(ItemStack pStack, boolean selected, SuitMode suitMode) {
        // The selection colour shows whenever the matching flag is on, whatever the value of
        // selected.
        if(suitMode == SuitMode.MAXIMUM_STRENGTH && isStrength()) return getSelectionColor();
        if(suitMode == SuitMode.MAXIMUM_SPEED && isSpeed()) return getSelectionColor();
        return super.getSwitcherColor(pStack, selected, suitMode);
    }

    @Override
    public void switchSuitMode(SuitMode mode) {
        // Armour and cloak are tried first; if tryToggleMode handles the mode, nothing else
        // changes.
        if(tryToggleMode(mode, SuitMode.MAXIMUM_ARMOR))
            return;

        if(tryToggleMode(mode, SuitMode.CLOAK_ENGAGED))
            return;

        // Strength and speed only flip their bit and return, so suitMode itself is left unchanged.
        if(mode == SuitMode.MAXIMUM_STRENGTH) {
            setStrength(!isStrength());
            return;
        } else if(mode == SuitMode.MAXIMUM_SPEED) {
            setSpeed(!isSpeed());
            return;
        }

        setSuitMode(mode);
    }

    @Override
    public String getHoverTextForSuitMode(SuitMode suitMode, ItemStack self) {
        if(suitMode == SuitMode.MAXIMUM_SPEED) {
            return suitMode.getName() + ": " + (isSpeed() ? "Enabled" : "Disabled");
        }
        
        if(suitMode == SuitMode.MAXIMUM_STRENGTH) {
            return suitMode.getName() + ": " + (isStrength() ? "Enabled" : "Disabled");
        }
        
        return super.getHoverTextForSuitMode(suitMode, self);
    }

    public void setModeFlags(byte flags) {
        modeFlags = flags;
    }
    public static final byte STRENGTH_ACTIVE_BIT_FLAG = 1;
    public static final byte SPEED_ACTIVE_BIT_FLAG = 2;

    /**
     * The compound assignments narrow back to byte implicitly. Clearing speed from 3 gives 3 & ~2
     * = 1.
     */
    private void setSpeed(boolean speed) {
        if(speed) {
            modeFlags |= SPEED_ACTIVE_BIT_FLAG;
        } else {
            modeFlags &= ~SPEED_ACTIVE_BIT_FLAG;
        }
    }

    private void setStrength(boolean strength) {
        if(strength) {
            modeFlags |= STRENGTH_ACTIVE_BIT_FLAG;
        } else {
            modeFlags &= ~STRENGTH_ACTIVE_BIT_FLAG;
        }
    }


    @Override
    public boolean isStrength() {
        // A positive result is reliable because both flag bits are in the low bits of the byte.
        return (modeFlags & STRENGTH_ACTIVE_BIT_FLAG) > 0;
    }
    @Override
    public boolean canStrengthJump() {
        // A strength jump needs the flag and at least the jump energy drain in the suit.
        return isStrength() && energy >= properties.getJumpEnergyDrain();
    }

    @Override
    public boolean isSpeed() {
        return (modeFlags & SPEED_ACTIVE_BIT_FLAG) > 0;
    }

    @Override
    public boolean needsSyncWithClientsAfterLoad() {
        // Any set flag forces a sync, so clients learn about toggles restored from NBT.
        return super.needsSyncWithClientsAfterLoad() || modeFlags != 0;
    }

    @Override
    public void syncSuitFromServer() {
        // modeFlags is sent with the energy and mode so clients mirror both toggles.
        Messages.sendToClients(new EnergyAndSuitModeWithFlagsSyncS2CPacket(player, energy, suitMode, modeFlags));
    }
}
