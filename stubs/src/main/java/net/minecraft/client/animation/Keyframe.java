// Stand-in for the host's net.minecraft.client.animation.Keyframe (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A target value at a time in seconds, reached with the given interpolation. */
public record Keyframe(float f_232283_, Vector3f f_232284_, AnimationChannel.Interpolation f_232285_) {
}
