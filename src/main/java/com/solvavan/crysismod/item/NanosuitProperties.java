/*
 * Holds the tuning values for a nanosuit item (damage, movement and action multipliers, energy
 * drains and recharge, HUD colours, suit modes and HUD elements) as a fluent builder that can be
 * passed wherever item properties are expected. Each setter mutates this object and returns it so
 * calls can be chained. upgrade() then folds a set of enabled upgrades into the same object by
 * multiplying the numeric values and appending each upgrade's callbacks to singly linked chains.
 * The on… methods dispatch to the head of those chains, and callers read the final values through
 * the getters.
 */
package com.solvavan.crysismod.item;

import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitCallbacks;
import com.solvavan.crysismod.nanosuit_functions.NanosuitHudElement;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;

public class NanosuitProperties extends Item.Properties {
    /**
     * Defaults below are base values; upgrade() scales every float from here down to
     * strengthAttackDrain multiplicatively, so a factor of 1 leaves a value unchanged and 0 zeroes
     * it.
     */
    private float strengthDamage = 20;

    private float jumpHeight = 2f;
    private float movementSpeed = 1.7f;
    private float swimSpeed = 1.7f;
    private float mineSpeed = 1.7f;
    private float attackSpeed = 1.7f;

    private float speedEnergyDrain = 0.3f;

    private float cloakDrain = 2;
    private float armorDrain = 0;
    private float damageToEnergyMultiplier = 5;


    private float jumpEnergyDrain = 20;
    private float strengthAttackDrain = 35;
    /**
     * maxRechargeTimer and rechargePerSecond are never touched by upgrade(), so only their setters
     * change them.
     */
    private float maxRechargeTimer = 1;

    /**
     * Evaluates to roughly 16.67; the f suffix forces float division instead of integer division,
     * which would give 16.
     */
    private float rechargePerSecond = 50f / 3;


    /**
     * Both colours are fully opaque RGBA values (alpha 255).
     */
    private Color themeColor = new Color(189, 233, 158, 255);
    private Color selectionColor = new Color(195, 218, 48, 255);
    private SuitMode defaultSuitMode = SuitMode.MAXIMUM_ARMOR;
    /**
     * By default only the cloak mode is listed as needing energy, while all four modes are
     * allowed.
     */
    private SuitMode[] energyDependantModes = new SuitMode[] { SuitMode.CLOAK_ENGAGED };
    private SuitMode[] allowedModes = new SuitMode[] { SuitMode.MAXIMUM_ARMOR, SuitMode.MAXIMUM_SPEED, SuitMode.MAXIMUM_STRENGTH, SuitMode.CLOAK_ENGAGED };

    /**
     * Built up by appending; nothing in this class removes entries.
     */
    private ArrayList<NanosuitHudElement> hudElements;

    /**
     * Each callback field is the head of a linked chain built by upgrade(); null means no upgrade
     * contributed one, and the matching on… method then does nothing.
     */
    private NanosuitCallbacks.HurtServer hurtServerCallback = null;
    private NanosuitCallbacks.Tick tickServerCallback = null;
    private NanosuitCallbacks.Tick tickClientCallback = null;

    public NanosuitProperties() {
        hudElements = new ArrayList<>();
    }

    /**
     * Gets its nanosuit values from copyFrom; base item settings keep their defaults because
     * copyFrom touches only the fields declared here.
     */
    public NanosuitProperties(NanosuitProperties other) {
        copyFrom(other);
    }

    /**
     * Copies field by field. The arrays, the HUD list, the colours and the callback chain nodes
     * are assigned by reference, so both objects share them: adding a HUD element or appending an
     * upgrade callback through either one is visible through the other.
     */
    public NanosuitProperties copyFrom(NanosuitProperties other) {
        this.strengthDamage = other.strengthDamage;
        this.jumpHeight = other.jumpHeight;
        this.movementSpeed = other.movementSpeed;
        this.swimSpeed = other.swimSpeed;
        this.attackSpeed = other.attackSpeed;
        this.mineSpeed = other.mineSpeed;
        this.speedEnergyDrain = other.speedEnergyDrain;
        this.cloakDrain = other.cloakDrain;
        this.armorDrain = other.armorDrain;
        this.damageToEnergyMultiplier = other.damageToEnergyMultiplier;
        this.jumpEnergyDrain = other.jumpEnergyDrain;
        this.strengthAttackDrain = other.strengthAttackDrain;
        this.maxRechargeTimer = other.maxRechargeTimer;
        this.rechargePerSecond = other.rechargePerSecond;
        this.themeColor = other.themeColor;
        this.selectionColor = other.selectionColor;
        this.defaultSuitMode = other.defaultSuitMode;
        this.energyDependantModes = other.energyDependantModes;
        this.allowedModes = other.allowedModes;
        this.hudElements = other.hudElements;
        this.hurtServerCallback = other.hurtServerCallback;
        this.tickServerCallback = other.tickServerCallback;
        this.tickClientCallback = other.tickClientCallback;

        return this;
    }

