// Stand-in for the host's net.minecraft.world.damagesource.CombatRules (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

public class CombatRules {
    /** Armor takes off up to 80% (20 points at 4% each); toughness keeps big hits from piercing it. */
    public static float m_19272_(float damage, float armor, float toughness) {
        float toughnessFactor = 2.0F + toughness / 4.0F;
        float effectiveArmor = Math.min(Math.max(armor - damage / toughnessFactor, armor * 0.2F), 20.0F);
        return damage * (1.0F - effectiveArmor / 25.0F);
    }
}
