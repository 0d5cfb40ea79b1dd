// Stand-in for the host's net.minecraft.world.entity.ai.attributes.AttributeModifier (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

/** Modifiers are told apart by their UUID alone. */
public class AttributeModifier {
    public static enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;

        public int m_22235_() {
            return ordinal();
        }

        public static Operation m_22236_(int value) {
            if (value < 0 || value >= values().length) throw new IllegalArgumentException("No operation with value " + value);
            return values()[value];
        }
    }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID m_22209_() {
        return id;
    }

    public double m_22218_() {
        return amount;
    }

    public Operation m_22217_() {
        return operation;
    }

    public CompoundTag m_22219_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", name);
        tag.m_128347_("Amount", amount);
        tag.m_128405_("Operation", operation.m_22235_());
        tag.m_128362_("UUID", id);
        return tag;
    }

    @Nullable
    public static AttributeModifier m_22212_(CompoundTag tag) {
        try {
            UUID id = tag.m_128342_("UUID");
            Operation operation = Operation.m_22236_(tag.m_128451_("Operation"));
            return new AttributeModifier(id, tag.m_128461_("Name"), tag.m_128459_("Amount"), operation);
        } catch (Exception e) {
            // Minecraft logs a warning before returning null; this stub fails silently.
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AttributeModifier other && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
    }
}
