// Stand-in for the host's net.minecraft.world.damagesource.DamageType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

public final class DamageType {
    private final String msgId;
    private final DamageScaling scaling;

    public DamageType(String msgId, DamageScaling scaling) {
        this.msgId = msgId;
        this.scaling = scaling;
    }

    String msgId() {
        return msgId;
    }

    DamageScaling scaling() {
        return scaling;
    }
}
