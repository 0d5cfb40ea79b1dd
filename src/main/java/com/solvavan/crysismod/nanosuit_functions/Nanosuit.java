/*
 * Keeps one player's suit state: energy, suit mode, a flag byte, a recharge timer, cloak fade
 * progress and links to a cloak dummy and a parachute. Mode changes pass through
 * switchSuitModeServer or switchSuitModeClient, which validate or toggle the mode and then set or
 * clear speed attribute modifiers and the up-step value. Both side ticks call tick, which drains
 * energy for the active mode or recharges it after the timer runs out. Every drain goes through
 * useEnergy, which sends energy-dependent modes back to the default at zero. Per-stack upgrade
 * bytes are folded into a copy of the base properties that the getters read.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.entity.dummy.CloakDummy;
import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.item.NanosuitProperties;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.CarriedSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndRechargeSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndSuitModeSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.ParachuteSyncS2CPacket;
import com.solvavan.crysismod.utilities.AbilityConstants;

import java.awt.Color;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class designed to allow you to create your own custom Nanosuit
 * ALL INSTANCES ARE UNIQUE AND SHOULD NOT EXIST OUTSIDE THEIR ITEM OR LOGICAL CLIENT OR LOGICAL SERVER
 * client and server result in two seperate reactions, and its up to you to write both
 */
public class Nanosuit {
    /**
     * Overlay textures: the default one is shown outside the cloak fade, and the five cloak frames
     * are chosen by getOverlayTexture by comparing cloakAnimation with the step thresholds below.
     */
    public static final ResourceLocation DEFAULT_OVERLAY_TEXTURE = new ResourceLocation("crysismod", "textures/models/armor/suit_mode_overlay.png");
    public static final ResourceLocation CLOAK_OVERLAY_1 = new ResourceLocation("crysismod", "textures/models/armor/cloak_animation_1.png");
    public static final ResourceLocation CLOAK_OVERLAY_2 = new ResourceLocation("crysismod", "textures/models/armor/cloak_animation_2.png");
    public static final ResourceLocation CLOAK_OVERLAY_3 = new ResourceLocation("crysismod", "textures/models/armor/cloak_animation_3.png");
    public static final ResourceLocation CLOAK_OVERLAY_4 = new ResourceLocation("crysismod", "textures/models/armor/cloak_animation_4.png");
    public static final ResourceLocation CLOAK_OVERLAY_5 = new ResourceLocation("crysismod", "textures/models/armor/cloak_animation_5.png");
    /**the animation will finish from 0% to to ___ */
    public static final float MAX_CLOAK_ANIMATION = 0.5F;
    /**
     * Thresholds are compared in ascending order against cloakAnimation, and each frame is shown
     * while the value is below its step. For example, 0.12 is past STEP_1 (0.1) but under STEP_2
     * (about 0.143), so frame 2 is used. STEP_5 equals MAX_CLOAK_ANIMATION, so the default texture
     * returns once the fade is complete.
     */
    public static final float CLOAK_ANIMATION_STEP_1 = 0.1F; /* 20 / 200 */
    public static final float CLOAK_ANIMATION_STEP_2 = 1 / 7F; /* 30 / 210 */
    public static final float CLOAK_ANIMATION_STEP_3 = 1 / 6F; /* 35 / 210 */
    public static final float CLOAK_ANIMATION_STEP_4 = 0.25F; /* 50 / 200 */
    public static final float CLOAK_ANIMATION_STEP_5 = 0.5F; /* 100 / 200 */
    /**
     * The first key lives on each armour stack's tag; the others go into the player tag written by
     * saveServer.
     */
    public static final String UNLOCK_UPGRADE_NBT_KEY = "unlockedUpgrades";
    public static final String ENERGY_NBT_KEY = "Nanosuit::ENERGY";
    public static final String SUIT_MODE_NBT_KEY = "Nanosuit::SUIT_MODE";
    public static final String AIR_STOMP_NBT_KEY = "Nanosuit::AIR_STOMPING";
    public static final String CLOAK_DUMMY_NBT_KEY = "Nanosuit::CLOAK_DUMMY_ID";
    public static final String CARRIED_NBT_KEY = "Nanosuit::CARRIED_ID";
    /**
     * Per-upgrade states held in the stack's byte array: a new array starts all LOCKED, unlocking
     * moves LOCKED to ENABLED, and toggling only moves between ENABLED and DISABLED.
     */
    public static final int UPGRADE_LOCKED = 0;
    public static final int UPGRADE_ENABLED = 1;
    public static final int UPGRADE_DISABLED = 2;
    /**
     * Bits of the flags byte; each is set with |= and cleared with &= ~bit & 0xFF.
     */
    public static final byte NANOSUIT_FLAGS_NONE = 0b0000;
    public static final byte NANOSUIT_FLAGS_EQUIPPED = 0b0001;
    public static final byte NANOSUIT_FLAGS_SPRINTING = 0b0000_0010;
    public static final byte NANOSUIT_FLAGS_AIR_STOMPING = 0b0000_0100;
    public static final byte NANOSUIT_FLAGS_HAS_PARACHUTE = 0b0000_1000;
    //Modifier ids for the speed mode buffs
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("9576-9586-4502-1ADF-2AA2A17D8398");
    private static final UUID SWIM_SPEED_MODIFIER_UUID = UUID.fromString("9566-9566-4402-1ACF-2AE2A27D8378");
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("9566-1266-4fe2-1c3F-2A8bA27D8378");
    /**
     * Base values as passed in; they are never written here and are the reset point each time
     * upgrades are reloaded.
     */
    protected final NanosuitProperties properties;
    /**Copy of the original properties with the equipped suit upgrades applied*/
    protected final NanosuitProperties upgradedProperties;
    protected final Player player;
    protected final String suitName;
    /**
     * Dummy entity kept on the server, saved and restored with the player; null when none exists.
     */
    @Nullable
    protected CloakDummy serverCloakDummy = null;
    @Nullable
    protected Parachute parachute = null;
    /**
     * Current mode; the is* checks read it to pick the drain, buffs and overlay.
     */
    protected SuitMode suitMode;
    /**
     * Energy on a 0 to 100 scale: gainEnergy caps it at 100, both useEnergy overloads clamp it at
     * 0, and a new suit starts full.
     */
    protected float energy = 100;
    /**
     * Recharge is blocked while this is above 0. Each drain resets it to the upgraded maximum, and
     * tick lowers it by twice the frame delta, so a maximum of 3 clears after a total delta of
     * 1.5.
     */
    protected double rechargeTimer = 0D;
    /**
     * Cloak fade progress. While cloaked, the client raises it by the frame delta until it reaches
     * MAX_CLOAK_ANIMATION, and lowers it again after leaving cloak. It drives invisibility,
     * overlay alpha and the overlay texture.
     */
    protected float cloakAnimation = 0F;
    /**
     * Countdown set by a strength jump and lowered by one on each tick call.
     */
    private int fallDistance = 0;
    /**
     * Bit set of the NANOSUIT_FLAGS_* values.
     */
    protected byte flags = NANOSUIT_FLAGS_NONE;

