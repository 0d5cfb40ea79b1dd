// Stand-in for the host's net.minecraftforge.event.entity.player.PlayerEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() {
        return player;
    }

    /**
     * Unlike Forge, this stub keeps only the new speed: no original speed, block state or
     * position.
     */
    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private float newSpeed;

        public BreakSpeed(Player player, float originalSpeed) {
            super(player);
            this.newSpeed = originalSpeed;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(Player player) {
            super(player);
        }
    }
}
