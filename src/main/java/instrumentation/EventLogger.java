package instrumentation;

import analytics2.AnalyticsTracker;

import app.analytics4.PerformanceTimer;

import org.json.JSONObject;

/**
 * The analytics tracker's logging calls, plus one running performance timer whose name, start
 * time and context callers fill in before {@link #startTimer()}. Timer events go through
 * {@link PerformanceTimer}.
 */
public class EventLogger extends AnalyticsTracker {

    private static final EventLogger INSTANCE = new EventLogger();

    public String timerName;
    public long timerStartTime;
    public JSONObject timerContext;
    /** True while no timer runs: startTimer and endTimer then do nothing. */
    public boolean timerEnded = true;

    public static synchronized EventLogger getInstance() {
        // Logging follows the session's switch, which the server's setting turns off.
        INSTANCE.loggingOnDuringSession.set(AnalyticsTracker.getInstance().loggingOnDuringSession.get());
        return INSTANCE;
    }

    /** Starts the timer named timerName at timerStartTime, in timerContext. */
    public void startTimer() {
        if (timerName == null || timerEnded) {
            return;
        }
        PerformanceTimer.startTimerAt(timerName, null, timerContext, timerStartTime);
    }

    /** Ends the running timer, if any, and logs it. */
    public void endTimer() {
        if (timerName == null || timerEnded) {
            return;
        }
        timerEnded = true;
        PerformanceTimer.stopTimer(timerName, null, null, System.currentTimeMillis());
    }

    /** Records the start of the performance event that is logged later under the same name. */
    public void startPerformanceTimer(String name, Object target, JSONObject context, JSONObject attributes,
                                      String kind) {
        markStart(name, kind, attributes);
    }
}
