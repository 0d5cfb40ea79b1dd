// Stand-in for the host's net.minecraft.world.damagesource.DamageType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

public final class DamageType {
    private final String msgId;
    private final DamageScaling scaling;

    public DamageType(String msgId, DamageScaling scaling, float exhaustion) {
        this.msgId = msgId;
        this.scaling = scaling;
    }

    public DamageType(String msgId, float exhaustion) {
        this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion);
    }

    String msgId() {
        return msgId;
    }

    DamageScaling scaling() {
        return scaling;
    }
}
