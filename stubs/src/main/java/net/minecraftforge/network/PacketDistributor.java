// Stand-in for the host's net.minecraftforge.network.PacketDistributor (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.network;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, online) -> List.of(player.get()));
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>((point, online) -> point.get().near(online));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((none, online) -> List.copyOf(online));

    private final BiFunction<Supplier<T>, Collection<? extends ServerPlayer>, List<ServerPlayer>> targets;

    private PacketDistributor(BiFunction<Supplier<T>, Collection<? extends ServerPlayer>, List<ServerPlayer>> targets) {
        this.targets = targets;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(online -> targets.apply(input, online));
    }

    public PacketTarget noArg() {
        return new PacketTarget(online -> targets.apply(() -> null, online));
    }

    /**
     * Forge's PacketTarget sends a packet through the server's player connections; here it only
     * yields the recipient list, which SimpleChannel.send fills from the host's online players.
     */
    public static class PacketTarget {
        private final Function<Collection<? extends ServerPlayer>, List<ServerPlayer>> resolver;

        private PacketTarget(Function<Collection<? extends ServerPlayer>, List<ServerPlayer>> resolver) {
            this.resolver = resolver;
        }

        /** The players among those online that this target reaches; suppliers are read now. */
        public List<ServerPlayer> getPlayers(Collection<? extends ServerPlayer> online) {
            return resolver.apply(online);
        }
    }

    /** Players in dimension dim closer than r2 blocks to (x, y, z), except excluded. */
    public static final class TargetPoint {
        private final ServerPlayer excluded;
        private final double x;
        private final double y;
        private final double z;
        private final double r2;
        private final ResourceKey<Level> dim;

        public TargetPoint(ServerPlayer excluded, double x, double y, double z, double r2, ResourceKey<Level> dim) {
            this.excluded = excluded;
            this.x = x;
            this.y = y;
            this.z = z;
            this.r2 = r2;
            this.dim = dim;
        }

        private List<ServerPlayer> near(Collection<? extends ServerPlayer> online) {
            return online.stream().filter(player -> {
                if (player == excluded || !Objects.equals(player.m_284548_().m_46472_(), dim)) return false;
                double dx = x - player.m_20185_();
                double dy = y - player.m_20186_();
                double dz = z - player.m_20189_();
                return dx * dx + dy * dy + dz * dz < r2 * r2;
            }).map(player -> (ServerPlayer) player).toList();
        }
    }
}
