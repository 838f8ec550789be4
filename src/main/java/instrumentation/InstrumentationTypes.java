package instrumentation;

/**
 * The kinds a tracked page event is sent as (InstrumentationTracker.pageType).
 */
public final class InstrumentationTypes {
    /** A page shown once its data has loaded: a page view. */
    public static final String PAGE_LOAD = "pageview";

    private InstrumentationTypes() {
    }
}
