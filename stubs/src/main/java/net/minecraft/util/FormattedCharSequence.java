// Stand-in for the host's net.minecraft.util.FormattedCharSequence (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util;

public interface FormattedCharSequence {
}
