// Stand-in for the host's net.minecraft.server.level.ServerPlayer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The server side of a player; the host places it with m_146884_ after creating it. */
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private int containerCounter;
    public ClientLink clientLink;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level, new BlockPos(0, 0, 0), 0.0F);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /** Makes the provider's menu the open one and tells the client (the open-screen packet). */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        this.f_36096_ = menu;
        if (clientLink != null) clientLink.openScreen(containerCounter, menu.m_6772_(), provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }

    /** closeContainer: the server closes the menu and tells the client (the container-close packet). */
    @Override
    public void m_6915_() {
        if (clientLink != null && f_36096_ != null) clientLink.closeContainer();
        m_9230_();
    }

    /** doCloseContainer: what the client's container-close packet does here. */
    public void m_9230_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        super.m_6915_();
    }

    /** The host's link to this player's client, set in client mode: what the menu packets carry there. */
    public interface ClientLink {
        void openScreen(int containerId, MenuType<?> type, Component title);

        void closeContainer();
    }
}
