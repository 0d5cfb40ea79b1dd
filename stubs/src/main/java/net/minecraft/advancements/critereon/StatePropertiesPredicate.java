// Stand-in for the host's net.minecraft.advancements.critereon.StatePropertiesPredicate (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

/** Exact property matchers, by property name and value name. */
public record StatePropertiesPredicate(Map<String, String> properties) {
    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        private Builder() {
        }

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            properties.put(property.m_61708_(), Integer.toString(value));
            return this;
        }

        public StatePropertiesPredicate m_67706_() {
            return new StatePropertiesPredicate(Map.copyOf(properties));
        }
    }
}
