// Stand-in for the host's net.minecraft.client.KeyMapping (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.client.settings.KeyConflictContext;

import com.mojang.blaze3d.platform.InputConstants;

/** A named key binding with its held state and count of presses not yet consumed. */
public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new ConcurrentHashMap<>();

    private final String name;
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, KeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.m_84895_(keyCode);
        ALL.put(name, this);
    }

    /** The mappings on this key, while no screen is open (every mapping of the mod is IN_GAME). */
    private static List<KeyMapping> active(InputConstants.Key key) {
        List<KeyMapping> found = new ArrayList<>();
        for (KeyMapping mapping : ALL.values())
            if (mapping.key.equals(key) && !screenOpen()) found.add(mapping);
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

    private static boolean screenOpen() {
        return Minecraft.m_91087_() != null && Minecraft.m_91087_().f_91080_ != null;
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
    public String toString() {
        return name + "[" + key + "]";
    }
}
