/*
 * Stateless; the int constructor ignores its argument and calls the private one.
 */
package app.report3;

public final class ReportSummaryHelper {
    public ReportSummaryHelper(int i) {
        this();
    }

    private ReportSummaryHelper() { }

}
