// Stand-in for the host's net.minecraft.world.phys.Vec2 (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.phys;

public class Vec2 {
    public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
    public final float f_82470_;
    public final float f_82471_;

    public Vec2(float x, float y) {
        this.f_82470_ = x;
        this.f_82471_ = y;
    }

    public Vec2 m_165903_(float factor) { return new Vec2(f_82470_ * factor, f_82471_ * factor); }

    public float m_165905_(Vec2 other) { return f_82470_ * other.f_82470_ + f_82471_ * other.f_82471_; }

    public Vec2 m_165902_() {
        float length = (float) Math.sqrt(f_82470_ * f_82470_ + f_82471_ * f_82471_);
        return length < 1.0E-4F ? f_82462_ : new Vec2(f_82470_ / length, f_82471_ / length);
    }
}
