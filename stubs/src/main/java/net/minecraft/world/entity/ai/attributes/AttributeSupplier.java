// Stand-in for the host's net.minecraft.world.entity.ai.attributes.AttributeSupplier (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The attributes an entity type has, with their base values. */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    @Nullable
    AttributeInstance createInstance(Attribute attribute) {
        Double base = baseValues.get(attribute);
        if (base == null) return null;
        // Minecraft takes a change callback and copies the stored instance, modifiers included;
        // this stub sets only the base value.
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.m_22100_(base);
        return instance;
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();

        public Builder() {
        }

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        public Builder m_22268_(Attribute attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(baseValues);
        }
    }
}
