// Stand-in for the host's net.minecraft.sounds.SoundEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }

    @Override
    public String toString() { return "SoundEvent[" + location + "]"; }
}
