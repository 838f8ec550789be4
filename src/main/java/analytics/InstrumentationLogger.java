package analytics;

import analytics2.InstrumentationLogger2;

/**
 * The instrumentation event logger under the name these callers use; see
 * {@link InstrumentationLogger2}.
 */
public final class InstrumentationLogger extends InstrumentationLogger2 {

    private InstrumentationLogger() {
    }

    /** Logs the user's choice of an item; same as logEvent. */
    public static void logSelection(Object payload, String eventName, String source) {
        logEvent(payload, eventName, source);
    }

    /** Ends the timer of the given event at the given time; same as endTimer. */
    public static void logTimestamp(long time, String eventName) {
        endTimer(time, eventName);
    }
}
