// Stand-in for the host's net.minecraft.Util (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}