    /**
     * The upgraded copy is made before the default mode is read, so the starting mode comes from
     * that copy; worn upgrades are folded in later by reloadSuitUpgrades on equip.
     */
    public Nanosuit(String suitName, Player player, NanosuitProperties properties) {
        this.properties = properties;
        this.upgradedProperties = new NanosuitProperties(properties);
        this.setSuitMode(upgradedProperties.getDefaultSuitMode());
        this.suitName = suitName;
        this.player = player;
    }

    /**Saves the state of this Nanosuit into the player's Nbt*/
    public void saveServer(CompoundTag pNbt, Player player){
        // The mode is stored through SuitMode.TranslateModeToInt and read back with
        // TranslateModeFromInt in loadServer, so both must keep the same mapping.
        pNbt.m_128350_(ENERGY_NBT_KEY, this.energy);
        pNbt.m_128405_(SUIT_MODE_NBT_KEY, SuitMode.TranslateModeToInt(this.suitMode));
        pNbt.m_128379_(AIR_STOMP_NBT_KEY, this.isAirStomping());
        // The dummy and the carried entity are written only when present, so their keys may be
        // absent from the tag.
        this.saveCloakDummy(pNbt);
        this.saveCarriedEntity(pNbt, player);
    }

    /**
     * Stores only the carried entity's UUID, taken from the player's ICrysisModPlayer view;
     * nothing is written when the Optional is empty.
     */
    private void saveCarriedEntity(CompoundTag pNbt, Player player) {
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
        Optional<UUID> optionalUUID = modPlayer.getCarriedUUID();
        optionalUUID.ifPresent(uuid -> pNbt.m_128362_(CARRIED_NBT_KEY, uuid));
    }

    /**
     * Writes the whole dummy entity into a nested tag under CLOAK_DUMMY_NBT_KEY so that
     * loadCloakDummy can rebuild it.
     */
    private void saveCloakDummy(CompoundTag pNbt) {
        CloakDummy dummy = this.serverCloakDummy;
        if(dummy != null){
            CompoundTag dummyTag = new CompoundTag();
            dummy.m_20223_(dummyTag);
            pNbt.m_128365_(CLOAK_DUMMY_NBT_KEY, dummyTag);
        }
    }

    /**Restores the state of this Nanosuit from the player's Nbt*/
    public void loadServer(CompoundTag pNbt, Player player){
        // Each read is guarded by a key check on the tag, so a tag without that key leaves the
        // field at its current value.
        if(pNbt.m_128441_(ENERGY_NBT_KEY)) {
            this.energy = pNbt.m_128457_(ENERGY_NBT_KEY);
        }
        if(pNbt.m_128441_(SUIT_MODE_NBT_KEY)) {
            // The mode goes through switchSuitModeServer rather than a plain set, so a saved mode
            // that is not allowed falls back to the default, and the speed modifiers and up-step
            // value are applied for the resulting mode.
            this.switchSuitModeServer(SuitMode.TranslateModeFromInt(pNbt.m_128451_(SUIT_MODE_NBT_KEY)));
        }
        if(pNbt.m_128441_(AIR_STOMP_NBT_KEY)) {
            this.setAirStomping(pNbt.m_128471_(AIR_STOMP_NBT_KEY));
        }
        this.loadCloakDummy(pNbt);
        this.loadCarriedEntity(pNbt, player);
    }

    /**
     * Looks up the carried entity by UUID in the player's level; the level is cast to ServerLevel,
     * so this belongs to the server side.
     */
    private void loadCarriedEntity(CompoundTag pNbt, Player player) {
        if (pNbt.m_128403_(CARRIED_NBT_KEY)) {
            ServerLevel level = ((ServerLevel) player.m_9236_());
            Entity carried = level.m_8791_(pNbt.m_128342_(CARRIED_NBT_KEY));
            ICrysisModPlayer.Cast(player).setCarriedEntity(carried);
        }
    }

    /**Recreates the saved cloak dummy and adds it back to the level*/
    private void loadCloakDummy(CompoundTag pNbt) {
        if(pNbt.m_128441_(CLOAK_DUMMY_NBT_KEY)) {
            CompoundTag dummyTag = pNbt.m_128469_(CLOAK_DUMMY_NBT_KEY);
            // The entity is rebuilt from its saved tag; if that yields nothing, no dummy is added
            // and serverCloakDummy keeps its value.
            final Optional<Entity> entity = EntityType.m_20642_(dummyTag, this.player.m_9236_());
            entity.ifPresent(dummy -> {
                ((CloakDummy)dummy).setOwner(this.player);
                // Added to the level after its owner is set, then remembered as this suit's dummy.
                this.player.m_9236_().m_7967_(dummy);
                this.serverCloakDummy = (CloakDummy) dummy;
            });
        }
    }

