// Stand-in for the host's com.mojang.math.Axis (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    /** XP: positive x axis. */
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);
    /** YP: positive y axis. */
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);
    /** ZN: negative z axis. */
    Axis f_252393_ = radians -> new Quaternionf().rotationZ(-radians);
    /** ZP: positive z axis. */
    Axis f_252403_ = radians -> new Quaternionf().rotationZ(radians);

    /** rotation */
    Quaternionf m_252961_(float radians);

    /** rotationDegrees */
    default Quaternionf m_252977_(float degrees) {
        return m_252961_(degrees * ((float) Math.PI / 180F));
    }
}
