// Stand-in for the host's net.minecraft.world.level.block.state.StateDefinition (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final ImmutableMap<String, Property<?>> properties;
    private final ImmutableList<S> states;

    private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        this.properties = ImmutableMap.copyOf(new TreeMap<>(properties));
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : this.properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(partial);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            ImmutableMap<Property<?>, Comparable<?>> immutable = ImmutableMap.copyOf(values);
            S state = factory.create(owner, immutable);
            byValues.put(immutable, state);
            list.add(state);
        }
        this.states = list.build();
        for (S state : states) {
            state.setAllStates(byValues);
        }
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public Collection<Property<?>> m_61092_() {
        return properties.values();
    }

    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Adding the same property instance twice is accepted here. Minecraft's builder throws on
         * any repeated name. It also rejects names outside its allowed pattern and properties with
         * one value or fewer.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                Property<?> previous = properties.putIfAbsent(property.m_61708_(), property);
                if (previous != null && previous != property) {
                    throw new IllegalArgumentException("Duplicate property name " + property.m_61708_() + " in " + owner);
                }
            }
            return this;
        }

        public StateDefinition<O, S> m_61101_(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
