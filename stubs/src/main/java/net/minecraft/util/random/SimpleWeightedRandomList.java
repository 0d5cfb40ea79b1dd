// Stand-in for the host's net.minecraft.util.random.SimpleWeightedRandomList (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimpleWeightedRandomList<E> {
    private final List<Map.Entry<E, Integer>> entries;

    private SimpleWeightedRandomList(List<Map.Entry<E, Integer>> entries) {
        this.entries = List.copyOf(entries);
    }

    public static <E> Builder<E> m_146263_() { return new Builder<>(); }

    /** Stand-in: the entries with their weights, for data output. */
    public List<Map.Entry<E, Integer>> entries() { return entries; }

    public static class Builder<E> {
        private final List<Map.Entry<E, Integer>> entries = new ArrayList<>();

        public Builder<E> m_146271_(E data, int weight) {
            entries.add(Map.entry(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> m_146270_() { return new SimpleWeightedRandomList<>(entries); }
    }
}
