// Stand-in for the host's net.minecraftforge.network.simple.SimpleChannel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.network.simple;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every packet is written by its encoder into a FriendlyByteBuf (index byte first) that the host
 * carries to the other side, where receive() decodes it and runs its handler. Without a host set,
 * sending does nothing.
 */
public class SimpleChannel {
    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleChannel.class);
    private static volatile NetworkHost host;

    private final ResourceLocation name;
    private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /** The launcher's side of the network: it carries bytes to the other side and knows who is online. */
    public interface NetworkHost {
        /** Deliver to the server, which then calls channel.receive with a PLAY_TO_SERVER context naming the sender. */
        void toServer(SimpleChannel channel, FriendlyByteBuf buf);

        /** Deliver to that player's client, which then calls channel.receive with a PLAY_TO_CLIENT context. */
        void toClient(SimpleChannel channel, ServerPlayer player, FriendlyByteBuf buf);

        Collection<? extends ServerPlayer> players();
    }

    public ResourceLocation name() {
        return name;
    }

    public synchronized Set<Class<?>> messageTypes() {
        return Set.copyOf(byType.keySet());
    }

    public static void setHost(NetworkHost networkHost) {
        host = networkHost;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, index, direction);
    }

    public <M> void sendToServer(M message) {
        NetworkHost current = host;
        if (current != null) current.toServer(this, encode(message));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        NetworkHost current = host;
        if (current == null) return;
        for (ServerPlayer player : target.getPlayers(current.players())) {
            current.toClient(this, player, encode(message));
        }
    }

    /** Called by the host on the receiving side. */
    public void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
        int index = buf.readByte() & 0xFF;
        MessageHandler<?> handler = byIndex.get(index);
        if (handler == null) {
            LOGGER.error("Received unknown message index {} on channel {}", index, name);
        } else if (handler.direction != null && handler.direction != context.getDirection()) {
            LOGGER.error("Received message {} on channel {} in the wrong direction {}", handler.type.getName(), name, context.getDirection());
        } else {
            handler.handle(buf, context);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> FriendlyByteBuf encode(M message) {
        MessageHandler<M> handler = (MessageHandler<M>) byType.get(message.getClass());
        if (handler == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(handler.index);
        handler.encoder.accept(message, buf);
        return buf;
    }

    private record MessageHandler<M>(Class<M> type, int index, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                                     Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        void handle(FriendlyByteBuf buf, NetworkEvent.Context context) {
            M message = decoder.apply(buf);
            consumer.accept(message, () -> context);
        }
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int index;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int index, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.index = index;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler itself runs on the receiving side's thread. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            // Forge's consumerMainThread also marks the packet handled after queuing the work;
            // this Context keeps no such flag, so only the queuing is done.
            this.consumer = (message, context) -> context.get().enqueueWork(() -> handler.accept(message, context));
            return this;
        }

        public void add() {
            if (index < 0 || index > 255) throw new IllegalArgumentException("Message index out of range: " + index);
            if (encoder == null || decoder == null || consumer == null) {
                throw new IllegalStateException("Message " + type.getName() + " needs an encoder, a decoder and a consumer");
            }
            MessageHandler<M> handler = new MessageHandler<>(type, index, direction, encoder, decoder, consumer);
            synchronized (channel) {
                if (channel.byIndex.containsKey(index) || channel.byType.containsKey(type)) {
                    throw new IllegalArgumentException("Message index " + index + " or type " + type.getName() + " already registered");
                }
                channel.byIndex.put(index, handler);
                channel.byType.put(type, handler);
            }
        }
    }
}
