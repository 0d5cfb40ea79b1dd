// Stand-in for the host's net.minecraftforge.network.NetworkEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /** Made by the launcher for each received packet: the direction, the sending player (server side) and the receiving side's work queue. */
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private final Executor workQueue;

        public Context(NetworkDirection direction, ServerPlayer sender, Executor workQueue) {
            this.direction = direction;
            this.sender = sender;
            this.workQueue = workQueue;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** The player who sent the packet, or null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's thread; failures reach that thread. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            CompletableFuture<Void> done = new CompletableFuture<>();
            workQueue.execute(() -> {
                work.run();
                done.complete(null);
            });
            return done;
        }
    }
}