    /**Called when the suit is equipped on the server side*/
    public void onEquipServer() {
        this.flags |= NANOSUIT_FLAGS_EQUIPPED;
        // Clients get a full energy-and-mode packet only when the state differs from a fresh
        // suit's 100 energy and default mode.
        if(this.needsSyncWithClientsAfterLoad()) {
            this.syncSuitFromServer();
        }
        //check if carrying anything and if so synced to the clients
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(this.player);
        if(modPlayer.hasCarriedEntity()) {
            Messages.sendToClients(new CarriedSyncS2CPacket(this.player, modPlayer.getCarriedEntity()));
        }
        // Upgrades are reloaded on every equip because the worn pieces, and so their upgrade
        // arrays, may have changed.
        this.reloadSuitUpgrades();
    }

    /**True when energy or suit mode differ from their defaults and the clients have to be told*/
    public boolean needsSyncWithClientsAfterLoad() {
        return this.energy < 100 || this.suitMode != this.getDefaultSuitMode();
    }

    /**
     * Undoes what equipping and mode switches applied: the parachute is closed and dropped, speed
     * modifiers come off if in speed mode, the up-step value returns to 0.6 and the equipped bit
     * is cleared. The suit mode itself is left unchanged.
     */
    public void onUnEquipServer() {
        this.tryCloseParachute();
        if(this.isSpeed()){
            this.removeSpeedBuffs();
        }
        this.player.m_274367_(0.6f);
        this.flags &= ~NANOSUIT_FLAGS_EQUIPPED & 0xFF;
    }

    /**
     * Adds each speed-mode modifier only if the attribute does not already carry it, so calling
     * this on every mode switch does not stack them, and a missing attribute is skipped. The
     * movement amount is fixed when the modifier is added, which is why refreshSpeedAttribute
     * re-adds it when sprinting or energy changes.
     */
    public void applySpeedBuffs() {
        AttributeInstance speed = this.player.m_21051_(Attributes.f_22279_);
        AttributeInstance swimSpeed = this.player.m_21051_(ForgeMod.SWIM_SPEED.get());
        AttributeInstance attackSpeed = this.player.m_21051_(Attributes.f_22283_);
        if (speed != null) {
            AttributeModifier modifier = this.getSpeedModifier();
            if (!speed.m_22109_(modifier)) {
                speed.m_22118_(modifier);
            }
        }
        if (swimSpeed != null) {
            AttributeModifier modifier = this.getSwimModifier();
            if (!swimSpeed.m_22109_(modifier)) {
                swimSpeed.m_22118_(modifier);
            }
        }
        if (attackSpeed != null) {
            AttributeModifier modifier = this.getAttackModifier();
            if (!attackSpeed.m_22109_(modifier)) {
                attackSpeed.m_22118_(modifier);
            }
        }
    }

    /**
     * Removes the three modifiers by their fixed ids, so it works whatever amount they were added
     * with.
     */
    public void removeSpeedBuffs() {
        AttributeInstance speed = this.player.m_21051_(Attributes.f_22279_);
        AttributeInstance swimSpeed = this.player.m_21051_(ForgeMod.SWIM_SPEED.get());
        AttributeInstance attackSpeed = this.player.m_21051_(Attributes.f_22283_);
        if (speed != null) {
            speed.m_22120_(SPEED_MODIFIER_UUID);
        }
        if (swimSpeed != null) {
            swimSpeed.m_22120_(SWIM_SPEED_MODIFIER_UUID);
        }
        if (attackSpeed != null) {
            attackSpeed.m_22120_(ATTACK_SPEED_MODIFIER_UUID);
        }
    }

    /**Marks the suit as equipped and reloads suit upgrades*/
    public void onEquipClient() {
        this.flags |= NANOSUIT_FLAGS_EQUIPPED;
        this.reloadSuitUpgrades();
    }

    public void onUnEquipClient() {
        // The client set the speed buffs and step height too (switchSuitModeClient), so it undoes
        // the same as the server.
        this.onUnEquipServer();
    }

    /**
     * Closes the active parachute and drops the reference; does nothing when none is set.
     */
    private void tryCloseParachute() {
        if(this.parachute != null){
            this.parachute.close();
            this.parachute = null;
        }
    }

    /**Checks all suit upgrades for changes to be applied on the suit*/
    private void reloadSuitUpgrades(){
        // The upgraded copy is first reset to the base values, and then each worn piece's upgrades
        // are applied, so repeated reloads never stack an upgrade twice. Pieces whose array is
        // empty are skipped.
        ItemStack[] suit = NanosuitUtilities.ForceGetFullSuit(this.player);
        this.upgradedProperties.copyFrom(this.properties);
        for (ItemStack stack : suit) {
            CompoundTag tag = stack.m_41784_();
            byte[] unlockStatus = tag.m_128463_(UNLOCK_UPGRADE_NBT_KEY);
            if(unlockStatus.length > 0) {
                this.loadSuitUpgradesFor(stack, unlockStatus);
            }
        }
    }

    /**
     * Casts the stack's item to NanosuitItem and lets the upgraded properties apply that item's
     * upgrade list against the state bytes.
     */
    private void loadSuitUpgradesFor(final ItemStack stack, final byte[] unlockStatus) {
        final NanosuitItem item = (NanosuitItem) stack.m_41720_();
        this.upgradedProperties.upgrade(item.getUpgrades(), unlockStatus);
    }

    /**
     * Re-reads upgrades after the menu closes so that changes made there take effect on this side.
     */
    public void upgradeMenuClosedBothSides() {
        this.reloadSuitUpgrades();
    }

    /**
     * Only a LOCKED entry changes, to ENABLED, and the array is written back to the tag. An
     * out-of-range index, including a negative one, or an already unlocked upgrade leaves the
     * stack as it is. The upgraded properties are not rebuilt here; that happens when
     * reloadSuitUpgrades runs.
     */
    public void unlockSuitUpgradeBothSides(final ItemStack stack, final EquipmentSlot slot, final int index) {
        CompoundTag tag = stack.m_41784_();
        byte[] unlockedUpgrades = getOrCreateUnlockedSuitUpgrades(stack);
        if(index >= unlockedUpgrades.length) return;
        if(index < 0) return;
        if(unlockedUpgrades[index] == UPGRADE_LOCKED){
            unlockedUpgrades[index] = UPGRADE_ENABLED;
            tag.m_128382_(UNLOCK_UPGRADE_NBT_KEY, unlockedUpgrades);
        }
    }

