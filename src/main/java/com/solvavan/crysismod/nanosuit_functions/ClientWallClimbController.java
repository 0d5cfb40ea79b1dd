/*
 * Drives a client-side climb up onto a ledge. tryClimb looks for a block that passes m_280296_ at
 * head height, or ahead of the player, with the two blocks above the ahead spot free. It then
 * records the centre of the block above as the target, starts the cooldown, steers the player
 * toward it, swings the main hand and sends the pull-up animation id to the server. tick must be
 * called every client tick. While a target exists it keeps aiming velocity at the target until the
 * player stalls or reaches the target's cell; otherwise it counts the cooldown down.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.TriggerPlayerAnimationC2SPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ClientWallClimbController {
    /**
     * Null means no climb is in progress, and isClimbing reports exactly this.
     */
    public static Vec3 climbToLocation = null;
    /**
     * The cooldown is set to MAX_CLIMB_COOL_DOWN when a climb starts, but only goes down while not
     * climbing, so a new climb needs 10 ticks after the previous one ends.
     */
    public static int climbCoolDown = 0;
    private static final int MAX_CLIMB_COOL_DOWN = 10;
    public static void tick(Player player) {
        if(climbToLocation != null) {
            final Vec3 pos = player.m_20318_(1f);
            // The cells are compared with int casts, which truncate toward zero, so for example x
            // of 0.7 and -0.5 both give 0. A stall below 0.01 also ends the climb, so being
            // blocked by terrain does not leave it running.
            if(Math.abs(player.m_20184_().m_82556_()) < 0.01 || ((int)pos.f_82479_ == (int)climbToLocation.f_82479_
                    && (int)pos.f_82480_ == (int)climbToLocation.f_82480_
                    && (int)pos.f_82481_ == (int)climbToLocation.f_82481_)) {
                climbToLocation = null;
                // When the climb ends, the remaining velocity is kept at a quarter so the player
                // does not overshoot.
                player.m_20256_(player.m_20184_().m_82490_(0.25));
            }

            // This is checked again because the arrival test above may have just cleared the
            // target.
            if(climbToLocation != null) {
                // Each tick the velocity is set from the difference between the target and the
                // player's position, passed through m_82541_ and then m_82490_(0.5).
                player.m_20256_(
                        new Vec3(
                                (float) -(player.m_20185_() - climbToLocation.f_82479_),
                                (float) -(player.m_20186_() - climbToLocation.f_82480_),
                                (float) -(player.m_20189_() - climbToLocation.f_82481_)
                        ).m_82541_().m_82490_(0.5)
                );
            }

        } else if(climbCoolDown > 0){
            climbCoolDown--;
        }
    }

    public static boolean isClimbing() {
        return climbToLocation != null;
    }

    public static void tryClimb() {
        final Minecraft instance = Minecraft.m_91087_();
        final Player player = instance.f_91074_;
        // Nothing happens during the cooldown or without a full nanosuit armour set.
        if(climbCoolDown == 0 && NanosuitUtilities.HasANanosuitArmorSet(player)) {
            Level level = player.m_9236_();
            // The sampling point is one block above the player's feet.
            Vector3f playerHeadPos = new Vector3f(
                    (float)player.m_20185_(),
                    (float)player.m_20186_() + 1f,
                    (float)player.m_20189_()
            );

            final Vector3f lookDirection = player.m_20154_().m_252839_();
            // Removing y flattens the look to horizontal before scaling to 1.25. For example, (0,
            // 0.6, 0.8) becomes (0, 0, 0.8), then (0, 0, 1), then (0, 0, 1.25). Looking straight
            // up or down leaves a zero vector, and normalizing it gives NaN components.
            lookDirection.add(0, -lookDirection.y(), 0).normalize().mul(1.25f);
            final Vector3f posAhead = new Vector3f(playerHeadPos).add(lookDirection);

            // The search order is the head block, then the block below it, then the ahead block,
            // then the block below that; the first one that passes m_280296_ is kept.
            BlockPos pos = new BlockPos((int)Math.floor(playerHeadPos.x()), (int)Math.floor(playerHeadPos.y()), (int)Math.floor(playerHeadPos.z()));
            if (!level.m_8055_(pos).m_280296_()) {
                pos = pos.m_7495_();
            }

            if (!level.m_8055_(pos).m_280296_()) {
                pos = new BlockPos((int)Math.floor(posAhead.x()), (int)Math.floor(posAhead.y()), (int)Math.floor(posAhead.z()));
                if (!level.m_8055_(pos).m_280296_()) {
                    pos = pos.m_7495_();
                }
            }

            if (level.m_8055_(pos).m_280296_()) {
                // The free-space check is based on the ahead position, not on the block found, so
                // it always tests one and two blocks above the ahead cell.
                BlockPos above = new BlockPos((int)Math.floor(posAhead.x), (int)Math.floor(posAhead.y), (int)Math.floor(posAhead.z)).m_7494_();
                BlockPos aboveAbove = above.m_7494_();
                if (!level.m_8055_(above).m_280296_() && !level.m_8055_(aboveAbove).m_280296_()) {
                    // Adding 0.5 aims at the centre of the free block.
                    climbToLocation = new Vec3(
                            (double)above.m_123341_() + 0.5f,
                            (double)above.m_123342_() + 0.5f,
                            (double)above.m_123343_() + 0.5f
                    );

                    climbCoolDown = MAX_CLIMB_COOL_DOWN;

                    // This first push is applied right away rather than waiting for the next tick.
                    player.m_20256_(
                            new Vec3(
                                    (float) -(player.m_20185_() - climbToLocation.f_82479_),
                                    (float) -(player.m_20186_() - climbToLocation.f_82480_),
                                    (float) -(player.m_20189_() - climbToLocation.f_82481_)
                            ).m_82541_().m_82490_(0.5)
                    );

                    player.m_6674_(InteractionHand.MAIN_HAND);

                    Messages.sendToServer(new TriggerPlayerAnimationC2SPacket(PlayerAnimationStates.PULL_UP_ANIMATION_ID));
                    instance.f_91066_.f_92089_.m_7249_(false);
                }
            }
        }
    }
}
