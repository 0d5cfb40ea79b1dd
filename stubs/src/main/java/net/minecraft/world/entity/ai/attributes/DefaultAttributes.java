// Stand-in for the host's net.minecraft.world.entity.ai.attributes.DefaultAttributes (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

/** Vanilla types' attributes, then those that mods put through EntityAttributeCreationEvent. */
public class DefaultAttributes {
    private static AttributeSupplier player;
    private static AttributeSupplier silverfish;

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        // Forge gives attributes registered through the event priority over vanilla ones and
        // returns null for an unknown type; this stub checks vanilla first and throws.
        if (type == EntityType.f_20532_) {
            if (player == null) player = Player.m_36340_().m_22265_();
            return player;
        }
        if (type == EntityType.f_20523_) {
            if (silverfish == null) silverfish = Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 1.0).m_22265_();
            return silverfish;
        }
        AttributeSupplier supplier = ForgeHooks.getAttributesView().get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for entity type " + type);
        }
        return supplier;
    }
}
