// Stand-in for the host's net.minecraft.client.OptionInstance (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

/** One option value with its caption key. */
public final class OptionInstance<T> {
    private final String caption;
    private T value;

    OptionInstance(String caption, T initialValue) {
        this.caption = caption;
        this.value = initialValue;
    }

    /** get */
    public T m_231551_() {
        return value;
    }

    @Override
    public String toString() {
        return caption + "=" + value;
    }
}
