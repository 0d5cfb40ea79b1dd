/*
 * Samples a keyframe animation at a given time and writes the result onto a humanoid model's
 * parts. animate converts milliseconds to seconds, finds each animated part by name, then for each
 * channel blends the two surrounding keyframes into a caller-supplied vector and applies it to the
 * part. That vector is overwritten for every channel.
 */
package com.solvavan.crysismod.client.animations;

import com.solvavan.crysismod.client.model.ModelWithRoot;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class ModPlayerAnimator {
    public static void animate(HumanoidModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale, Vector3f animationVecCache) {
        float seconds = getElapsedSeconds(animation, accumulatedTime);

        for(Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
            Optional<ModelPart> optional = getAnyDescendantWithName(model, entry.getKey());
            List<AnimationChannel> list = entry.getValue();
            optional.ifPresent((modelPart) -> {
                list.forEach((animationChannel) -> {
                    Keyframe[] akeyframe = animationChannel.f_232212_();
                    // The search gives the first keyframe at or after seconds, and one less is the
                    // keyframe before it, clamped at 0. With keys at 0, 0.2083 and 0.4167: seconds
                    // 0.3 gives 2, so current is 1 and next is 2; seconds 0.5 gives 3, so current
                    // is 2 and next is clamped to 2.
                    int currentKeyFrameIndex = Math.max(0, Mth.m_14049_(0, akeyframe.length, (indx) -> seconds <= akeyframe[indx].f_232283_()) - 1);
                    int nextKeyFrameIndex = Math.min(akeyframe.length - 1, currentKeyFrameIndex + 1);
                    Keyframe keyframe = akeyframe[currentKeyFrameIndex];
                    Keyframe nextKeyframe = akeyframe[nextKeyFrameIndex];
                    float secondsSinceKeyframe = seconds - keyframe.f_232283_();
                    float progress;
                    // Past the last key, or with a single key, both indices match and progress 0
                    // holds that keyframe's value, with no division by a zero gap.
                    if (nextKeyFrameIndex != currentKeyFrameIndex) {
                        progress = Mth.m_14036_(secondsSinceKeyframe / (nextKeyframe.f_232283_() - keyframe.f_232283_()), 0.0F, 1.0F);
                    } else {
                        progress = 0.0F;
                    }

                    nextKeyframe.f_232285_().m_232222_(animationVecCache, progress, akeyframe, currentKeyFrameIndex, nextKeyFrameIndex, scale);
                    animationChannel.f_232211_().m_232247_(modelPart, animationVecCache);
                });
            });
        }

    }

    public static Optional<ModelPart> getAnyDescendantWithName(HumanoidModel<?> model, String name) {
        ModelPart modelpart = ModelWithRoot.get(model).root();
        if (name.equals("root")) {
            return Optional.of(modelpart);
        }
        // Matches any part that has a child with this name and returns that child. The root is
        // handled first because it is no part's child.
        return modelpart.m_171331_().filter((modelpart1) -> modelpart1.m_233562_(name)).findFirst().map((modelpart1) -> modelpart1.m_171324_(name));
    }

    public static float getElapsedSeconds(AnimationDefinition animation, long accumulatedTime) {
        float seconds = accumulatedTime / 1000.0F;
        // Looping wraps the time, so 2500 ms with a 1.0 s length gives 2.5 % 1.0 = 0.5 s.
        // Non-looping time keeps growing and stays on the last keys.
        return animation.f_232256_() ? seconds % animation.f_232255_() : seconds;
    }
}
