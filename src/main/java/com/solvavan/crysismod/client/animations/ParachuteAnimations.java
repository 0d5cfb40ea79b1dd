/*
 * Defines two fixed keyframe animations for a parachute model, one opening it and one folding it
 * away, each built once as a static constant with a length of 1.0 second. Both drive the same
 * parts: a part named parachute, whose double-valued channel runs between 0,0,0 and 1,1,1, and
 * eight side parts (left, right, back, front and their numbered copies) that swing between splayed
 * angles and zero. All motion ends by 0.4167 s, so when sampled as ModPlayerAnimator does, each
 * channel sits on its final keyframe for the rest of the length. Retract uses Deploy's values in
 * reverse order, keyframe for keyframe, over the same times.
 */
package com.solvavan.crysismod.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static definitions. Each part name must match a part in the model, because
 * ModPlayerAnimator silently skips names it cannot find.
 */
public class ParachuteAnimations {
    /**
     * Each builder entry adds one channel under a part name. The definition keeps a list of
     * channels per name, so all three parachute entries apply to that one part. The first two each
     * hold a single zero keyframe, which pins those values at zero for the whole run. The third
     * steps from 0,0,0 at 0 s to 0.5,1.1,0.5 at 0.2083 s and 1,1,1 at 0.4167 s, so its middle
     * value stretches y past its final size before it settles. At 0.2083 s, progress is 0.2083 /
     * 0.4167, about 0.5, so the side parts are roughly halfway; for left that is halfway from 65
     * to 0, which a linear blend puts at 32.5.
     */
    public static final AnimationDefinition DeployParachute = AnimationDefinition.Builder.m_232275_(1.0F)
            .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253004_(0.5, 1.1, 0.5),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 65.0F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -55F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("back", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-50F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 65.0F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -65F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("front", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(52.5F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 62.5F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -62.5F),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

        /**
         * Plays the opening in reverse over the same keyframe times. The side parts swing back out
         * to the opening's start angles, and the parachute channel shrinks from 1,1,1 through
         * 0.5,1.1,0.5 to 0,0,0. The two zero channels of parachute are keyed at 0.4167 s rather
         * than 0, which changes nothing: with a single keyframe, the search in ModPlayerAnimator
         * always resolves to index 0 with progress 0, so the value is zero at every time. Sampled
         * past 0.4167 s, each side part holds its final angle, for example right at -55 and right3
         * at -65.
         */
        public static final AnimationDefinition RetractParachute = AnimationDefinition.Builder.m_232275_(1.0F)
                .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("parachute", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.2083F, KeyframeAnimations.m_253004_(0.5, 1.1, 0.5),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253004_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, 65),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, -55F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("back", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-50F, 0, 0),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("left3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, 65),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("right3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, -65F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("front", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(52.5F, 0, 0),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("left2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, 62.5F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("right2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0F, KeyframeAnimations.m_253186_(0, 0, 0),
                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4167F, KeyframeAnimations.m_253186_(0, 0, -62.5F),
                                AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();
}
