package com.solvavan.crysismod.event.nanosuit;

import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.entity.dummy.CloakDummy;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "crysismod")
public class NanosuitEvents
{

    @SubscribeEvent
    public static void MiningHandler(PlayerEvent.BreakSpeed event) {
        ICrysisModPlayer player = ICrysisModPlayer.Cast(event.getEntity());
        if (player.hasNanosuit()) {
            Nanosuit nanosuit = player.getNanosuit();
            if (nanosuit.isSpeed()) {
                // This multiplies the speed already set by earlier handlers, and only in speed
                // mode.
                event.setNewSpeed(event.getNewSpeed() * nanosuit.getMineSpeed());
            }
        }
    }

    @SubscribeEvent
    public static void DamageHandler(LivingHurtEvent event)
    {
        // Only the server changes damage.
        if (event.getEntity().m_9236_().m_5776_())
            return;

        // The direct entity covers melee. The causing entity in the branch below covers indirect
        // damage owned by a player. Thrown damage is excluded in both.
        if(event.getSource().m_7640_() instanceof Player player && !event.getSource().m_276093_(DamageTypes.f_268425_))
        {
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if (suit == null) return;

            suit.onMeleeServer(event);
        }
        else if(event.getSource().m_7639_() instanceof Player player && !event.getSource().m_276093_(DamageTypes.f_268425_))
        {
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if (suit == null) return;

            suit.onMeleeServer(event);
        }
    }

    @SubscribeEvent
    public static void StrengthJumpEvent(LivingEvent.LivingJumpEvent event)
    {
        if (event.getEntity() instanceof Player player)
        {
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if (suit == null) return;

            suit.onJump();
        }
    }

    @SubscribeEvent
    public static void FallNullifier(LivingFallEvent event)
    {
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().m_5776_()) return;

        if (NanosuitUtilities.HasANanosuitArmorSet(player))
        {
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if (suit == null) return;

            // Fall distance is divided by jump height. For example, a 12-block fall with jump
            // height 3 counts as 4 blocks. This applies only with a full armor set.
            event.setDistance(event.getDistance() / suit.getJumpHeight());
        }
    }

    @SubscribeEvent
    public static void Cloak(LivingChangeTargetEvent event)
    {
        //are we targeting a player?
        if (!(event.getNewTarget() instanceof Player player))
            return;

        //determine if the player has a nano-suit
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
        if (!modPlayer.hasNanosuit()) return;
        Nanosuit nanosuit = modPlayer.getNanosuit();

        //determine if the nanosuit is active
        if (nanosuit.getSuitMode() != SuitMode.CLOAK_ENGAGED) return;

        //are mobs targeting us?
        if (!(event.getEntity() instanceof Mob mob)) return;

        LivingEntity originalTarget = event.getOriginalTarget();

        //clear the targets and cancel the event if the mob has no previous target or is a creeper
        if (originalTarget == null || mob instanceof Creeper) {
            event.setCanceled(true);
            return;
        }

        //by this point we know we want to attempt to set the cloak dummy as the target

        if (originalTarget == player) {
            //try to get a cloak dummy
            CloakDummy dummy = nanosuit.getServerCloakDummy();
            if (dummy == null || !dummy.m_6084_()) {
                //create a new one
                Level level = player.m_9236_();
                dummy = new CloakDummy(ModEntityTypes.CLOAK_DUMMY.get(), player, level);
                dummy.setOwner(player);
                level.m_7967_(dummy);

                //set the cloak dummy
                nanosuit.setServerCloakDummy(dummy);
            }

            dummy.becomeTargetOf(mob);
            // The dummy set itself as the target; this event must not put the player back.
            if (mob.m_5448_() == dummy)
                event.setNewTarget(dummy);
        }
        else {
            //set the target to the previously targeted entity
            event.setNewTarget(originalTarget);
        }
    }

    @SubscribeEvent
    public static void PlayerTick(TickEvent.PlayerTickEvent event)
    {
        Player player = event.player;
        if (player == null) return;

        // Player ticks fire for every player on both sides and phases; this work runs only on the
        // server at END.
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.END)
        {
            //update the carried entities position
            Entity entity = ICrysisModPlayer.Cast(player).getCarriedEntity();
            if (entity != null)
                entity.m_146884_(player.m_20318_(1.0F));

            //tick the nanosuit
            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            if (suit != null)
                suit.tickServer();

        }
    }

    @SubscribeEvent
    public static void onEquip(LivingEquipmentChangeEvent event)
    {
        //don't run for non-armor slots
        if (!event.getSlot().m_254934_()) return;

        //don't run if the new item is the same as the old one (durability change etc)
        if (event.getTo().m_41720_() == event.getFrom().m_41720_())
            return;

        // Unequip runs before equip, so when one nanosuit piece replaces another both hooks fire
        // in that order.
        if (event.getFrom().m_41720_() instanceof NanosuitItem item)
            item.onUnEquipServer(event.getEntity(), event.getFrom(), event.getTo(), event.getSlot());

        if (event.getTo().m_41720_() instanceof NanosuitItem item)
            item.onEquipServer(event.getEntity(), event.getFrom(), event.getTo(), event.getSlot());
    }
}