    public NanosuitProperties strengthDamage(float damage) {
        this.strengthDamage = damage;

        return this;
    }

    public NanosuitProperties rechargePerSecond(float rechargePerSecond) {
        this.rechargePerSecond = rechargePerSecond;

        return this;
    }

    public NanosuitProperties maxRechargeTimer(float maxRechargeTimer) {
        this.maxRechargeTimer = maxRechargeTimer;

        return this;
    }

    public NanosuitProperties jumpHeight(float jumpHeight) {
        this.jumpHeight = jumpHeight;

        return this;
    }

    public NanosuitProperties movementSpeed(float speed) {
        this.movementSpeed = speed;

        return this;
    }

    public NanosuitProperties swimSpeed(float swimSpeed) {
        this.swimSpeed = swimSpeed;

        return this;
    }

    public NanosuitProperties mineSpeed(float mineSpeed) {
        this.mineSpeed = mineSpeed;

        return this;
    }

    public NanosuitProperties attackSpeed(float attackSpeed) {
        this.attackSpeed = attackSpeed;

        return this;
    }

    public NanosuitProperties damageToEnergyMultiplier(float damageToEnergyMultiplier) {
        this.damageToEnergyMultiplier = damageToEnergyMultiplier;

        return this;
    }

    public NanosuitProperties speedDrain(float speedEnergyDrain) {
        this.speedEnergyDrain = speedEnergyDrain;

        return this;
    }

    /**
     * Takes an int although the field is a float; the value is widened on assignment.
     */
    public NanosuitProperties jumpEnergyDrain(int jumpEnergyDrain) {
        this.jumpEnergyDrain = jumpEnergyDrain;

        return this;
    }

    public NanosuitProperties strengthAttackDrain(float strengthAttackDrain) {
        this.strengthAttackDrain = strengthAttackDrain;

        return this;
    }

    public NanosuitProperties cloakDrain(float cloakDrain) {
        this.cloakDrain = cloakDrain;

        return this;
    }

    public NanosuitProperties armorDrain(float armorDrain) {
        this.armorDrain = armorDrain;

        return this;
    }

    public NanosuitProperties defaultSuitMode(SuitMode defaultSuitMode) {
        this.defaultSuitMode = defaultSuitMode;

        return this;
    }

    /**
     * Stores the varargs array itself, so a caller passing an explicit array shares it with this
     * object; allowedModes does the same.
     */
    public NanosuitProperties energyDependantModes(SuitMode... modes) {
        this.energyDependantModes = modes;

        return this;
    }

    public NanosuitProperties allowedModes(SuitMode... modes) {
        this.allowedModes = modes;

        return this;
    }

    /**
     * Appends rather than replaces, and silently skips null entries; a null array itself would
     * fail in the loop.
     */
    public NanosuitProperties hudElements(NanosuitHudElement... hudElements) {
        for (NanosuitHudElement element : hudElements) {
            if (element != null) {
                this.hudElements.add(element);
            }
        }

        return this;
    }

    public NanosuitProperties themeColor(Color themeColor) {
        this.themeColor = themeColor;

        return this;
    }

    public NanosuitProperties selectionColor(Color selectionColor) {
        this.selectionColor = selectionColor;

        return this;
    }

    /**
     * Returns the damage unchanged when no upgrade supplied a hurt callback; otherwise the chain
     * head decides the final amount.
     */
    public float onHurtServer(Nanosuit pSuit, DamageSource pSource, float pAmount) {
        if (hurtServerCallback != null) {
            return hurtServerCallback.onHurtServer(pSuit, pSource, pAmount);
        }

        return pAmount;
    }

    public void onTickServer(Nanosuit pSuit) {
        if (tickServerCallback != null) {
            tickServerCallback.onTick(pSuit);
        }
    }

    public void onTickClient(Nanosuit pSuit) {
        if (tickClientCallback != null) {
            tickClientCallback.onTick(pSuit);
        }
    }

    public float getStrengthDamage() {
        return strengthDamage;
    }
    public float getJumpHeight() { return jumpHeight; }
    public float getMovementSpeed() {
        return movementSpeed;
    }

    public float getSwimSpeed() {
        return swimSpeed;
    }

