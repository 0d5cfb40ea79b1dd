// Stand-in for the host's net.minecraft.ReportedException (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft;

public class ReportedException extends RuntimeException {
    private final CrashReport report;

    public ReportedException(CrashReport report) {
        super(report.m_127511_(), report.m_127524_());
        this.report = report;
    }

    public CrashReport m_134761_() { return report; }

    @Override
    public String getMessage() { return report.m_127526_(); }
}