    /**
     * Moves an entry between DISABLED and ENABLED, then calls the upgrade's onEnable or onDisable
     * hook after writing the array back. A LOCKED upgrade cannot be enabled this way, and asking
     * for the state it already has does nothing. For example, with states {1, 2} and index 1 set
     * to enabled, the array becomes {1, 1} and upgrades[1].onEnable runs.
     */
    public void setSuitUpgradeEnabledBothSides(final ItemStack stack, final EquipmentSlot slot, final int index, final boolean enabled) {
        CompoundTag tag = stack.m_41784_();
        byte[] unlockedUpgrades = getOrCreateUnlockedSuitUpgrades(stack);
        if(index >= unlockedUpgrades.length) return;
        if(index < 0) return;
        final NanosuitItem item = (NanosuitItem) stack.m_41720_();
        if (enabled && unlockedUpgrades[index] == UPGRADE_DISABLED) {
            unlockedUpgrades[index] = UPGRADE_ENABLED;
            tag.m_128382_(UNLOCK_UPGRADE_NBT_KEY, unlockedUpgrades);
            item.upgrades[index].onEnable(stack);
        }else if (!enabled && unlockedUpgrades[index] == UPGRADE_ENABLED) {
            unlockedUpgrades[index] = UPGRADE_DISABLED;
            tag.m_128382_(UNLOCK_UPGRADE_NBT_KEY, unlockedUpgrades);
            item.upgrades[index].onDisable(stack);
        }
    }
    /**
     * True only for an in-range index whose byte is ENABLED; the call also creates an all-locked
     * array on the stack when none exists.
     */
    public boolean isSuitUpgradeEnabled(final ItemStack stack, final int index) {
        byte[] unlockedUpgrades = getOrCreateUnlockedSuitUpgrades(stack);
        if(index > -1 && index < unlockedUpgrades.length) {
            return unlockedUpgrades[index] == UPGRADE_ENABLED;
        }
        return false;
    }

    /**
     * Returns the stored array when the key is on the tag. Otherwise it builds one sized to the
     * item's upgrade count, filled with UPGRADE_LOCKED, and stores it before returning. Callers
     * that change the returned array write it back themselves.
     */
    public byte[] getOrCreateUnlockedSuitUpgrades(final ItemStack stack) {
        NanosuitItem item = (NanosuitItem) stack.m_41720_();
        CompoundTag tag = stack.m_41784_();
        if(tag.m_128441_(UNLOCK_UPGRADE_NBT_KEY)) {
            return tag.m_128463_(UNLOCK_UPGRADE_NBT_KEY);
        }else{
            byte[] unlockedUpgrades = new byte[item.getUpgrades().length];
            for (int i = 0; i < item.getUpgrades().length; i++) {
                unlockedUpgrades[i] = UPGRADE_LOCKED;
            }
            tag.m_128382_(UNLOCK_UPGRADE_NBT_KEY, unlockedUpgrades);
            return unlockedUpgrades;
        }
    }

    /**
     * Applies the speed modifiers in speed mode and removes them otherwise, so switching out of
     * speed clears any that were added.
     */
    protected void setupSpeedServer() {
        if (this.isSpeed()) {
            this.applySpeedBuffs();
        } else {
            this.removeSpeedBuffs();
        }
    }

    /**
     * Changes the suit mode on the server, falling back to the default mode if the requested one is not allowed
     * */
    public void switchSuitModeServer(@NotNull SuitMode mode) {
        if (!this.isAllowedMode(mode)) {
            // With no allowed modes there is no fallback to use, so the request is dropped and the
            // mode stays as it was.
            if(this.getAllowedModes().length == 0){
                CrysisMod.LOGGER.error("There are no suit modes allowed on this suit?! is this a bug or intentional, Because it's trying to activate {}", mode.getName());
                return;
            }
            CrysisMod.LOGGER.error("mode {} is not allowed for suit {}, yet that mode was attempting to be put on that suit in SuitModSwitchC2SPacket::handel(). please add that mode to your nanosuit in NanosuitProperties.allowedModes(SuitMode... modes); In the mean time we will reset that mode to your suit's default", mode.getName(), this.getSuitName());
            mode = this.getDefaultSuitMode();
        }
        // The speed modifiers and up-step value are recomputed only after the mode changes.
        // Reversing the order would apply the previous mode's buffs.
        this.switchSuitMode(mode);
        this.setupSpeedServer();
        player.m_274367_(this.getMaxUpStep());
    }

    /**
     * Restarts the cloak fade from 0 only when entering cloak from another mode. A repeated cloak
     * request, which toggles cloak off, keeps the current progress so the overlay can fade back
     * out. The rest matches the server path without the allowed-mode check.
     */
    public void switchSuitModeClient(SuitMode mode) {
        if(mode == SuitMode.CLOAK_ENGAGED && mode != this.suitMode) {
            this.cloakAnimation = 0f;
        }
        this.switchSuitMode(mode);
        this.setupSpeedServer();
        player.m_274367_(this.getMaxUpStep());
    }

    /**toggling from any mode, to the param mode already equalling that mode should switch it back to the suit's Default Suit Mode. Like how switch from speed to alt speed toggles speed off*/
    public void switchSuitMode(SuitMode mode) {
        // Armor and cloak act as toggles: asking for the active one returns to the default. Armor
        // toggles only when the base properties give it a non-zero drain; with a drain of 0 it is
        // set directly like any other mode. Other modes are simply set, so asking again keeps
        // them.
        if(this.properties.getArmorDrain() != 0) {
            if(this.tryToggleMode(mode, SuitMode.MAXIMUM_ARMOR)) return;
        }
        if(this.tryToggleMode(mode, SuitMode.CLOAK_ENGAGED)) return;
        this.setSuitMode(mode);
    }

