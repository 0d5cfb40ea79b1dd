// Stand-in for the host's net.minecraft.CrashReport (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * The report text holds only the title, the exception's text and the categories, while Minecraft's
 * crash report also prints the stack trace, the time and system details.
 */
public class CrashReport {
    private final String title;
    private final Throwable exception;
    private final List<CrashReportCategory> details = new ArrayList<>();

    public CrashReport(String title, Throwable exception) {
        this.title = title;
        this.exception = exception;
    }

    public static CrashReport m_127521_(Throwable cause, String description) {
        return cause instanceof ReportedException reported ? reported.m_134761_() : new CrashReport(description, cause);
    }

    public CrashReportCategory m_127514_(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        details.add(category);
        return category;
    }

    public String m_127511_() { return title; }

    public Throwable m_127524_() { return exception; }

    public String m_127526_() {
        StringBuilder sb = new StringBuilder("---- Minecraft Crash Report ----\nDescription: ").append(title).append("\n\n").append(exception);
        for (CrashReportCategory category : details) sb.append("\n\n").append(category);
        return sb.toString();
    }
}
