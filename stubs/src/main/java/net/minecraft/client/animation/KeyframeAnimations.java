// Stand-in for the host's net.minecraft.client.animation.KeyframeAnimations (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
    /**
     * animate: samples the animation at the given time (milliseconds) and adds each channel's value,
     * times scale, onto the model's part of that name.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale, Vector3f cache) {
        float seconds = accumulatedTime / 1000.0F;
        if (animation.f_232256_()) seconds %= animation.f_232255_();
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
            ModelPart part = model.m_233393_(entry.getKey()).orElse(null);
            if (part == null) continue;
            for (AnimationChannel channel : entry.getValue()) {
                Keyframe[] keyframes = channel.f_232212_();
                int from = 0;
                while (from + 1 < keyframes.length && keyframes[from + 1].f_232283_() < seconds) from++;
                int to = Math.min(from + 1, keyframes.length - 1);
                float progress = 0.0F;
                if (to != from) {
                    float span = keyframes[to].f_232283_() - keyframes[from].f_232283_();
                    progress = Math.max(0.0F, Math.min(1.0F, (seconds - keyframes[from].f_232283_()) / span));
                }
                keyframes[to].f_232285_().m_232222_(cache, progress, keyframes, from, to, scale);
                channel.f_232211_().m_232247_(part, cache);
            }
        }
    }

    /** posVec: model y points down, so y is negated. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** degreeVec: degrees to radians. */
    public static Vector3f m_253186_(float xDegrees, float yDegrees, float zDegrees) {
        float toRadians = (float) Math.PI / 180.0F;
        return new Vector3f(xDegrees * toRadians, yDegrees * toRadians, zDegrees * toRadians);
    }

    /** scaleVec: a scale factor as an offset from 1. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0D), (float) (y - 1.0D), (float) (z - 1.0D));
    }
}
