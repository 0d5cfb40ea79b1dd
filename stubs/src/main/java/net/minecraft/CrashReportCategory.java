// Stand-in for the host's net.minecraft.CrashReportCategory (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
    private final String title;
    private final Map<String, String> entries = new LinkedHashMap<>();

    public CrashReportCategory(String title) {
        this.title = title;
    }

    public CrashReportCategory m_128165_(String name, CrashReportDetail<String> detail) {
        try {
            entries.put(name, detail.call());
        } catch (Throwable t) {
            // The error keeps the throwable's full class name, whereas Minecraft writes its simple
            // name before the message.
            entries.put(name, "~~ERROR~~ " + t);
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("-- ").append(title).append(" --\nDetails:");
        entries.forEach((k, v) -> sb.append("\n\t").append(k).append(": ").append(v));
        return sb.toString();
    }
}
