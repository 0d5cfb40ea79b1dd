// Stand-in for the host's net.minecraft.network.chat.FormattedText (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText m_130775_(String text) {
        return () -> text;
    }
}
