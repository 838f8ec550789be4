package analytics;

import analytics2.AnalyticsTracker;
import instrumentation.InstrumentationTypes;

/**
 * The analytics tracker as the older search screens use it: its current page event also says the
 * kind it is sent as and whether the user started it, and a transaction is the start of a timed
 * event (markStart). Logging follows the session's switch, as the shared tracker's does.
 */
public class InstrumentationTracker extends AnalyticsTracker {

    private static final InstrumentationTracker INSTANCE = new InstrumentationTracker();

    /** The kind the current page event is sent as; the page view of InstrumentationTypes. */
    public String pageType = InstrumentationTypes.PAGE_LOAD;
    /** Whether the user started the current event (a page load is not). */
    public boolean interactive;

    public static synchronized InstrumentationTracker getInstance() {
        INSTANCE.loggingOnDuringSession.set(AnalyticsTracker.getInstance().loggingOnDuringSession.get());
        return INSTANCE;
    }

    /**
     * Starts a timed event; the next event logged under the name runs from here.
     */
    public void startTransaction(String name, String kind, org.json.JSONObject payload) {
        markStart(name, kind, payload);
    }
}
