// Stand-in for the host's net.minecraft.core.registries.BuiltInRegistries (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.enchantment.Enchantment;

public class BuiltInRegistries {
    public static final Registry<Enchantment> f_256876_ = new MappedRegistry<>(Registries.f_256762_);
    public static final Registry<Attribute> f_256951_ = new MappedRegistry<>(Registries.f_256728_);
}
