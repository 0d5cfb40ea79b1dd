// Stand-in for the host's net.minecraft.world.item.Equipable (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface Equipable {
    EquipmentSlot m_40402_();
}