    /**
     * Returns false and changes nothing unless mode equals target. Otherwise it sets target, or
     * the default if target is already active; for example, a cloak request while in cloak sets
     * the default and returns true.
     */
    protected boolean tryToggleMode(final SuitMode mode, final SuitMode target) {
        if(mode != target) return false;
        SuitMode toSet = mode;
        if(this.suitMode == toSet) {
            toSet = this.getDefaultSuitMode();
        }
        this.setSuitMode(toSet);
        return true;
    }

    /**use to determine how much damage to absorb and damage to take*/
    public float onHurtServer(DamageSource pSource, float pAmount) {
        // In armor mode with energy left, damage is converted into energy at the multiplier, and a
        // drain below current energy absorbs the whole hit. Otherwise the share the remaining
        // energy covers is subtracted and the rest is returned. For example, 10 damage with
        // multiplier 2 and energy 8 gives a drain of 20, which is not below 8, so 10 - 8 / 2 = 6
        // damage goes through and useEnergy clamps energy to 0. Outside armor, or at 0 energy, the
        // upgraded properties decide.
        if(this.isArmor() && this.energy != 0) {
            float energyDrain = pAmount * this.getDamageToEnergyMultiplier();
            if (energyDrain < this.energy) {
                this.useEnergy(energyDrain);
                this.syncEnergyAndRechargeTimerFromServer();
                return 0.0f;
            }
            //negate all damage the suit can negate, then transfer the rest onto the player with armor calculations and stuff
            pAmount -= this.energy / this.getDamageToEnergyMultiplier();
            // The subtraction above reads energy before it is spent, so this call must stay after
            // it.
            this.useEnergy(energyDrain);
            this.syncEnergyAndRechargeTimerFromServer();
            return pAmount;
        }
        return this.upgradedProperties.onHurtServer(this, pSource, pAmount);
    }

    /**
     * Sends energy and the recharge timer to clients; it is called after each server-side drain
     * caused by a hit or a melee attack.
     */
    private void syncEnergyAndRechargeTimerFromServer() {
        Messages.sendToClients(new EnergyAndRechargeSyncS2CPacket(this.energy, (float)this.rechargeTimer, this.player));
    }

    /**
     * Sends energy and mode together; used on equip when the state differs from a fresh suit.
     */
    public void syncSuitFromServer() {
        Messages.sendToClients(new EnergyAndSuitModeSyncS2CPacket(this.player, this.energy, this.suitMode));
    }


    /** Adds energy, capped at 100*/
    public void gainEnergy(float amount){
        // Example: 95 plus 10 ends at 100.
        this.energy += amount;
        if(this.energy > 100){
            this.energy = 100;
        }
    }

    /** Drains energy and restarts the recharge timer*/
    public void useEnergy(final float amount){
        // In speed mode nothing is drained once energy is 0; otherwise the amount is taken and the
        // recharge timer restarts.
        if(this.isSpeed()) {
            final float prevEnergy = this.energy;
            if(this.energy > 0) {
                this.energy -= amount;
                // When energy runs out in speed mode, sprinting is stopped on the player, on the
                // flag and on the main client, and the mode may fall back to the default, which
                // takes the speed buffs and the raised step height off.
                if (this.energy <= 0) {
                    this.energy = 0F;
                    this.player.m_6858_(false);
                    this.setSprinting(false);
                    CrysisMod.GetProxy().stopMainClientPlayerFromSprintingIfEquals(this.player);
                    // The speed modifier is rebuilt here with sprinting cleared and energy at 0,
                    // and setupSpeedServer then removes all speed modifiers if the mode has just
                    // fallen back.
                    this.refreshSpeedAttribute();
                    this.switchToDefaultIfModeDependsOnEnergy();
                    this.setupSpeedServer();
                    this.player.m_274367_(this.getMaxUpStep());
                } else if (prevEnergy > 20 && this.energy <= 20) {
                    //the speed modifier is reduced once energy drops to 20 or below
                    this.refreshSpeedAttribute();
                }
                // The recharge timer restarts on every drain, so energy comes back only after a
                // stretch with no use.
                this.setRechargeTimer();
            }
        }else if(this.energy > 0){
            // Outside speed mode a drain on empty energy does nothing, and reaching 0 only drops
            // energy-dependent modes, with no modifier or up-step changes.
            this.energy -= amount;
            if(this.energy <= 0){
                this.energy = 0;
                this.switchToDefaultIfModeDependsOnEnergy();
            }
            this.setRechargeTimer();
        }
    }

    /**
     * Removes the speed modifier if present and adds a freshly computed one, so the amount follows
     * the current sprint flag and energy. For example, a movement speed of 1.5 gives 1.5 while
     * sprinting above 20 energy and 0.495 otherwise.
     */
    private void refreshSpeedAttribute() {
        AttributeInstance speed = this.player.m_21051_(Attributes.f_22279_);
        if(speed == null) {
            return;
        }
        AttributeModifier modifier = getSpeedModifier();
        if(speed.m_22109_(modifier)) {
            speed.m_22130_(modifier);
        }
        speed.m_22118_(modifier);
    }

    /**
     * Empties energy in one step, as an attack made while cloaked does. Energy-dependent modes
     * fall back first, and the speed modifier is refreshed only if the suit is still in speed mode
     * afterwards.
     */
    public void useEnergy() {
        if(this.energy > 0) {
            this.energy = 0;

            this.switchToDefaultIfModeDependsOnEnergy();
            if(this.isSpeed()) {
                this.refreshSpeedAttribute();
            }
            this.setRechargeTimer();
        }
    }

    /**
     * Compares against the upgraded jump drain, so a strength jump is allowed only when it can be
     * paid in full; this also decides the raised up-step value.
     */
    public boolean canStrengthJump() {
        return suitMode == SuitMode.MAXIMUM_STRENGTH && this.energy >= this.upgradedProperties.getJumpEnergyDrain();
    }

