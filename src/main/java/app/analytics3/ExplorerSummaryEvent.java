/*
 * Explorer summary event whose title, and therefore its event name, is "EA Explorer Summary".
 */
package app.analytics3;

public final class ExplorerSummaryEvent extends ExplorerSummaryBase {
    public final String summaryName = "EA Explorer Summary";

    public ExplorerSummaryEvent() {}

    @Override
    public String getTitle() { return this.summaryName; }
}
