// Stand-in for the host's net.minecraft.client.KeyMapping (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.client.settings.KeyConflictContext;

import com.mojang.blaze3d.platform.InputConstants;

/** A named key binding with its held state and count of presses not yet consumed. */
public class KeyMapping implements Comparable<KeyMapping> {
    private static final Map<String, KeyMapping> ALL = new ConcurrentHashMap<>();

    private final String name;
    private final String category;
    private final KeyConflictContext conflictContext;
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, KeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.conflictContext = conflictContext;
        this.key = type.m_84895_(keyCode);
        ALL.put(name, this);
    }

    /** The mappings on this key whose conflict context is active now. */
    private static List<KeyMapping> active(InputConstants.Key key) {
        List<KeyMapping> found = new ArrayList<>();
        for (KeyMapping mapping : ALL.values())
            if (mapping.key.equals(key) && mapping.isContextActive()) found.add(mapping);
        return found;
    }

    /** click: counts one press on every active mapping of the key. */
    public static void m_90835_(InputConstants.Key key) {
        for (KeyMapping mapping : active(key)) mapping.clickCount++;
    }

    /** set: holds or releases every active mapping of the key. */
    public static void m_90837_(InputConstants.Key key, boolean held) {
        for (KeyMapping mapping : active(key)) mapping.m_7249_(held);
    }

    private boolean isContextActive() {
        boolean screenOpen = Minecraft.m_91087_() != null && Minecraft.m_91087_().f_91080_ != null;
        return switch (conflictContext) {
            case UNIVERSAL -> true;
            case GUI -> screenOpen;
            case IN_GAME -> !screenOpen;
        };
    }

    /** isDown */
    public boolean m_90857_() {
        return isDown;
    }

    /** consumeClick: takes one counted press, if any. */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** setDown */
    public void m_7249_(boolean down) {
        this.isDown = down;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    @Override
    public int compareTo(KeyMapping other) {
        int byCategory = category.compareTo(other.category);
        return byCategory != 0 ? byCategory : name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name + "[" + key + "]";
    }
}
