// Stand-in for the host's net.minecraft.world.entity.WalkAnimationState (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public void m_267771_(float speed) {
    }

    public void m_267566_(float targetSpeed, float factor) {
    }
}