    /**
     * In speed mode, the motion with its f_82480_ component removed is scaled by a quarter of the
     * movement speed and added back. With a movement speed of 2, each other component grows by
     * half, so 0.4 becomes 0.6.
     */
    public void onJump() {
        if(this.isSpeed()) {
            Vec3 movement = this.player.m_20184_();
            this.player.m_20256_(movement.m_82549_(movement.m_82492_(0, movement.f_82480_, 0).m_82490_(this.getMovementSpeed() * 0.25)));
        }
    }


    /**
     * Sets the fall countdown to jump height × 100 (1.2 gives 120), spends the jump drain, and
     * adds max(0, motion f_82480_ + 0.2 × jump height) to the power. For example, power 0.42 with
     * f_82480_ at -0.08 and height 2 returns 0.74. The motion is read before energy is spent;
     * without enough energy the power is returned unchanged.
     */
    public float applyStrengthJumpPower(final float power) {
        if(this.canStrengthJump()) {
            Vec3 playerMotion = this.player.m_20184_();
            this.setFallDistance((int)(this.getJumpHeight() * 20F * 5));
            this.useEnergy(this.getJumpEnergyDrain());
            //increase power by jump
            return power + (float) Math.max(0, playerMotion.f_82480_ + (0.2 * this.getJumpHeight()));
        }
        return power;
    }

    /**
     * In strength mode, if energy covers the attack drain, the main-hand item takes durability
     * equal to drain / strength damage truncated (drain 10 and damage 4 give 2). The hit then
     * gains the strength damage, and the drain is spent and synced. With too little energy the hit
     * is unchanged.
     */
    public void onMeleeServer(LivingHurtEvent event) {
        if (this.isStrength() && !event.getSource().m_269014_()) {
            float attackDrain = getStrengthAttackDrain();
            if (this.energy >= attackDrain) {
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_((int) Math.abs(attackDrain / this.getStrengthDamage()), player, Player::m_36346_);
                event.setAmount(event.getAmount() + this.getStrengthDamage());
                this.useEnergy(attackDrain);
                this.syncEnergyAndRechargeTimerFromServer();
            }
        }
        //attacking while cloaked drains all energy
        if(this.isCloak()) {
            if(this.energy != 0) {
                this.useEnergy();
                this.syncEnergyAndRechargeTimerFromServer();
            }
        }
    }

    /**
     * Shared tick first, then the upgraded properties' server hook.
     */
    public void tickServer() {
        this.tick();
        this.upgradedProperties.onTickServer(this);
    }

    /**
     * Client order: walking-speed handling, cloak fade, then the shared tick and the upgraded
     * properties' client hook.
     */
    public void tickClient() {
        if(this.isSpeed()) {
            //walking speed is zeroed while in speed mode
            this.player.m_150110_().m_35948_(0);
        }else if(this.player.m_150110_().m_35947_() == 0){
            // Restores the walking speed only when it reads 0, so leaving speed mode undoes the
            // zeroing without overwriting other values.
            this.player.m_150110_().m_35948_(AbilityConstants.WalkingSpeed);
        }
        if(this.isCloak()) {
            // The fade advances by the frame delta and may pass 0.5 by one step; isInvisible uses
            // >= so the overshoot still counts.
            if(this.cloakAnimation < MAX_CLOAK_ANIMATION) {
                this.cloakAnimation += (float) CrysisMod.GetDelta();
            }
        }else if(this.cloakAnimation > 0){
            this.cloakAnimation -= (float) CrysisMod.GetDelta();
        }
        this.tick();
        this.upgradedProperties.onTickClient(this);
    }

    public void tick() {
        // Runs on both sides. Energy drain and recharge scale with CrysisMod.GetDelta, while the
        // fall countdown drops by one per call.
        if(this.fallDistance > 0) {
            this.fallDistance--;
        }
        if(this.player.m_5842_()) {
            this.player.m_20301_(this.player.m_6062_());
        }
        if (this.isSpeed()) {
            // The sprint flag follows the player's sprint state, and the speed modifier is rebuilt
            // whenever that state changes, switching between full movement speed and a third of
            // it.
            if (this.player.m_20142_() != this.isSprinting()) {
                this.setSprinting(this.player.m_20142_());
                this.refreshSpeedAttribute();
            }

            // Speed drains only while shouldEntityUseSpeed holds, and at a third of the rate below
            // 20 energy. For example, drain 9 × delta 0.05 costs 0.45, or 0.15 below 20.
            if (this.shouldEntityUseSpeed()) {
                if(this.energy < 20) {
                    this.useEnergy(((float) (this.getSpeedDrain() * CrysisMod.GetDelta())) / 3);
                } else {
                     this.useEnergy((float) (this.getSpeedDrain() * CrysisMod.GetDelta()));
                }
            }
        }

        // Exactly one branch runs per tick. Cloak restarts the recharge timer every tick, so it
        // never recharges, and it drains in proportion to the motion length floored at 0.05: a
        // drain of 10 while standing still costs 0.5 × delta. Armor with a positive drain also
        // blocks recharge. Otherwise energy regains rechargePerSecond × delta once the timer is at
        // or below 0, or else the timer counts down. At full energy with the timer at or below 0,
        // nothing happens.
        if (this.isCloak()) {
            this.setRechargeTimer();
            if(this.energy != 0) {
                this.useEnergy((float) (this.getCloakDrain() * Math.max(player.m_20184_().m_82553_(), 0.05D) * CrysisMod.GetDelta()));
            }
        }else if(this.isArmor() && this.getArmorDrain() > 0) {
            this.useEnergy((float) (this.getArmorDrain() * CrysisMod.GetDelta()));
        }else if(this.rechargeTimer <= 0 && this.energy < 100) {
            this.gainEnergy((float) CrysisMod.GetDelta() * this.upgradedProperties.getRechargePerSecond());
        }else if(this.rechargeTimer > 0) {
            this.rechargeTimer -= CrysisMod.GetDelta() * 2;
        }
    }

    /**
     * Sets or clears the sprint bit; the & 0xFF keeps the cleared mask within a byte before the
     * compound assignment narrows it.
     */
    private void setSprinting(boolean sprinting) {
        if(sprinting){
            this.flags |= NANOSUIT_FLAGS_SPRINTING;
        }else{
            this.flags &= ~NANOSUIT_FLAGS_SPRINTING & 0xFF;
        }
    }
    private boolean isSprinting() {
        return (this.flags & NANOSUIT_FLAGS_SPRINTING) != 0;
    }

