// Stand-in for the host's net.minecraft.network.chat.MutableComponent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps no style, unlike the game's component, which carries one.
 */
public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    private MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    static MutableComponent literal(String text) { return new MutableComponent(text, null, null); }

    static MutableComponent translatable(String key, Object[] args) { return new MutableComponent(null, key, args); }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** Stand-in: there is no language file, so a translation reads as its key. */
    private String contents() {
        return key == null ? text : key;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(contents());
        for (Component sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        String own = key == null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
        return siblings.isEmpty() ? own : own + siblings;
    }
}
