// Stand-in for the host's net.minecraft.client.animation.AnimationChannel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

/** Keyframes for one property (position, rotation or scale) of one part. */
public record AnimationChannel(AnimationChannel.Target f_232211_, Keyframe... f_232212_) {

    public interface Target {
        /** apply: adds the value onto the part. */
        void m_232247_(ModelPart part, Vector3f value);
    }

    public static class Targets {
        /** POSITION */
        public static final Target f_232250_ = ModelPart::m_252854_;
        /** ROTATION */
        public static final Target f_232251_ = ModelPart::m_253123_;
        /** SCALE */
        public static final Target f_232252_ = ModelPart::m_253072_;
    }

    public interface Interpolation {
        /** apply: writes into dest the value between keyframes from and to at progress (0..1), times scale. */
        Vector3f m_232222_(Vector3f dest, float progress, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static class Interpolations {
        /** LINEAR */
        public static final Interpolation f_232229_ = (dest, progress, keyframes, from, to, scale) ->
                keyframes[from].f_232284_().lerp(keyframes[to].f_232284_(), progress, dest).mul(scale);
    }
}
