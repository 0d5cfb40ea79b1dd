/*
 * Client-side nanosuit logic, registered for the client distribution only. At the end of each
 * client tick it rebuilds the visor scan target while VISOR is on, then runs wall climbing, the
 * suit's client tick and the mode switcher, provided the player has a nanosuit. Public static
 * hooks for key presses, interaction keys, FOV, scrolling and rendering read and toggle the shared
 * static flags VISOR and NIGHT_VISION and the scanner lists, and send C2S packets for carrying,
 * throwing, the parachute and the upgrade menu. A respawn of the local player resets those flags
 * and lists.
 */
package com.solvavan.crysismod.event.nanosuit;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.keybinding.KeyBinding;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.ClientNanosuitScanner;
import com.solvavan.crysismod.nanosuit_functions.ClientWallClimbController;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.ZoomController;
import com.solvavan.crysismod.nanosuit_functions.mode_switcher.SuitModeSwitcher;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.CloseParachuteC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.OpenNanosuitUpgradeMenuC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.OpenParachuteC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.PickUpEntityC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.ThrowEntityC2SPacket;
import com.solvavan.crysismod.utilities.ModMath;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "crysismod", value = Dist.CLIENT)
public class ClientNanoSuitEvents {
    /**
     * Mutable static state shared by gameTick, HandleKeyPresses, OnInteractionKey, VisorEvent,
     * MouseScrolledVisor and playerRespawn, with no synchronisation.
     */
    public static boolean VISOR = false;
    public static boolean NIGHT_VISION = false;
    /**
     * Both limits are strict upper bounds in HandleKeyPresses, so an entity exactly 1.5 wide or
     * 2.5 high cannot be picked up.
     */
    public static final float MAX_CARRIED_ENTITY_WIDTH = 1.5f;
    public static final float MAX_CARRIED_ENTITY_HEIGHT = 2.5f;

    /**
     * If the constructor throws a NullPointerException, a warning is logged and null is returned,
     * so the SuitModeSwitcher field can hold null.
     */
    private static DistExecutor.SafeCallable<SuitModeSwitcher> CreateModeSwitcher() {
        return new DistExecutor.SafeCallable<SuitModeSwitcher>() {
            private static final long serialVersionUID = 18720670983476L;
            public SuitModeSwitcher call()
            {
                try {return new SuitModeSwitcher();}
                catch (NullPointerException exception)
                {
                    CrysisMod.LOGGER.warn("Suppressing NullPointerException trying to instantiate the SuitMode Switcher :)");
                     return null;
                }
            }
        };
    }

    /**
     * safeCallWhenOn runs the factory only on the client distribution and yields null elsewhere.
     */
    public static SuitModeSwitcher SuitModeSwitcher = DistExecutor.safeCallWhenOn(Dist.CLIENT, ClientNanoSuitEvents::CreateModeSwitcher);

    /**
     * The arm angle is -90 degrees plus five times ModMath.sin of entity.f_19797_, converted to
     * radians: a sine of 0 gives about -1.571, and a sine of 1 gives -85 degrees, about -1.484.
     */
    private static final HumanoidModel.ArmPose CARRY_POSE = HumanoidModel.ArmPose
            .create("CARRY_ENTITY",
                    false,
                    (model, entity, arm) -> model.f_102811_.f_104203_ = (float) Math.toRadians(-90.0 + ModMath.sin(entity.f_19797_) * 5.0));


    @SubscribeEvent
    public static void gameTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, at the END phase only.
        if (event.side != LogicalSide.CLIENT || event.phase != TickEvent.Phase.END) return;

        Minecraft instance = Minecraft.m_91087_();
        Player player = instance.f_91074_;

        if (player == null) return;

        //scanning (VISOR)

        if (VISOR) {
            // Losing the helmet turns the visor off, but the scan below still runs for this one
            // tick.
            if (!NanosuitUtilities.HasANanosuitHelmet(player))
                VISOR = false;

            // Cleared every tick, so this method leaves at most one entity in ScanningEntities.
            ClientNanosuitScanner.ScanningEntities.clear();

            EntityHitResult target = getEntityPlayerIsLookingAt();
            if (target != null) {
                ClientNanosuitScanner.ScanningEntities.add(target.m_82443_());
            }
        }

        //ticking

        Nanosuit nanosuit = ICrysisModPlayer.Cast(player).getNanosuit();
        // Without a nanosuit, wall climbing, the suit tick and the mode switcher are all skipped.
        if (nanosuit == null) return;

        ClientWallClimbController.tick(player);

        nanosuit.tickClient();

