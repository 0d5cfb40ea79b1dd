// Stand-in for the host's net.minecraftforge.event.BuildCreativeModeTabContentsEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

/** Posted once per tab; accepted items are appended to the host's entry list for that tab. */
public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, List<ItemStack> entries) {
        this.tab = tab;
        this.entries = entries;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    public void accept(Supplier<? extends ItemLike> item) {
        entries.add(new ItemStack(item.get()));
    }
}
