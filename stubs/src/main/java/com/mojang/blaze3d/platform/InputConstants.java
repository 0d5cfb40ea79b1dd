// Stand-in for the host's com.mojang.blaze3d.platform.InputConstants (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.platform;

import java.util.Objects;

/**
 * Keys always come from the key code; the scan code is ignored, unlike Minecraft, which uses it
 * when the key code is -1.
 */
public class InputConstants {
    /** getKey: by the key code. */
    public static Key m_84827_(int keyCode, int scanCode) {
        return Type.KEYSYM.m_84895_(keyCode);
    }

    public static final class Key {
        private final Type type;
        private final int value;

        Key(Type type, int value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key key && key.type == type && key.value == value;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, value);
        }

        @Override
        public String toString() {
            return type + ":" + value;
        }
    }

    public static enum Type {
        KEYSYM, MOUSE;

        /** getOrCreate */
        public Key m_84895_(int value) {
            return new Key(this, value);
        }
    }
}
