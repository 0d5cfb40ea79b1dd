// Stand-in for the host's net.minecraft.sounds.SoundEvents (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11676_ = register("item.armor.equip_gold");
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    public static final SoundEvent f_12064_ = register("block.wood.hit");
    public static final SoundEvent f_215690_ = register("entity.frog.ambient");
    public static final SoundEvent f_215691_ = register("entity.frog.death");
    public static final SoundEvent f_215693_ = register("entity.frog.hurt");
    public static final SoundEvent f_215697_ = register("entity.frog.tongue");

    /**
     * Only builds the event; the game also registers it in the sound-event registry.
     */
    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
