// Stand-in for the host's net.minecraft.world.entity.ai.attributes.Attribute (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double m_22082_() {
        return defaultValue;
    }

    public double m_6740_(double value) {
        return value;
    }

    public String m_22087_() {
        return descriptionId;
    }
}
