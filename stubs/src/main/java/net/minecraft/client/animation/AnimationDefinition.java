// Stand-in for the host's net.minecraft.client.animation.AnimationDefinition (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An animation: its length in seconds, whether it loops, and the channels of each part by name. */
public record AnimationDefinition(float f_232255_, boolean f_232256_, Map<String, List<AnimationChannel>> f_232257_) {

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animations = new HashMap<>();
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        /** withLength */
        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        /** looping */
        public Builder m_232274_() {
            this.looping = true;
            return this;
        }

        /** addAnimation */
        public Builder m_232279_(String partName, AnimationChannel channel) {
            animations.computeIfAbsent(partName, name -> new ArrayList<>()).add(channel);
            return this;
        }

        /** build */
        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length, looping, animations);
        }
    }
}
