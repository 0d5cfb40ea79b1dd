// Stand-in for the host's net.minecraft.CrashReportDetail (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft;

import java.util.concurrent.Callable;

public interface CrashReportDetail<V> extends Callable<V> {
}
