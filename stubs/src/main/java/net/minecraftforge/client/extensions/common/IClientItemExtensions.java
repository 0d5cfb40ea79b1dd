// Stand-in for the host's net.minecraftforge.client.extensions.common.IClientItemExtensions (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() { };

    /** The extensions the stack's item hands out from initializeClient, asked once per item. */
    static IClientItemExtensions of(ItemStack stack) {
        // Unlike Forge, which calls initializeClient when the item is constructed, this stub calls
        // it on the first lookup for each item and caches the result.
        return ClientItemExtensionsCache.BY_ITEM.computeIfAbsent(stack.m_41720_(), item -> {
            IClientItemExtensions[] found = { DEFAULT };
            item.initializeClient(extensions -> found[0] = extensions);
            return found[0];
        });
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return original;
    }

    default Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
    }
}

final class ClientItemExtensionsCache {
    static final Map<Item, IClientItemExtensions> BY_ITEM = new ConcurrentHashMap<>();

    private ClientItemExtensionsCache() {
    }
}
