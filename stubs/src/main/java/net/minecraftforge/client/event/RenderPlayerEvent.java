// Stand-in for the host's net.minecraftforge.client.event.RenderPlayerEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public abstract class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;

    /**
     * Forge's constructor also takes partial tick, pose stack, buffer source and packed light;
     * this stub keeps only the renderer.
     */
    protected RenderPlayerEvent(Player player, PlayerRenderer renderer) {
        super(player);
        this.renderer = renderer;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    @Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer) {
            super(player, renderer);
        }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer) {
            super(player, renderer);
        }
    }
}