    public float getMineSpeed() {
        return mineSpeed;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    public float getDamageToEnergyMultiplier() {
        return damageToEnergyMultiplier;
    }

    public float getSpeedDrain() { return speedEnergyDrain; }

    public float getJumpEnergyDrain() {
        return jumpEnergyDrain;
    }

    public float getStrengthAttackDrain() {
        return strengthAttackDrain;
    }

    public float getCloakDrain() { return cloakDrain; }

    public float getArmorDrain() { return armorDrain; };

    public SuitMode getDefaultSuitMode() { return defaultSuitMode; }

    public SuitMode[] getEnergyDependantModes() { return energyDependantModes; }

    public SuitMode[] getAllowedModes() { return allowedModes; };

    /**
     * Returns the live list, not a copy, so callers can change the stored HUD elements.
     */
    public ArrayList<NanosuitHudElement> getHudElements() { return hudElements; }

    public Color getThemeColor() { return themeColor; }

    public Color getSelectionColor() { return selectionColor; }

    /**
     * Mutates and returns this object, so calling it twice with the same upgrades compounds their
     * effect. unlockStatus is indexed in step with upgrades and must be at least as long, or the
     * loop throws.
     */
    public NanosuitProperties upgrade(NanosuitUpgrade[] upgrades, byte[] unlockStatus) {

        for (int i = 0; i < upgrades.length; i++) {
            NanosuitUpgrade upgrade = upgrades[i];

            // Only entries equal to UPGRADE_ENABLED count; any other status byte skips the upgrade
            // entirely, including its callbacks.
            if (unlockStatus[i] == Nanosuit.UPGRADE_ENABLED) {
                // Factors stack multiplicatively across upgrades: a base movementSpeed of 1.7 with
                // enabled upgrades returning 1.2 and 1.5 becomes 1.7 × 1.2 × 1.5 = 3.06,
                // regardless of their order.
                this.strengthDamage *= upgrade.getStrengthDamage();
                this.jumpHeight *= upgrade.getJumpHeight();
                this.movementSpeed *= upgrade.getMovementSpeed();
                this.swimSpeed *= upgrade.getSwimSpeed();
                this.mineSpeed *= upgrade.getMineSpeed();
                this.attackSpeed *= upgrade.getAttackSpeed();
                this.speedEnergyDrain *= upgrade.getSpeedDrain();
                this.cloakDrain *= upgrade.getCloakDrain();
                this.armorDrain *= upgrade.getArmorDrain();
                this.damageToEnergyMultiplier *= upgrade.getDamageToEnergyMultiplier();
                this.jumpEnergyDrain *= upgrade.getJumpEnergyDrain();
                this.strengthAttackDrain *= upgrade.getStrengthAttackDrain();

                // Each non-null callback is wrapped in a new node and added at the tail, so the
                // chain order matches the order of enabled upgrades in the array.
                NanosuitCallbacks.HurtCallback hurtCallback = upgrade.onHurtServer();

                if (hurtCallback != null) {
                    if (hurtServerCallback == null) {
                        hurtServerCallback = new NanosuitCallbacks.HurtServer(hurtCallback);
                    } else {
                        NanosuitCallbacks.HurtServer other = hurtServerCallback;

                        // Walks to the last node, since only the head is stored; the cost grows
                        // with the number of callbacks already added.
                        for (; other.next != null; other = other.next);

                        other.next = new NanosuitCallbacks.HurtServer(hurtCallback);
                    }
                }

                // The server and client tick chains are built the same way but kept separate, so
                // an upgrade can contribute to either side or both.
                NanosuitCallbacks.TickCallback serverTickCallback = upgrade.tickServer();

                if (serverTickCallback != null) {
                    if (tickServerCallback == null) {
                        tickServerCallback = new NanosuitCallbacks.Tick(serverTickCallback);
                    } else {
                        NanosuitCallbacks.Tick other = tickServerCallback;

                        for (; other.next != null; other = other.next);

                        other.next = new NanosuitCallbacks.Tick(serverTickCallback);
                    }
                }

                NanosuitCallbacks.TickCallback clientTickCallback = upgrade.tickClient();

                if (clientTickCallback != null) {
                    if (tickClientCallback == null) {
                        tickClientCallback = new NanosuitCallbacks.Tick(clientTickCallback);
                    } else {
                        NanosuitCallbacks.Tick other = tickClientCallback;

                        for (; other.next != null; other = other.next);

                        other.next = new NanosuitCallbacks.Tick(clientTickCallback);
                    }
                }
            }
        }

        return this;
    }

    public float getMaxRechargeTimer() {
        return maxRechargeTimer;
    }

    public float getRechargePerSecond() {
        return rechargePerSecond;
    }
}
