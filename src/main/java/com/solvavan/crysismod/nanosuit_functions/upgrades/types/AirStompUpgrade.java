/*
 * Adds an air stomp on the client tick. A key press while airborne, with enough height and energy,
 * sends the player straight down and marks the suit as stomping. On the first tick back on the
 * ground, the stomping flag triggers a message to the server, energy is charged and the flag is
 * cleared, so the flag carries the stomp from one branch of the tick to the other.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.keybinding.KeyBinding;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitCallbacks;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.AirStompC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.TriggerPlayerAnimationC2SPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class AirStompUpgrade extends NanosuitUpgrade {

    public AirStompUpgrade(Component name, int price) {
        super(name, price, ICON_SPRITES.createSubImage(0, 0, 64, 64));
    }

    @Override
    public NanosuitCallbacks.TickCallback tickClient() {
        return (@NotNull Nanosuit nanosuit) -> {
            @NotNull Player player = nanosuit.getPlayer();

            if(!player.m_20096_()) {
                if(KeyBinding.AIR_STOMP.m_90857_() && nanosuit.getParachute() == null && !player.m_150110_().f_35935_ && nanosuit.getEnergy() > nanosuit.getStrengthAttackDrain()) {
                    // The key is reset only after the height check passes, so a press made too low
                    // stays down and the check repeats on later ticks.
                    if(!IsHighEnough(player)) return;

                    KeyBinding.AIR_STOMP.m_7249_(false);

                    nanosuit.setAirStomping(true);
                    // Keeps the two horizontal motion components and sets the vertical one to
                    // -2.0.
                    player.m_20334_(player.m_20184_().f_82479_, -2.0d, player.m_20184_().f_82481_);
                    Messages.sendToServer(new TriggerPlayerAnimationC2SPacket(PlayerAnimationStates.AIR_STOMP_BEGIN_ANIMATION_ID));
                }
            } else {
                if(nanosuit.isAirStomping()) {
                    Messages.sendToServer(new AirStompC2SPacket());

                    ConsumeEnergy(nanosuit);

                    nanosuit.setAirStomping(false);
                }
            }
        };
    }

    /**
     * Distance is the player's block Y minus the Y of the first non-air block found: 70 minus 66
     * gives 4 and passes, while 70 minus 67 gives 3 and fails. A player below -64 skips the loop
     * and gets 0.
     */
    public static boolean IsHighEnough(Player pPlayer) {
        int blocksTillGround = 0;
        Level level = pPlayer.m_9236_();

        // Scan downwards until the first non-air block or the bottom of the world
        for(int i = pPlayer.m_146904_(); i >= -64; i--) {
            BlockState blockState = level.m_8055_(new BlockPos(pPlayer.m_146903_(), i, pPlayer.m_146907_()));

            if (!blockState.m_60795_() || i == -64) {
                blocksTillGround = pPlayer.m_146904_() - i;
                break;
            }
        }
        return blocksTillGround >= 4;
    }

    /**
     * Charges three times the strength attack drain, so a drain of 10 removes 30 energy.
     */
    public static void ConsumeEnergy(@NotNull Nanosuit nanosuit) {
        nanosuit.setEnergy(nanosuit.getEnergy() - nanosuit.getStrengthAttackDrain() * 3);
    }

    @Override
    public Component getDescription() {
        return Component.m_237115_("upgrades.description.airStomp");
    }
}
