// Stand-in for the host's net.minecraft.world.level.Level (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /**
     * Fixed at normal here, whereas the game reads the difficulty from the level data.
     */
    private final Difficulty difficulty = Difficulty.NORMAL;
    private DamageSources damageSources;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean m_5776_() { return f_46443_; }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public abstract RegistryAccess m_9598_();

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    public Difficulty m_46791_() { return difficulty; }

    /**
     * Positions never set read as air at any height, whereas the game gives void air outside the
     * build height.
     */
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) {
        BlockState state = m_8055_(pos);
        return state.m_60734_().m_5888_(state);
    }

    /**
     * This stub ignores the flags, sends no block or neighbour updates, has no height limit and
     * returns true even when nothing changes, unlike the game.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state == Blocks.f_50016_.m_49966_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_7967_(Entity entity) { return false; }

    protected void addEntity(Entity entity) { entities.put(entity.m_19879_(), entity); }

    protected void removeEntity(Entity entity) { entities.remove(entity.m_19879_(), entity); }

    public Entity m_6815_(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    protected List<Entity> allEntities() {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : entities.values()) if (!entity.m_213877_()) list.add(entity);
        return list;
    }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : allEntities()) if (entity instanceof Player player) players.add(player);
        return players;
    }

    public Player m_46003_(UUID uuid) {
        for (Player player : m_6907_()) if (uuid.equals(player.m_20148_())) return player;
        return null;
    }

    public List<Entity> m_45933_(Entity except, AABB area) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : allEntities())
            if (entity != except && !entity.m_5833_() && entity.m_20191_().m_82381_(area)) list.add(entity);
        return list;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, entity -> !entity.m_5833_());
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity entity : allEntities())
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && filter.test(type.cast(entity)))
                list.add(type.cast(entity));
        return list;
    }

    public void m_7605_(Entity entity, byte event) {
    }

    /** broadcastDamageEvent: the clients' copies of the hurt entity play its hurt animation. */
    public void broadcastDamageEvent(Entity entity) {
    }

    public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public <T extends Entity> void m_46653_(Consumer<T> tick, T entity) {
        try {
            tick.accept(entity);
        } catch (Throwable t) {
            CrashReport report = CrashReport.m_127521_(t, "Ticking entity");
            // The game fills this category from the entity's own crash details, while this stub
            // adds only the entity's string form.
            report.m_127514_("Entity being ticked").m_128165_("Entity", () -> String.valueOf(entity));
            throw new ReportedException(report);
        }
    }
}
