// Stand-in for the part ModLauncher plays in the host: the game and the mod load through Mixin.
package standin.boot;

import java.io.IOException;
import java.io.InputStream;

/**
 * Installed as the system class loader (-Djava.system.class.loader), so the start and the tests
 * alike load Minecraft, Forge, the mod and the launcher through the mod's mixins. Everything else
 * (the JDK, Mixin, the libraries, JUnit) comes from the parent.
 */
public class TransformingClassLoader extends ClassLoader {
    private static final String[] TRANSFORMED = {
            "net.minecraft.", "net.minecraftforge.", "com.mojang.", "com.solvavan.", "standin.host."
    };

    static {
        registerAsParallelCapable();
    }

    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    static boolean isTransformed(String name) {
        for (String prefix : TRANSFORMED) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isTransformed(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) loaded = findClass(name);
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes = MixinHost.transform(name, readClass(name));
        if (bytes == null) throw new ClassNotFoundException(name);
        return defineClass(name, bytes, 0, bytes.length);
    }

    byte[] readClass(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
