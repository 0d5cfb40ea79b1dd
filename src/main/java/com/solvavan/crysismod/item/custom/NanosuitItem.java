/*
 * Armor item for each nanosuit piece: it keeps per-stack upgrade states as a byte array in the
 * stack's tag, copies attribute modifiers from an armor stack it adapts to, and on server equip or
 * unequip creates, stores or clears the player's Nanosuit and sends an equip packet to clients.
 * Subclasses change only which Nanosuit createNanosuit builds or how a suit mode's hover text
 * reads. On the client each item supplies an armor model, built once from a shared template, that
 * shows only its slot's parts and takes its tint from the wearer's suit. Upgrade indexes refer to
 * positions in the upgrades array given at construction, which also sets the length of a newly
 * stored array.
 */
package com.solvavan.crysismod.item.custom;

import com.solvavan.crysismod.ClientProxy;
import com.solvavan.crysismod.client.model.NanosuitModel;
import com.solvavan.crysismod.item.ModArmorMaterials;
import com.solvavan.crysismod.item.NanosuitProperties;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitHudElement;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.NanosuitEquipS2CPacket;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NanosuitItem extends ArmorItem
{
    /**
     * Key of the modifier list this piece writes on itself, and also the key read from an adapted
     * armor stack; it matches the key the game reads for per-stack attribute modifiers, so the
     * written list replaces the item's defaults.
     */
    public static final String ATTRIBUTE_MODIFIER_TAG_KEY = "AttributeModifiers";
    /**
     * Key of the saved copy of the stack this piece is adapted to; when it is absent,
     * getAdaptedToItem returns the empty stack.
     */
    public static final String ADAPTED_ITEM_TAG_KEY = "AdaptedItem";

    /**
     * Upgrades in index order; each stored byte array has one entry per element here, and every
     * upgradeIndex argument below is a position in this array.
     */
    public final NanosuitUpgrade[] upgrades;

    protected final NanosuitProperties properties;
    protected final String suitName;

    public NanosuitItem(ModArmorMaterials materialIn, Type slot, String suitName, NanosuitProperties properties, NanosuitUpgrade... upgrades)
    {
        // super receives its own copy, so each piece gets its own type's durability. The field
        // below holds another copy, and registerOverlaysClient later adds to that instance.
        super(materialIn, slot, new NanosuitProperties(properties));
        this.upgrades = upgrades;
        this.properties = new NanosuitProperties(properties);
        this.suitName = suitName;
    }

    /**
     * Builds the per-player suit state from this piece's name and its properties copy;
     * onEquipServer calls it when the player has no suit, and subclasses override it to build
     * their own Nanosuit kind.
     */
    public Nanosuit createNanosuit(Player player)
    {
        return new Nanosuit(suitName, player, properties);
    }

    /**
     * Does nothing when the player has no active Nanosuit. The suit updates the stack first, then
     * the upgrade's onEnable runs on the same stack; an index outside upgrades makes the array
     * access throw.
     */
    public void unlockSuitUpgradeBothSides(Player player, ItemStack stack, EquipmentSlot slot, int upgradeIndex)
    {
        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
        if (nanosuit != null)
        {
            nanosuit.unlockSuitUpgradeBothSides(stack, slot, upgradeIndex);
            this.upgrades[upgradeIndex].onEnable(stack);
        }
    }

    /**
     * Unlike unlocking, this goes only through the Nanosuit and runs no upgrade hook here; with no
     * suit nothing changes.
     */
    public void setUpgradeEnabledBothSides(Player player, ItemStack stack, EquipmentSlot slot, int upgradeIndex, boolean enabled)
    {
        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
        if (nanosuit != null)
            nanosuit.setSuitUpgradeEnabledBothSides(stack, slot, upgradeIndex, enabled);
    }

    /**
     * Check for whether or not the upgrade is enabled (upgrade entry == 1)
     * @param stack The suit to check
     * @param index The index of upgrade
     * @return true if the specified upgrade is enabled
     */
    public boolean isUpgradeEnabled(@NotNull ItemStack stack, int index)
    {
        byte[] unlockedUpgrades = getOrCreateUnlockedUpgrades(stack);
        // The bound is the stored array's length, so an index past it, or past a stored array
        // shorter than upgrades, reads as disabled instead of throwing.
        if (index > -1 && index < unlockedUpgrades.length)
        {
            return unlockedUpgrades[index] == Nanosuit.UPGRADE_ENABLED;
        }
        return false;
    }

    /**
     * Check for whether or not the upgrade was unlocked (upgrade entry != 0)
     * @param stack The suit to check
     * @param index The index of upgrade
     * @return true if the specified upgrade is unlocked
     */
    public boolean isSuitUpgradeUnlocked(@NotNull ItemStack stack, int index)
    {
        byte[] unlockedUpgrades = getOrCreateUnlockedUpgrades(stack);
        // Any value other than locked counts, so an upgrade that was unlocked and then disabled
        // still returns true here.
        if (index > -1 && index < unlockedUpgrades.length)
        {
            return unlockedUpgrades[index] != Nanosuit.UPGRADE_LOCKED;
        }
        return false;
    }

    private int getUnlockedUpgradeAmount(ItemStack stack)
    {
        int amount = 0;
        byte[] unlockedUpgrades = getOrCreateUnlockedUpgrades(stack);
        for (byte unlockedUpgrade : unlockedUpgrades)
            amount += Math.min(unlockedUpgrade, 1);
        return amount;
    }

    /**
     * Returns the array stored under "unlockedUpgrades"; on a stack without one it writes a new
     * array with every entry locked, sized to upgrades. Read-only callers such as the tooltip
     * therefore add the tag on first use, and an existing array is returned whatever its length.
     */
    public byte[] getOrCreateUnlockedUpgrades(@NotNull ItemStack stack)
    {
        CompoundTag tag = stack.m_41784_();

        if (tag.m_128441_("unlockedUpgrades"))
        {
            return tag.m_128463_("unlockedUpgrades");
        }

        byte[] unlockedUpgrades = new byte[this.upgrades.length];
        for (int i = 0; i < upgrades.length; i++)
            unlockedUpgrades[i] = Nanosuit.UPGRADE_LOCKED;
        tag.m_128382_("unlockedUpgrades", unlockedUpgrades);
        return unlockedUpgrades;
    }

    /**
     * Three cases: with no suit and the set check passing, a suit is built, the Equip packet sent,
     * its server equip step run and the suit stored on the player; an existing suit that is not
     * equipped gets the same packet and equip step; an equipped suit, or no suit with the check
     * failing, changes nothing.
     */
    public void onEquipServer(@NotNull LivingEntity entity, ItemStack from, ItemStack to, EquipmentSlot slot)
    {
        if (entity instanceof Player player)
        {
            Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
            if (nanosuit == null)
            {
                if (NanosuitUtilities.HasANanosuitArmorSet(player))
                {
                    nanosuit = createNanosuit(player);
                    Messages.sendToClients(new NanosuitEquipS2CPacket(player, to, NanosuitEquipS2CPacket.Action.Equip));
                    nanosuit.onEquipServer();
                    NanosuitUtilities.SetNanosuit(player, nanosuit);
                }
            }
            else if (!nanosuit.isEquipped())
            {
                Messages.sendToClients(new NanosuitEquipS2CPacket(player, to, NanosuitEquipS2CPacket.Action.Equip));
                nanosuit.onEquipServer();
            }
        }
    }

    /**
     * The existing suit, if any, runs its unequip step before the player's suit is cleared, and
     * the UnEquip packet is sent even when there was no suit.
     */
    public void onUnEquipServer(@NotNull LivingEntity entity, ItemStack from, ItemStack to, EquipmentSlot slot)
    {
        if (entity instanceof Player player)
        {
            Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
            if (nanosuit != null)
                nanosuit.onUnEquipServer();

            NanosuitUtilities.SetNanosuit(player, null);
            Messages.sendToClients(new NanosuitEquipS2CPacket(player, to, NanosuitEquipS2CPacket.Action.UnEquip));
        }
    }

    /**
     * Rebuilds this stack's modifier list from armor. An empty armor stack resets to this piece's
     * own defaults and drops the saved copy; otherwise the list becomes armor's stored modifiers
     * if it has a list, else its defaults for this piece's slot, and a full copy of armor is
     * saved.
     */
    public void adaptServer(@NotNull ItemStack self, ItemStack armor)
    {
        CompoundTag selfTag = self.m_41784_();
        // Guarantees a list under the key so the typed read on the non-empty path finds the stored
        // list to clear and fill.
        if (!selfTag.m_128425_(ATTRIBUTE_MODIFIER_TAG_KEY, Tag.TAG_LIST))
            selfTag.m_128365_(ATTRIBUTE_MODIFIER_TAG_KEY, new ListTag());

        // we are not adapted to anything RN
        if (armor.m_41619_())
        {
            // Reset adaptation
            selfTag.m_128473_(ADAPTED_ITEM_TAG_KEY);
            ListTag selfAttributeModifiers = new ListTag();
            // The list is removed before reading self's modifiers, so applyDefaultModifiersOf sees
            // the item's default modifiers and not the previous adapted list.
            selfTag.m_128473_(ATTRIBUTE_MODIFIER_TAG_KEY);

            applyDefaultModifiersOf(self, selfAttributeModifiers);

            selfTag.m_128365_(ATTRIBUTE_MODIFIER_TAG_KEY, selfAttributeModifiers);
            return;
        }

        ListTag selfAttributeModifiers = selfTag.m_128437_(ATTRIBUTE_MODIFIER_TAG_KEY, Tag.TAG_COMPOUND);
        // Cleared in place, so filling this list changes the stored tag without storing it again.
        selfAttributeModifiers.clear();

        // Armor carrying its own modifier list passes those entries on as stored; otherwise its
        // defaults are converted to tag form.
        if (armor.m_41782_() && armor.m_41783_().m_128425_(ATTRIBUTE_MODIFIER_TAG_KEY, Tag.TAG_LIST))
        {
            applyCurrentModifiersOf(armor, selfAttributeModifiers);
        }
        else
        {
            applyDefaultModifiersOf(armor, selfAttributeModifiers);
        }

        // Set adaption item
        CompoundTag tag = new CompoundTag();
        // The whole stack, tag included, is written so getAdaptedToItem can rebuild it.
        armor.m_41739_(tag);
        selfTag.m_128365_(ADAPTED_ITEM_TAG_KEY, tag);
    }

    /**
     * Returns the empty stack when this stack has no tag, has no saved entry, or the entry is not
     * a compound.
     */
    public ItemStack getAdaptedToItem(@NotNull ItemStack self)
    {
        var selfTag = self.m_41783_();
        if (selfTag == null)
            return ItemStack.f_41583_;

        try
        {
            var tag = selfTag.m_128423_(ADAPTED_ITEM_TAG_KEY);
            if (tag == null)
                return ItemStack.f_41583_;

            return ItemStack.m_41712_((CompoundTag) tag);
        }
        catch (ClassCastException ignore)
        {
            return ItemStack.f_41583_;
        }
    }

    /**
     * Expects armor to have a tag; adaptServer checks for the tag and list before calling this.
     */
    private void applyCurrentModifiersOf(@NotNull ItemStack armor, ListTag selfAttributeModifiers)
    {
        CompoundTag armorTag = armor.m_41783_();
        ListTag armorAttributeModifiers = armorTag.m_128437_(ATTRIBUTE_MODIFIER_TAG_KEY, Tag.TAG_COMPOUND);
        for (int i = 0; i < armorAttributeModifiers.size(); i++)
        {
            selfAttributeModifiers.add(armorAttributeModifiers.m_128728_(i));
        }
    }

    /**
     * Modifiers are read for this piece's slot, not armor's own slot; a helmet adapted on a chest
     * piece is asked for its CHEST modifiers. Each is serialized with its attribute's registry
     * name and this piece's slot name added.
     */
    private void applyDefaultModifiersOf(@NotNull ItemStack armor, ListTag selfAttributeModifiers)
    {
        Multimap<Attribute, AttributeModifier> attributes = armor.m_41638_(m_40402_());
        for (Map.Entry<Attribute, AttributeModifier> entry : attributes.entries())
        {
            var attribute = entry.getKey();
            var modifier = entry.getValue();

            CompoundTag modifierTag = modifier.m_22219_();
            modifierTag.m_128359_("AttributeName", BuiltInRegistries.f_256951_.m_7981_(attribute).toString());
            modifierTag.m_128359_("Slot", m_40402_().m_20751_());

            selfAttributeModifiers.add(modifierTag);
        }
    }

    //region Tooltip
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> components, @NotNull TooltipFlag tooltipFlag)
    {
        // Reading the count goes through getOrCreateUnlockedUpgrades, so a stack without the array
        // gains one just by showing its tooltip.
        components.add(Component.m_237113_("Upgrades: " + getUnlockedUpgradeAmount(stack)));

        components.add(Component.m_237113_("Allowed Suit Modes: "));

        for (SuitMode mode : this.properties.getAllowedModes())
        {
            components.add(Component.m_237113_("Suit Mode: " + mode.getName()));
        }

        super.m_7373_(stack, level, components, tooltipFlag);
    }

    /**
     * The base text is just the mode name; NanosuitTwoItem overrides this to add the wearer's live
     * on or off state.
     */
    public String getHoverTextForSuitMode(Player player, SuitMode suitMode, @SuppressWarnings("unused") ItemStack self)
    {
        return suitMode.getName();
    }
    //endregion

    public NanosuitUpgrade[] getUpgrades() { return upgrades; }

    public String getSuitName() { return suitName; }

    //region Visual

    @Override
    public boolean m_5812_(@NotNull ItemStack stack) { return false; }

    /**
     * Only for players is the active suit looked up, so only they can show the cloak texture;
     * other entities get the per-suit texture.
     */
    @NotNull
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, @SuppressWarnings("unused") EquipmentSlot slot, @SuppressWarnings("unused") String type)
    {
        if (entity instanceof Player player)
            return GetTexture(stack, ICrysisModPlayer.Cast(player).getNanosuit());
        return GetTexture(stack, null);
    }

    /**
     * The cloak texture is used whenever the suit reports invisible; otherwise the path comes from
     * the item's suitName, so suitName "alpha" gives crysismod:textures/models/armor/alpha.png.
     * The stack must hold a NanosuitItem or the cast throws.
     */
    public static String GetTexture(ItemStack stack, @Nullable Nanosuit suit)
    {
        if (suit != null && suit.isInvisible())
            return "crysismod:textures/models/armor/cloak.png";

        return "crysismod:textures/models/armor/" + ((NanosuitItem) stack.m_41720_()).suitName + ".png";
    }

    public NanosuitProperties getProperties() { return properties; }

    /**
     * Adds to this piece's own properties copy, the one createNanosuit passes to every suit built
     * afterwards.
     */
    public void registerOverlaysClient(NanosuitHudElement... overlays)
    {
        this.properties.hudElements(overlays);
    }
    //endregion

    //region Client

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer)
    {
        consumer.accept(new IClientItemExtensions() {
            // Built on the first request and then reused for every later entity and stack this
            // item renders, so the slot given on that first call fixes which parts it shows.
            NanosuitModel<? extends LivingEntity> armorModel;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel)
            {
                if (armorModel == null)
                    armorModel = createModel(living, stack, slot, defaultModel);

                // State from the wearer and the default model is reapplied on every call because
                // the one cached model is shared by every wearer.
                armorModel.f_102817_ = (living.m_6144_());
                defaultModel.m_102872_(armorModel);

                // Non-players and players without a suit leave color and overlay as the last call
                // set them.
                if (living instanceof Player player)
                {
                    Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
                    if (nanosuit != null)
                    {
                        armorModel.color = nanosuit.getOverlayColor();
                        armorModel.overlayTexture = nanosuit.getOverlayTexture();
                    }
                }

                return armorModel;
            }

            @NotNull
            @Override
            public Model getGenericArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel)
            {
                // Generic requests take the same path and return the same cached humanoid model.
                return getHumanoidArmorModel(living, stack, slot, defaultModel);
            }
        });

        super.initializeClient(consumer);
    }


    /**
     * Uses the shared template's parts for this slot and an empty part elsewhere: chest gets body
     * and both arms, legs get both legs, feet put the template's boots under the leg names, and
     * any other slot gets the head.
     */
    private NanosuitModel<? extends LivingEntity> createModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel)
    {
        NanosuitModel<? extends LivingEntity> template = ClientProxy.GetNanosuitModel();
        // One empty part fills every unused name, so each map lists all nine names with only the
        // slot's own parts visible.
        ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
        NanosuitModel<? extends LivingEntity> model;
        switch (slot)
        {
            case CHEST ->
            {
                model = new NanosuitModel<>(new ModelPart(Collections.emptyList(), Map.of(
                        "head", empty,
                        "hat", empty,
                        "body", template.f_102810_,
                        "right_arm", template.f_102811_,
                        "left_arm", template.f_102812_,
                        "right_leg", empty,
                        "left_leg", empty,
                        "right_boot", empty,
                        "left_boot", empty
                )));
            }
            case LEGS ->
            {
                model = new NanosuitModel<>(new ModelPart(Collections.emptyList(), Map.of(
                        "head", empty,
                        "hat", empty,
                        "body", empty,
                        "right_arm", empty,
                        "left_arm", empty,
                        "right_leg", template.f_102813_,
                        "left_leg", template.f_102814_,
                        "right_boot", empty,
                        "left_boot", empty
                )));
            }
            case FEET ->
            {
                model = new NanosuitModel<>(new ModelPart(Collections.emptyList(), Map.of(
                        "head", empty,
                        "hat", empty,
                        "body", empty,
                        "right_arm", empty,
                        "left_arm", empty,
                        "right_leg", template.rightBoot,
                        "left_leg", template.leftBoot,
                        "right_boot", empty,
                        "left_boot", empty
                )));
            }
            // Covers HEAD and any slot not matched above.
            default ->
            {
                model = new NanosuitModel<>(new ModelPart(Collections.emptyList(), Map.of(
                        "head", template.f_102808_,
                        "hat", empty,
                        "body", empty,
                        "right_arm", empty,
                        "left_arm", empty,
                        "right_leg", empty,
                        "left_leg", empty,
                        "right_boot", empty,
                        "left_boot", empty
                )));
            }
        }
        return model;
    }

    //endregion
}