    public boolean isEquipped() {
        return (this.flags & NANOSUIT_FLAGS_EQUIPPED) != 0;
    }
    /**
     * Returns 1 while speed mode or an affordable strength jump allows it, and 0.6 otherwise, the
     * same value onUnEquipServer restores.
     */
    public float getMaxUpStep(){
        return this.canUpStep() ? 1F : 0.6F;
    }
    public boolean canUpStep(){
        return this.isSpeed() || this.canStrengthJump();
    }

    public boolean isArmor(){
        return this.suitMode == SuitMode.MAXIMUM_ARMOR;
    }

    public boolean isCloak() {
        return this.suitMode == SuitMode.CLOAK_ENGAGED;
    }
    /**
     * Fully hidden only once the fade reaches MAX_CLOAK_ANIMATION while still in cloak; during the
     * fade-in the player is still visible.
     */
    public boolean isInvisible(){
        return this.isCloak() && this.cloakAnimation >= MAX_CLOAK_ANIMATION;
    }

    public boolean isStrength(){
        return this.suitMode == SuitMode.MAXIMUM_STRENGTH;
    }

    public boolean isSpeed() {
        return this.suitMode == SuitMode.MAXIMUM_SPEED;
    }

    /**
     * True while sprinting and one of the two other player checks holds; only then does speed mode
     * cost energy.
     */
    private boolean shouldEntityUseSpeed() {
        return player.m_20142_() && (player.m_20096_() || player.m_6069_());
    }

    /**
     * MULTIPLY_BASE amount: full movement speed while sprinting above 20 energy, and a third of it
     * otherwise (0.33 × 1.5 = 0.495). Each call builds a new instance under the fixed id.
     */
    public AttributeModifier getSpeedModifier() {
        final float modifier;
        if(!this.isSprinting()) {
            modifier = this.getMovementSpeed() * 0.33F;
        } else if(this.energy <= 20) {
            modifier = this.getMovementSpeed() * 0.33F;
        }else{
            modifier = this.getMovementSpeed();
        }
        return new AttributeModifier(SPEED_MODIFIER_UUID, "Speed Modifier", modifier, AttributeModifier.Operation.MULTIPLY_BASE);
    }

    /**
     * The swim buff adds the swim speed, and the attack buff below multiplies the total by the
     * attack speed.
     */
    public AttributeModifier getSwimModifier() {
        return new AttributeModifier(SWIM_SPEED_MODIFIER_UUID, "Swim Speed Modifier", this.getSwimSpeed(), AttributeModifier.Operation.ADDITION);
    }

