/*
 * Defines a set of keyframe animation clips for a jointed model whose parts are named Frog, Body,
 * Head, Jaw, Eyes, RightLid, LeftLid, Toung and four legs. Every constant is built the same way.
 * AnimationDefinition.Builder.m_232275_ receives a length, an optional m_232274_ follows, and a
 * chain of calls each pairs one part name with one AnimationChannel. m_232282_ then closes the
 * chain into the stored definition. The clips are created once when the class initializes and hold
 * no other state. Four of them are single-instant clips of length 0f, and JUMP ends on the exact
 * values LAND starts from.
 */
package com.solvavan.crysismod.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Only public static final AnimationDefinition fields live here, so the class is a table of
 * constants rather than something to instantiate or call. Within one definition a part name
 * appears at most twice, and only with different targets, such as Head with f_232250_ and then
 * f_232251_. In every channel the keyframe times rise in order, and new keys should keep that
 * order. Keyframe times and builder lengths share one time unit, seconds. The part strings,
 * including the spelling Toung, are kept exactly as written, so they must still agree with the
 * part names the model uses.
 */
public class JungleFrogAnimations {
	/**
	 * A fixed pose: the length is 0f and every channel carries a single keyframe at time 0, so
	 * nothing in it changes over time. It sets Frog to 0.1 on y, Body to -25 on x, Head to (0,
	 * -0.25, -1) with 27.5 on x, and both front legs to -1 on y with 25 on x. The Jaw channel
	 * holds only zeros, so this clip still keys Jaw explicitly at zero. Head and both front legs
	 * each get two channels, one per target type, and the left and right legs use identical
	 * values.
	 */
	public static final AnimationDefinition ALWAYSPOSE=AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0.1f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-25f, 0f ,0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0, -0.25f, -1f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(27.5f, 0f,0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0, -1f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0, -1f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	
	/**
	 * A 12.16667 s clip made of overlapping cycles with unequal periods. Body cycles on x through
	 * 0, 5, 7.5, 5, 0, -5, -7.5, -5, crossing zero at 0, 3.04167, 6.08333, 9.125 and 12.16667,
	 * which gives four cycles of 12.16667 / 4 = 3.04167 s. Frog swings ±2.5 on cycles of about 2.5
	 * s, and the last one is squeezed into 10 to 12.16667 so it ends on the length. Eyes and lid
	 * keys sit 0.04167 s apart, for example at 5.29167 and 5.33333, so those values change almost
	 * at once. The front legs share most keys but differ in places, such as -10.36 against -5.36
	 * at 4.29167. Every channel's first and last values match.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(12.16667f).m_232274_()
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.58333f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.79167f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.08333f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.29167f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.58333f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.79167f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.08333f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.29167f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.58333f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.04167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.625f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.16667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.375f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.08333f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.58333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.04167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.41667f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.70833f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.41667f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.79167f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.125f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.08333f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.45833f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.75f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.08333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.45833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.83333f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.16667f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.125f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.5f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.79167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.5f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.875f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.20833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.70833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.16667f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.54167f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.83333f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.16667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0),AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Eyes", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.33333f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253126_(0, 0, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.33333f, KeyframeAnimations.m_253126_(0, 0, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.08333f, KeyframeAnimations.m_253126_(0, 0, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.125f, KeyframeAnimations.m_253126_(0, -1, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.16667f, KeyframeAnimations.m_253126_(0, -1, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.20833f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(8.375f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(8.41667f, KeyframeAnimations.m_253126_(0, 0, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(9.83333f, KeyframeAnimations.m_253126_(0, 0, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(9.875f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("RightLid", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(5.29167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.33333f, KeyframeAnimations.m_253126_(-0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.41667f, KeyframeAnimations.m_253126_(-0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.45833f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.375f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.41667f, KeyframeAnimations.m_253126_(-0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.5f, KeyframeAnimations.m_253126_(-0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.54167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.375f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.58333f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.79167f, KeyframeAnimations.m_253126_(0, 0.02f, 0.11f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.04167f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.41667f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.70833f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.41667f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.79167f, KeyframeAnimations.m_253126_(0, 1f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.04167f, KeyframeAnimations.m_253126_(0, 0.75f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.29167f, KeyframeAnimations.m_253126_(0, 0.68f, 0.36f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.625f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.08333f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.45833f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.75f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.08333f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.45833f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.83333f, KeyframeAnimations.m_253126_(0, 1f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.08333f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.66667f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.125f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.5f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.79167f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.5f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.875f, KeyframeAnimations.m_253126_(0, 1f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.125f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.70833f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.16667f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.54167f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.83333f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.16667f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.58333f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.79167f, KeyframeAnimations.m_253186_(0.91f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.04167f, KeyframeAnimations.m_253186_(2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.41667f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.70833f, KeyframeAnimations.m_253186_(2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.04167f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.41667f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.79167f, KeyframeAnimations.m_253186_(-10f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(4.04167f, KeyframeAnimations.m_253186_(-7.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(4.29167f, KeyframeAnimations.m_253186_(-10.36f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(4.625f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.08333f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.45833f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.75f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(6.08333f, KeyframeAnimations.m_253186_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(6.45833f, KeyframeAnimations.m_253186_(-7.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(6.83333f, KeyframeAnimations.m_253186_(-10f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7.08333f, KeyframeAnimations.m_253186_(-7.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7.66667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(8.125f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(8.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(8.79167f, KeyframeAnimations.m_253186_(2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(9.125f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(9.5f, KeyframeAnimations.m_253186_(-10f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(9.875f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(10.125f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(10.70833f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.16667f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.54167f, KeyframeAnimations.m_253186_(5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.83333f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(12.16667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_)
						))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.375f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.58333f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.79167f, KeyframeAnimations.m_253126_(0, 0.02f, 0.11f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.04167f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.41667f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.70833f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.41667f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.79167f, KeyframeAnimations.m_253126_(0, 1f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.04167f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.29167f, KeyframeAnimations.m_253126_(0, 0.68f, 0.11f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.625f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.08333f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.45833f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.75f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.08333f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.45833f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.83333f, KeyframeAnimations.m_253126_(0, 1f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.08333f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.66667f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.125f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.5f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.79167f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.5f, KeyframeAnimations.m_253126_(0, 0.5f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.875f, KeyframeAnimations.m_253126_(0, 0.75f, -0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.125f, KeyframeAnimations.m_253126_(0, 0.75f, -0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.70833f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.16667f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.54167f, KeyframeAnimations.m_253126_(0, -0.75f, 0.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.83333f, KeyframeAnimations.m_253126_(0, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.16667f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.375f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.58333f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.79167f, KeyframeAnimations.m_253186_(-1.59f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.04167f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.41667f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.70833f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.41667f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.79167f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.04167f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.29167f, KeyframeAnimations.m_253186_(-5.36f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4.625f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.08333f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.45833f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.75f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.08333f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.45833f, KeyframeAnimations.m_253186_(-7.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6.83333f, KeyframeAnimations.m_253186_(-10f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.08333f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(7.66667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.125f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(8.79167f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.125f, KeyframeAnimations.m_253186_(-2.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.5f, KeyframeAnimations.m_253186_(-7.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(9.875f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.125f, KeyframeAnimations.m_253186_(-5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(10.70833f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.16667f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.54167f, KeyframeAnimations.m_253186_(5f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.83333f, KeyframeAnimations.m_253186_(5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.16667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.58333f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.66667f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.58333f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.04167f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(11.66667f, KeyframeAnimations.m_253126_(0, 0.25f, 0), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(12.125f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftLid", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(5.29167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.33333f, KeyframeAnimations.m_253126_(0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.41667f, KeyframeAnimations.m_253126_(0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.45833f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.375f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.41667f, KeyframeAnimations.m_253126_(0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.5f, KeyframeAnimations.m_253126_(0.25f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11.54167f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232229_)
						))
			.m_232282_();
	/**
	 * A 5.79167 s clip that touches only Jaw, through one f_232252_ channel whose keys start and
	 * end at (1, 1, 1) rather than (0, 0, 0). Two identical pulses run from 3.45833 to 3.70833 and
	 * from 5.41667 to 5.66667. Each pulse climbs over 0.125 s to (1.2, 1.6, 1.2), with y rising
	 * most, then comes back over another 0.125 s. The last key sits 0.125 s before the length, and
	 * the first and last values are equal. Moving a pulse means shifting all three of its
	 * keyframes by the same amount.
	 */
	public static final AnimationDefinition CROAK = AnimationDefinition.Builder.m_232275_(5.79167f)
			.m_232274_()
			.m_232279_("Jaw", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(3.45833f, KeyframeAnimations.m_253004_(1, 1, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.58333f, KeyframeAnimations.m_253004_(1.2f, 1.6f, 1.2f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3.70833f, KeyframeAnimations.m_253004_(1, 1, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.41667f, KeyframeAnimations.m_253004_(1, 1, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.54167f, KeyframeAnimations.m_253004_(1.2f, 1.6f, 1.2f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5.66667f, KeyframeAnimations.m_253004_(1, 1, 1), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	
	/**
	 * A 0.58333 s clip with no m_232274_ call. Jaw goes to 42.5 on x by 0.08333 and returns to 0
	 * by 0.3433333. Toung gets a f_232251_ channel and a f_232252_ channel keyed at the same four
	 * times, 0, 0.08333, 0.125 and 0.29167, so both change in step. In the f_232252_ channel x and
	 * y stay at 1, and only z grows from 1 to 6.3, holding there between 0.08333 and 0.125. Every
	 * channel is back at its start value by 0.3433333, which leaves 0.58333 - 0.3433333 = 0.24 s
	 * with no further keys.
	 */
	public static final AnimationDefinition EAT = AnimationDefinition.Builder.m_232275_(0.58333f)
			.m_232279_("Jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f	, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.08333f, KeyframeAnimations.m_253186_(42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.3433333f, KeyframeAnimations.m_253186_(0f	, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Toung", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f	, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.08333f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.29167f, KeyframeAnimations.m_253186_(0f	, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Toung", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(1f	, 1f, 1f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.08333f, KeyframeAnimations.m_253004_(1f, 1f, 6.3f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253004_(1f, 1f, 6.3f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.29167f, KeyframeAnimations.m_253004_(1f	, 1f, 1f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
	
	/**
	 * A 1 s clip that does not return to zero. At its end, Frog sits at 62.5 on x, both front legs
	 * at -92.5, the back legs at 90 and 85, and Head at -17.5. These final values equal LAND's
	 * first keyframes channel by channel, so changing an end value here needs the matching first
	 * value in LAND changed as well. Head stops keying at 0.16667 and the back legs stop at
	 * 0.58333, with no keys after that. Frog first goes to -20 at 0.16667, returns partway to -9.5
	 * at 0.33333, then moves to 62.5.
	 */
	public static final AnimationDefinition JUMP = AnimationDefinition.Builder.m_232275_(1f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(	0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(	-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253186_(	-9.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(	62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
						))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(65f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.79167f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(65.25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.79167f, KeyframeAnimations.m_253186_(35.14f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253186_(90f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253186_(85f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
	
	/**
	 * A 0.625 s clip whose first keys repeat JUMP's final values: Frog 62.5, Head -17.5, front
	 * legs -92.5, back legs 90 and 85. It brings every keyed value to zero by 0.625. Head first
	 * goes further, to -92.5 at 0.125, before reaching 0 at 0.5. The front legs reach 5.5 and 5 on
	 * y at 0.125, fall to 3 at 0.25, and settle at 0 at 0.5. Frog's f_232250_, Body, Head's
	 * f_232250_ and the back legs' f_232250_ carry only zero keys, so in this clip those targets
	 * are only ever keyed to zero.
	 */
	public static final AnimationDefinition LAND = AnimationDefinition.Builder.m_232275_(0.625f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253186_(-92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253126_(0, 5.5f, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 3f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(-92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(-32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253126_(0, 5f, 2), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 3f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(-92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(-32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(90f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(85f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	
	/**
	 * A 1.66667 s cycle in which every channel is zero at 0 and at 1.66667, so the end meets the
	 * start. All channels except BackRightLeg's f_232250_ also key zero at 0.75. Body goes to -7.5
	 * on z at 0.41667 and 7.5 at 1.08333, while Head takes the opposite sign, 7.97 and then -7.5.
	 * The left front leg repeats the right front leg's values shifted by 0.83333 s: the right's
	 * (22.5, 0, 12.5) at 0.41667 appears on the left at 1.25, and the right's (-20, 0, 3.46) at
	 * 1.08333 appears on the left at 0.25. The back legs use a 0.75 s shift, such as -42.5 at
	 * 1.16667 on the right and 0.41667 on the left.
	 */
	public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.66667f).m_232274_()
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(0.13f, -3.28f, 7.97f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253126_(0, 0.25f, 0.75f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253126_(0, 0.09f, -0.72f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253126_(0, 2f, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253126_(0,  -1.5f, -2), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(22.5f, 0f, 12.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(18.44f, 0, 4.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253186_(-20f, 0, 3.46f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 2f, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253126_(0f, -1.5f, -2), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253126_(0f,  1.42f, 0.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, 0.25f  ,0.75f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0.09f, -0.72f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(-20f, 0f, 3.46f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(0f, 0, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253186_(14.03f, 9.58f, -3.27f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253186_(22.5f, 0f, 12.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(18.44f, 0, 4.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253126_(0, 0.5f, 0.71f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253126_(0, 1f, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.95833f, KeyframeAnimations.m_253126_(0, 2f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.16667f, KeyframeAnimations.m_253126_(0, 2f, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.33333f, KeyframeAnimations.m_253126_(0, 0f, -2), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253186_(8.98f, -35.29f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.95833f, KeyframeAnimations.m_253186_(-17.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.16667f, KeyframeAnimations.m_253186_(-42.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.33333f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253126_(0, 2f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253126_(0, 2f, -1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253126_(0, 0f, -2), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.375f, KeyframeAnimations.m_253126_(0, 0f, 1), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(-42.5f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.375f, KeyframeAnimations.m_253186_(0f, 47.5f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(0f, 0, 0), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	
	/**
	 * A 0.66667 s clip in which every channel returns to zero, each at its own time between
	 * 0.33333 and 0.66667. The peaks are staggered. The legs reach their extremes at 0.16667, and
	 * Frog, Body and Head peak at 0.20833, where Frog is 12.5 on x while Body is -27.5 and Head
	 * -22.5. Frog also reaches 2 on y at 0.125. Each leg pair takes opposite z signs: 27.86 and
	 * -32.02 at the front, -45 and 26.71 at the back. Body and Head pass beyond zero (5, then
	 * 13.59 and 5) before settling.
	 */
	public static final AnimationDefinition HURT = AnimationDefinition.Builder.m_232275_(0.66667f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 2f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253126_(0f, -0.25f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(-27.5f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253186_(5f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253126_(0f, 0.64f, -0.14f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(-22.5f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(13.59f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.58333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(-17.67f, -0.57f, 27.86f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(0f, 0, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(-22.3f, 0, -32.02f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.41667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(50f, 0, -45f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(29.34f, 0f, 26.71f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * A 1 s clip in which every channel except Jaw ends on a non-zero key, so it finishes away
	 * from the zero pose. Frog reaches 14 on y with 6.5 on z at 0.33333, then moves to 7, 9 and 7
	 * on y. Its x rotation goes to -160 at 0.66667, -172.5 at 0.83333, and ends at -167.5. The
	 * lids use the same ±0.25 x offsets as the lid keys in IDLE, but they have no key after
	 * 0.54167. The back legs stop keying at 0.20833 with 80 and 70, and the front-leg f_232251_
	 * channels stop at 0.75. Jaw alone comes back to 0, at 1.
	 */
	public static final AnimationDefinition DEATH = AnimationDefinition.Builder.m_232275_(1f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253126_(0f, 14f, 6.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253126_(0f, 7f, 6.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.83333f, KeyframeAnimations.m_253126_(0f, 9f, 6.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 7f, 6.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(-160f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.83333f, KeyframeAnimations.m_253186_(-172.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-167.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(15f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.70833f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.70833f, KeyframeAnimations.m_253126_(0f, -0.75f, 0.75f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(35f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(35f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.70833f, KeyframeAnimations.m_253186_(-7.5f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.95833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(37.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.79167f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightLid", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftLid", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253126_(0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 1f, 1), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(73.44f, -27.25f, -3.89f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(40.94f, -27.25f, -3.89f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0f, 0), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 1f, 2), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(70.77f, 29.87f, 2.88f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(25.77f, 29.87f, 2.88f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(80f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.20833f, KeyframeAnimations.m_253186_(70f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	
	/**
	 * A fixed pose of length 0f with one keyframe at time 0 per channel. Frog is set to -2 on y
	 * and 15 on x, while Head gets 0.5 on z and -15 on x, the opposite sign. The legs come in
	 * mirror pairs: the front legs have 30 and -30 on z, and the back legs have (40, -30, 0) and
	 * (40, 30, 0). Editing one side therefore needs the sign-flipped edit on the other to keep the
	 * pair symmetric. Body and Jaw get no channel from this clip.
	 */
	public static final AnimationDefinition SWIMPOSE = AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, -2f, 0), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0.5f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(40f, -30f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(40f, 30f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
	
	/**
	 * A 1.125 s cycle in which every channel keys zero at both 0 and 1.125, so the end meets the
	 * start. The front legs share identical keys up to 0.66667 and only split at 0.875, where y
	 * and z flip sign (11.23, -21.84 against -11.23, 21.84). The back legs mirror each other at
	 * every key, with y and z negated between sides while x matches. For example, at 0.29167 both
	 * have 61.83 on x, with 32.4 and -32.4 on y. Frog's f_232251_ channel keys 0 at both 0.70833
	 * and 1.125, with no key between them for the final 0.41667 s.
	 */
	public static final AnimationDefinition SWIM = AnimationDefinition.Builder.m_232275_(1.125f).m_232274_()
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253126_(0f, -0.5f, 0.25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.70833f, KeyframeAnimations.m_253126_(0f, 0.25f, -0.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.33333f, KeyframeAnimations.m_253186_(5f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.70833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(-44.3f, 21.69f, -18.84f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-44.62f, 15.72f, 8.25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(0f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253186_(34.65f, 11.23f, -21.84f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.16667f, KeyframeAnimations.m_253186_(-44.3f, 21.69f, -18.84f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-44.62f, 15.72f, 8.25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(0f, 0, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253186_(34.65f, -11.23f, 21.84f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.29167f, KeyframeAnimations.m_253186_(61.83f, 32.4f, 2.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253186_(74.33f, 32.4f, 2.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.83333f, KeyframeAnimations.m_253186_(-65.39f, 21.52f, -46.26f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.29167f, KeyframeAnimations.m_253186_(61.83f, -32.4f, -2.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.54167f, KeyframeAnimations.m_253186_(74.33f, -32.4f, -2.69f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.83333f, KeyframeAnimations.m_253186_(-65.39f, -21.52f, 46.26f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
	
	/**
	 * A fixed pose of length 0f with a single channel, which sets Frog to 5 on y at time 0. No
	 * other part is keyed. That offset is larger than the Frog offset in any other zero-length
	 * clip here: ALWAYSPOSE uses 0.1 on y, SWIMPOSE -2 on y and GRABBED -4 on z.
	 */
	public static final AnimationDefinition CALVINPOSE = AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0, 5f, 0), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
	
	/**
	 * A fixed pose of length 0f with one keyframe at time 0 per channel. Frog is set to -4 on z
	 * and Body to -50 on x, twice ALWAYSPOSE's -25 Body value. All four legs take positive x
	 * values: 37.5 and 35 at the front, 67.5 and 72.5 at the back. Unlike SWIMPOSE, the left and
	 * right values here are not sign-flipped mirrors, so each side can be tuned alone. Head and
	 * Jaw are not keyed.
	 */
	public static final AnimationDefinition GRABBED = AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("Frog", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -4f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("Body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("RightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(37.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("LeftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackRightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232279_("BackLeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0f, KeyframeAnimations.m_253186_(72.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
					))
			.m_232282_();
}
