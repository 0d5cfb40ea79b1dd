// Stand-in for the host's net.minecraftforge.fml.DistExecutor (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
    private DistExecutor() {
    }

    public static <T> T safeCallWhenOn(Dist dist, Supplier<SafeCallable<T>> toRun) {
        if (FMLEnvironment.dist != dist) return null;
        // Skips Forge's development-time check that the callable is a method reference.
        try {
            return toRun.get().call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public interface SafeCallable<T> extends Callable<T>, Serializable {
    }
}
