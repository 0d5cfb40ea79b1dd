// Stand-in for the host's net.minecraft.world.level.storage.loot.providers.number.ConstantValue (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }
}
