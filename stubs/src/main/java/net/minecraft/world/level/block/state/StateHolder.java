// Stand-in for the host's net.minecraft.world.level.block.state.StateHolder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    /** Every state of the owner, by its values; filled in by StateDefinition. */
    private Map<Map<Property<?>, Comparable<?>>, S> allStates;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    void setAllStates(Map<Map<Property<?>, Comparable<?>>, S> allStates) {
        this.allStates = allStates;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        if (!property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        // Finds the new state by copying this state's values, replacing one entry and looking the
        // result up in allStates, where Minecraft reads a table of neighbouring states built ahead
        // of time; both give back the shared state for that set of values.
        Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
        key.put(property, value);
        return allStates.get(key);
    }

    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(owner));
        if (!values.isEmpty()) {
            text.append('[');
            values.forEach((property, value) -> text.append(text.charAt(text.length() - 1) == '[' ? "" : ",")
                    .append(property.m_61708_()).append('=').append(valueName(property, value)));
            text.append(']');
        }
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }
}
