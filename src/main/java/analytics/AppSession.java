package analytics;

import android.app.Activity;

import com.salesforce.util.AppEventTracker;

/**
 * The app's usage session, kept in AppEventTracker.session: resumed with each activity and
 * destroyed when the app terminates. Its start and end are those of AppEventTracker's session
 * summary, which resets its counters on start and reports them on end.
 */
public class AppSession {

    /**
     * True once a resume has started the session.
     */
    public boolean initialized;

    /**
     * Starts the session on its first resume. The activity is kept for the summary, which reads
     * its preferences when the session ends.
     */
    public void resume(Activity activity) {
        AppEventTracker.sessionSummary.activity = activity;
        if (!initialized) {
            initialized = true;
            AppEventTracker.sessionSummary.start();
        }
    }

    /**
     * Ends the session and reports its summary.
     */
    public void destroy() {
        AppEventTracker.sessionSummary.stop();
        initialized = false;
    }
}
