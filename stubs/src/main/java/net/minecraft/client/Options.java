// Stand-in for the host's net.minecraft.client.Options (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

/** The client options in memory, with the vanilla key mappings at their default keys. */
public class Options {
    private static final String MOVEMENT = "key.categories.movement";
    private static final String GAMEPLAY = "key.categories.gameplay";

    /** keyJump */
    public final KeyMapping f_92089_ = key("key.jump", GLFW.GLFW_KEY_SPACE, MOVEMENT);
    /** keySprint */
    public final KeyMapping f_92091_ = key("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL, MOVEMENT);
    /** keyUse */
    public final KeyMapping f_92095_ = new KeyMapping("key.use", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GAMEPLAY);
    /** keyAttack */
    public final KeyMapping f_92096_ = new KeyMapping("key.attack", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, GAMEPLAY);
    /** keyPickItem */
    public final KeyMapping f_92097_ = new KeyMapping("key.pickItem", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GAMEPLAY);

    /**
     * Unlike the real client, which loads options from its options file on construction, this stub
     * loads nothing, and its OptionInstance has no setter, so fov stays 70 and render distance 12.
     */
    private final OptionInstance<Integer> fov = new OptionInstance<>("options.fov", 70);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("options.renderDistance", 12);
    private CameraType cameraType = CameraType.FIRST_PERSON;

    private static KeyMapping key(String name, int keyCode, String category) {
        return new KeyMapping(name, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, keyCode, category);
    }

    /** fov */
    public OptionInstance<Integer> m_231837_() {
        return fov;
    }

    /** renderDistance */
    public OptionInstance<Integer> m_231984_() {
        return renderDistance;
    }

    /** getCameraType */
    public CameraType m_92176_() {
        return cameraType;
    }

    /** setCameraType */
    public void m_92157_(CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
