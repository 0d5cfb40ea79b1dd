// Stand-in for the host's net.minecraft.world.entity.ai.attributes.Attributes (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/** Each registers itself under minecraft:generic.<name> when this class loads. */
public class Attributes {
    /**
     * None is made syncable here; Minecraft marks several, such as max health and movement speed,
     * as synced to clients.
     */
    public static final Attribute f_22276_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0, 1.0, 1024.0));
    public static final Attribute f_22277_ = register("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0));
    public static final Attribute f_22279_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0));
    public static final Attribute f_22281_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    public static final Attribute f_22283_ = register("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0));
    public static final Attribute f_22284_ = register("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0.0, 0.0, 30.0));
    public static final Attribute f_22285_ = register("generic.armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0));

    private static Attribute register(String name, Attribute attribute) {
        return Registry.m_122961_(BuiltInRegistries.f_256951_, name, attribute);
    }
}
