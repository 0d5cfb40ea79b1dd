// Stand-in for the host's net.minecraft.locale.Language (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.locale;

public abstract class Language {
    private static final Language instance = new Language() {
        @Override
        public String m_118919_(String key, String fallback) { return fallback; }
    };

    public static Language m_128107_() { return instance; }

    public abstract String m_118919_(String key, String fallback);

    public String m_6834_(String key) { return m_118919_(key, key); }
}
