// Stand-in for the host's net.minecraft.locale.Language (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.locale;

public abstract class Language {
    private static volatile Language instance = new Language() {
        @Override
        public String m_118919_(String key, String fallback) { return fallback; }

        @Override
        public boolean m_6722_(String key) { return false; }
    };

    public static Language m_128107_() { return instance; }

    public static void m_128114_(Language language) { instance = language; }

    public abstract String m_118919_(String key, String fallback);

    public abstract boolean m_6722_(String key);

    public String m_6834_(String key) { return m_118919_(key, key); }
}
