package analytics;

import analytics2.AnalyticsTracker;

/**
 * The analytics tracker under the name these callers use; see {@link AnalyticsTracker}.
 */
public final class Analytics {

    private Analytics() {
    }

    public static AnalyticsTracker getInstance() {
        return AnalyticsTracker.getInstance();
    }

    public static AnalyticsTracker getDefault() {
        return AnalyticsTracker.getInstance();
    }
}