        SuitModeSwitcher.tickSwitcher(nanosuit.getAllowedModes());
    }

    private static EntityHitResult getEntityPlayerIsLookingAt() {
        Minecraft minecraft = Minecraft.m_91087_();
        float partialTicks = minecraft.m_91296_();

        Entity entity = minecraft.m_91288_();
        if (entity != null && minecraft.f_91073_ != null) {
            minecraft.f_91076_ = null;
            // The range is the option value times 16, and its square is passed as the limit
            // together with the ray end and search box. For example, an option value of 12 gives
            // 192 and 36864.
            double pickRange = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() * 16;
            Vec3 eyePos = entity.m_20299_(partialTicks);
            double pickRangeSquared;

            pickRangeSquared = pickRange;
            pickRangeSquared *= pickRangeSquared;

            Vec3 viewVector = entity.m_20252_(1.0F);
            Vec3 rayToCast = eyePos.m_82520_(viewVector.f_82479_ * pickRange, viewVector.f_82480_ * pickRange, viewVector.f_82481_ * pickRange);

            AABB aabb = entity.m_20191_().m_82369_(viewVector.m_82490_(pickRange)).m_82377_(1.0D, 1.0D, 1.0D);
            return ProjectileUtil.m_37287_(entity, eyePos, rayToCast, aabb, (mob) -> !mob.m_5833_() && mob.m_6087_(), pickRangeSquared);
        }

        return null;
    }

    @SubscribeEvent
    public static void playerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        // Only acts when the respawned entity is the same object held in f_91074_, which the other
        // methods treat as the player.
        if (event.getEntity() != Minecraft.m_91087_().f_91074_)
            return;

        VISOR = false;
        NIGHT_VISION = false;
        ClientNanosuitScanner.ScannedEntities.clear();
        ClientNanosuitScanner.ScanningEntities.clear();
    }

    //SUIT MODE EVENTS\\

    public static void VisorEvent(ViewportEvent.ComputeFov event)
    {
        Minecraft instance = Minecraft.m_91087_();

        if (instance.f_91074_ == null || !NanosuitUtilities.HasANanosuitHelmet(instance.f_91074_)) return;

        Options options = instance.f_91066_;
        if (VISOR)
        {
            // The FOV is the option value minus the zoom level, floored at 10. For example, 70
            // minus 30 gives 40, and 70 minus 65 gives 10.
            event.setFOV(Math.max(options.m_231837_().m_231551_() - ZoomController.getZoomLevel(), 10));
            ZoomController.setZooming(true);
        }
        else
        {
            // Writes back the FOV it read, leaving it unchanged, and resets the zoom to
            // MAX_ZOOM_OUT so the next visor use starts fully zoomed out.
            event.setFOV(event.getFOV());
            ZoomController.setZooming(false);
            ZoomController.setZoomLevel(ZoomController.MAX_ZOOM_OUT);
        }
    }

    public static boolean MouseScrolledVisor(float scrollDelta)
    {
        Minecraft instance = Minecraft.m_91087_();

        // Returns false when the scroll was not consumed: no player, no helmet, or visor off.
        if (instance.f_91074_ == null || !NanosuitUtilities.HasANanosuitHelmet(instance.f_91074_) || !VISOR)
            return false;

        // Each unit of scroll moves the zoom by 20, so a delta of 1 calls Zoom(20).
        ZoomController.Zoom(scrollDelta * 20);
        return true;
    }

    public static void HandleKeyPresses(@NotNull Minecraft instance, @NotNull Player player)
    {
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);

        if (KeyBinding.PICK_UP.m_90859_() && player.m_21205_().m_41619_())
        {
            // While an entity is carried, pressing the key throws it gently, at 0.25 of the
            // m_20154_ vector, instead of picking up something new.
            if (ICrysisModPlayer.Cast(player).getCarriedEntity() != null)
            {
                ThrowEntityC2SPacket.Send(player.m_20154_().m_82490_(0.25D));
            }
            else
            {
                // Only an entity hit result in f_91077_ can be picked up. For example, a 0.6 by
                // 1.8 entity passes the size check.
                Entity entity = instance.f_91077_ instanceof EntityHitResult result ? result.m_82443_() : null;

                if (entity == null) return;

                if (entity.m_20205_() < MAX_CARRIED_ENTITY_WIDTH && entity.m_20206_() < MAX_CARRIED_ENTITY_HEIGHT)
                    PickUpEntityC2SPacket.Send(entity);

            }
        }

        if (KeyBinding.NIGHT_VISION.m_90859_())
            NIGHT_VISION = !NIGHT_VISION;

        if (KeyBinding.UPGRADE.m_90859_())
            openUpgradeMenu();

        if (KeyBinding.VISOR.m_90859_())
        {
            // Turning the visor off clears the scan list here because gameTick stops clearing it
            // while VISOR is false.
            if (VISOR)
                ClientNanosuitScanner.ScanningEntities.clear();

            VISOR = !VISOR;
        }

        //these don't "consumeClick()" since they're being held down
        if (!modPlayer.isCarrying() && !player.m_20096_() && !player.m_150110_().f_35935_)
        {
            if (KeyBinding.PULL_UP.m_90857_())
                ClientWallClimbController.tryClimb();

            Nanosuit nanosuit = modPlayer.getNanosuit();

            if (KeyBinding.PARACHUTE.m_90857_() && !ClientWallClimbController.isClimbing() && nanosuit != null)
            {
                if (nanosuit.isParachuting())
                {
                    // The close request goes to the server and the local parachute is cleared at
                    // once.
                    Messages.sendToServer(new CloseParachuteC2SPacket());
                    nanosuit.setParachute(null);
                    KeyBinding.PARACHUTE.m_7249_(false);
                }

                else if (!nanosuit.isAirStomping() && player.f_19789_ >= player.m_6056_()
                        && !player.m_5833_() && !player.m_7500_())
                {
                    // The loop moves pos and y down together and counts positions where m_280296_
                    // is false. Five in a row send OpenParachuteC2SPacket. A position that fails
                    // the check, or y reaching -64, ends the loop with no packet; starting at y =
                    // -62 ends after two steps.
                    int distanceToTheGround = 0;
                    BlockPos pos = player.m_20097_();
                    Level level = player.m_9236_();
                    int y = player.m_146904_();

                    //only open the parachute with at least 5 non-solid blocks below
                    while(y > -64 && !level.m_8055_(pos).m_280296_())
                    {
                        pos = pos.m_7495_();
                        y--;
                        distanceToTheGround++;

                        if (distanceToTheGround >= 5)
                        {
                            Messages.sendToServer(new OpenParachuteC2SPacket());

                            KeyBinding.PARACHUTE.m_7249_(false);
                            break;
                        }
                    }
                }
            }
        }


    }

    public static boolean OnInteractionKey(boolean isAttack, boolean isUse, boolean isPickBlock)
    {
        Minecraft instance = Minecraft.m_91087_();
        Player player = instance.f_91074_;

        //if we don't have a nano-suit, we don't care
        if (NanosuitUtilities.HasANanosuitHelmet(player))
        {
            // With the visor on, attack adds the targeted entity to ScannedEntities and use
            // removes it; pick-block does nothing.
            if (VISOR)
            {
                if (!isPickBlock)
                {
                    EntityHitResult target = getEntityPlayerIsLookingAt();

                    if (target != null)
                    {
                        if (isAttack)
                            ClientNanosuitScanner.ScannedEntities.add(target.m_82443_());

                        else if (isUse)
                            ClientNanosuitScanner.ScannedEntities.remove(target.m_82443_());
                    }
                }
            }
            else // if we're carrying, throw the carried entity
                if ((isAttack || isUse) && ICrysisModPlayer.Cast(player).hasCarriedEntity())
                {

                    // Base throw velocity is the m_20154_ vector times 0.5.
                    Vec3 velocity = player.m_20154_().m_82490_(0.5D);

                    // A use-throw scales by a further 0.25, giving 0.125 overall, and returns
                    // true, unlike every other path.
                    if (!isAttack)
                    {
                        ThrowEntityC2SPacket.Send(velocity.m_82490_(0.25D));
                        return true;
                    }

                    //scale by the strength
                    Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
                    // In strength mode the velocity is multiplied by getStrengthDamage() times
                    // 0.15. For example, 10 gives 0.5 × 1.5 = 0.75.
                    if (nanosuit != null && nanosuit.isStrength())
                        velocity = velocity.m_82490_(nanosuit.getStrengthDamage() * 0.15D);

                    ThrowEntityC2SPacket.Send(velocity);
                }
        }

        // Every path except the use-throw returns whether ZoomController is zooming.
        return ZoomController.isZooming();
    }

    /**
     * Returns true when the suit is invisible, zoom is active, or an entity is carried.
     */
    public static boolean CancelHandRenderOnVisorOrCloakOrCarrying()
    {
        Minecraft instance = Minecraft.m_91087_();
        if (instance.f_91074_ == null) return false;

        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(instance.f_91074_);
        // hasNanosuit is checked first so getNanosuit is only called when a suit is present.
        if (modPlayer.hasNanosuit() && modPlayer.getNanosuit().isInvisible()) return true;

        if (ZoomController.isZooming()) return true;
        if (modPlayer.isCarrying()) return true;
        return false;
    }

    public static boolean CancelPlayerRenderOnCloak(@NotNull Player player, @NotNull PlayerRenderer renderer)
    {
        ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
        if (modPlayer.hasNanosuit() && modPlayer.getNanosuit().isInvisible())  return true;

        // When carrying, CARRY_POSE is assigned to the model's f_102816_, and false is still
        // returned so the player renders.
        if (modPlayer.isCarrying())
            renderer.m_7200_().f_102816_ = CARRY_POSE;
        return false;
    }

    public static void openUpgradeMenu() {
        Minecraft instance = Minecraft.m_91087_();

        // Needs a full nanosuit armor set, while the visor and interaction handlers only check for
        // the helmet.
        if (NanosuitUtilities.HasANanosuitArmorSet(instance.f_91074_)) {
            Messages.sendToServer(new OpenNanosuitUpgradeMenuC2SPacket(true));
        }
    }

}