    public AttributeModifier getAttackModifier() {
        return new AttributeModifier(ATTACK_SPEED_MODIFIER_UUID, "Attack Speed Modifier", this.getAttackSpeed(), AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    /**
     * Linear search of the upgraded allowed modes; an empty list allows nothing.
     */
    public boolean isAllowedMode(SuitMode mode) {
        //if this nanosuit doesn't support any suit modes
        if(this.getAllowedModes().length == 0) {
            return false;
        }
        for (int i = 0; i < this.getAllowedModes().length; i++) {
            if (this.getAllowedModes()[i] == mode) {
                return true;
            }
        }
        return false;
    }

    public void setRechargeTimer(float rechargeTimer) {
        this.rechargeTimer = rechargeTimer;
    }

    /**
     * Restarts the recharge delay at the upgraded maximum.
     */
    public void setRechargeTimer(){
        this.rechargeTimer = this.upgradedProperties.getMaxRechargeTimer();
    }

    public SuitMode getSuitMode() {
        return suitMode;
    }

    public void setSuitMode(SuitMode suitMode) {
        this.suitMode = suitMode;
    }

    public float getEnergy() {
        return energy;
    }

    /**
     * Only an exact 0 triggers the fall back to the default mode; other values are stored as
     * given.
     */
    public void setEnergy(float energy) {
        this.energy = energy;
        if(this.energy == 0) {
            this.switchToDefaultIfModeDependsOnEnergy();
        }
    }

    /**Modes that depend on energy should switch back to the Suit's default mode when energy reaches zero */
    private void switchToDefaultIfModeDependsOnEnergy() {
        // Drops to the default when the current mode is listed as energy dependent. Only the mode
        // field changes; modifiers and up-step are left to the caller.
        for (SuitMode mode : this.getProperties().getEnergyDependantModes()) {
            if(mode == this.suitMode) {
                this.setSuitMode(this.getDefaultSuitMode());
            }
        }
    }

    public void setFallDistance(int fallDistance) {
        this.fallDistance = fallDistance;
    }

    /**Text shown for the given suit mode*/
    public String getHoverTextForSuitMode(SuitMode suitMode, ItemStack self) {
        return suitMode.getName();
    }

    /**returns a value from properties*/
    public float getStrengthDamage() {
        return this.getProperties().getStrengthDamage();
    }

    public float getJumpHeight() {
        return this.getProperties().getJumpHeight();
    }

    public float getMovementSpeed() {
        return this.getProperties().getMovementSpeed();
    }

    public float getSwimSpeed() {
        return this.getProperties().getSwimSpeed();
    }

    public float getAttackSpeed() {
        return this.getProperties().getAttackSpeed();
    }

    public float getMineSpeed() {
        return this.getProperties().getMineSpeed();
    }

    /**
     * Energy spent per point of damage absorbed in armor mode.
     */
    public float getDamageToEnergyMultiplier() {
        return this.getProperties().getDamageToEnergyMultiplier();
    }

    public float getJumpEnergyDrain() {
        return this.getProperties().getJumpEnergyDrain();
    }

    public float getStrengthAttackDrain() {
        return this.getProperties().getStrengthAttackDrain();
    }

    public float getSpeedDrain() {
        return this.getProperties().getSpeedDrain();
    }

    public float getCloakDrain() {
        return this.getProperties().getCloakDrain();
    }

    public float getArmorDrain() {
        return this.getProperties().getArmorDrain();
    }

    /**
     * DO NOT MODIFY RETURN VALUE UNLESS YOU KNOW WHAT YOURE DOING
     * */
    public SuitMode getDefaultSuitMode() {
        return this.getProperties().getDefaultSuitMode();
    }

    public String getSuitName() {
        return this.suitName;
    }

    @NotNull
    public Player getPlayer() {
        return player;
    }
    @Nullable
    public CloakDummy getServerCloakDummy() {
        return this.serverCloakDummy;
    }

    public void setServerCloakDummy(@Nullable CloakDummy dummy) {
        this.serverCloakDummy = dummy;
    }
    @Nullable
    public Parachute getParachute() {
        return parachute;
    }

    /**
     * When the level's f_46443_ flag is false, the new parachute, or null, is sent to this player
     * before the field changes; otherwise it is just stored.
     */
    public void setParachute(@Nullable Parachute parachute) {
        if(!this.player.m_9236_().f_46443_) {
            Messages.sendToPlayer(new ParachuteSyncS2CPacket(parachute), (ServerPlayer) this.player);
        }
        this.parachute = parachute;
    }

    public boolean isParachuting() {
        // True only while a parachute is set and its m_6084_ check passes.
        return this.parachute != null && this.parachute.m_6084_();
    }

    public void setAirStomping(final boolean airStomping) {
        if (airStomping){
            this.flags |= NANOSUIT_FLAGS_AIR_STOMPING;
        }else{
            this.flags &= ~NANOSUIT_FLAGS_AIR_STOMPING & 0xFF;
        }
    }

    public boolean isAirStomping() {
        return (this.flags & NANOSUIT_FLAGS_AIR_STOMPING) != 0;
    }

    /**
     * All getters read the upgraded copy, so worn upgrades change every drain, speed and damage
     * value. The base is read only by the constructor, by switchSuitMode for the armor toggle and
     * by reloadSuitUpgrades.
     */
    public NanosuitProperties getProperties() {
        return this.upgradedProperties;
    }

    public SuitMode[] getAllowedModes() {
        return this.getProperties().getAllowedModes();
    }

//********************** Rendering Related, needed for rendering your suit ****************************

    public Color getThemeColor() {
        return this.getProperties().getThemeColor();
    }

    public Color getSelectionColor() {
        return this.getProperties().getSelectionColor();
    }

    /**
     * Selected entries use the selection colour and others the theme colour; the stack and mode
     * are not read.
     */
    public Color getSwitcherColor(ItemStack stack, boolean selected, SuitMode suitMode) {
        if(selected) {
            return this.getSelectionColor();
        }
        return this.getThemeColor();
    }

    public Color getOverlayColor() {
        return this.getOverlayColor(this.suitMode);
    }

    /**
     * While any cloak fade remains, including the fade-out after leaving cloak, the cloak mode's
     * colour is used; the alpha comes from getOverlayAlpha.
     */
    public Color getOverlayColor(SuitMode mode) {
        if(cloakAnimation > 0) {
            mode = SuitMode.CLOAK_ENGAGED;
        }
        return new Color(mode.getThemeColor().getRed(), mode.getThemeColor().getGreen(), mode.getThemeColor().getBlue(), this.getOverlayAlpha(mode));
    }

    /** fraction of the cloak animation that has been completed*/
    public float getCloakAnimationPercent(){
        // A fade of 0.25 gives 0.5; the value can go slightly past 1 when the fade overshoots.
        return this.cloakAnimation / MAX_CLOAK_ANIMATION;
    }

    /**
     * During a cloak fade the alpha rises with progress (0.25 of 0.5 gives 127) and drops to 0
     * once the fade completes. Armor uses the ratio of two player counters, doubling both when
     * they are equal and adding 1 to the second: 10 and 10 become 20 and 21, for an alpha of 242.
     * Other real modes pulse with a cosine between 127 and 255. NULL and cloak return 0.
     */
    public int getOverlayAlpha(SuitMode mode) {
        if(cloakAnimation > 0) {
            if(cloakAnimation >= MAX_CLOAK_ANIMATION) {
                return 0;
            } else {
                return (int) (this.getCloakAnimationPercent() * 255);
            }
        }
        if(mode != SuitMode.NULL && mode != SuitMode.CLOAK_ENGAGED) {
            //armor mode fades the overlay with the hurt animation
            if(mode == SuitMode.MAXIMUM_ARMOR) {
                if(player.f_20916_ == 0) {
                    return 0;
                }
                if(player.f_20916_ == player.f_20917_) {
                    player.f_20917_ *= 2;
                    player.f_20917_ += 1;
                    player.f_20916_ *= 2;
                }
                if(player.f_20917_ == 0) {
                    return 0;
                }
                return (int) (((float) player.f_20916_ / player.f_20917_) * 255);
            }
            return (int) (127.5 + (((Math.cos(player.f_19797_ * 0.15) + 1) * 0.25) * 255));
        }
        //transparent, use cloak shader instead
        return 0;
    }

    /**
     * Picks the first cloak frame whose threshold cloakAnimation is below; at or above STEP_5, or
     * with no fade, the default texture is used.
     */
    public ResourceLocation getOverlayTexture() {
        if(cloakAnimation > 0) {
            if (cloakAnimation < CLOAK_ANIMATION_STEP_1) {
                return CLOAK_OVERLAY_1;
            } else if (cloakAnimation < CLOAK_ANIMATION_STEP_2) {
                return CLOAK_OVERLAY_2;
            } else if (cloakAnimation < CLOAK_ANIMATION_STEP_3) {
                return CLOAK_OVERLAY_3;
            } else if (cloakAnimation < CLOAK_ANIMATION_STEP_4) {
                return CLOAK_OVERLAY_4;
            } else if (cloakAnimation < CLOAK_ANIMATION_STEP_5) {
                return CLOAK_OVERLAY_5;
            }
        }
        return DEFAULT_OVERLAY_TEXTURE;
    }
}
