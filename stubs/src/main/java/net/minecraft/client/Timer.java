// Stand-in for the host's net.minecraft.client.Timer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

/** Splits elapsed real time into whole game ticks and the fraction of a tick left over. */
public class Timer {
    /** partialTick */
    public float f_92518_;
    /** tickDelta */
    public float f_92519_;
    private long lastMs;
    private final float msPerTick;

    public Timer(float ticksPerSecond, long startMs) {
        this.msPerTick = 1000.0F / ticksPerSecond;
        this.lastMs = startMs;
    }

    /** advanceTime: returns how many whole ticks have passed since the last call. */
    public int m_92525_(long nowMs) {
        f_92519_ = (nowMs - lastMs) / msPerTick;
        lastMs = nowMs;
        float total = f_92518_ + f_92519_;
        int ticks = (int) total;
        f_92518_ = total - ticks;
        return ticks;
    }
}
