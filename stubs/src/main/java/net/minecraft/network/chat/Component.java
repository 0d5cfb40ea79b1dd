// Stand-in for the host's net.minecraft.network.chat.Component (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent m_237119_() { return MutableComponent.literal(""); }

    static MutableComponent m_237113_(String text) { return MutableComponent.literal(text); }

    static MutableComponent m_237115_(String key) { return MutableComponent.translatable(key, new Object[0]); }

    static MutableComponent m_237110_(String key, Object... args) { return MutableComponent.translatable(key, args); }
}
