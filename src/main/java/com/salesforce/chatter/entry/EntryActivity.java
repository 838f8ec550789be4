package com.salesforce.chatter.entry;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentActivity;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Logger;

/**
 * Base class for an activity that prompts the user to take an action before the app can be used.
 * <p/>
 * When the user performs that action, call completeEntry() to send them to the original
 * activity they requested (eg. by tapping the launcher icon.)
 *
 */
public abstract class EntryActivity extends FragmentActivity {
    private static final Logger LOGGER = LogFactory.getLogger(EntryActivity.class);
    private static final String TAG = EntryActivity.class.toString();

    private EntryActivityEnforcer mEntryActivityEnforcer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enforcer is read before super.onCreate() so it is set before the lifecycle callbacks
        // fire; the cast fails with ClassCastException if the Application does not implement
        // EntryActivityEnforcerProvider.
        mEntryActivityEnforcer = ((EntryActivityEnforcerProvider)getApplication())
                .getEntryActivityEnforcer();
        super.onCreate(savedInstanceState);
    }

    /**
     * Called when whatever required to complete this activity has been done.
     * <p/>
     * Do not call finish() in this method. Return true if the activity should finish()
     * after completing, or false if it should be left on the backstack so the user
     * can return to it (but still proceed with any necessary post-completion flows.)
     *
     * @return true if the activity should finish(), or false if it should remain on the backstack
     */
    protected abstract boolean onEntryComplete();

    /**
     * Called when startCaughtActivityIfNeeded() throws IllegalStateException, which it does when
     * no application is registered. Subclasses may override to recover instead of crashing.
     */
    protected void onEntryNotComplete() {
        throw new IllegalStateException("Entry could not be completed, most likely because "
                + "EntryActivityEnforcer.unregisterApplication() was called");
    }

    /**
     * Call this when the user has taken whatever action is necessary before they can go back
     * to the app, eg. logging in.
     */
    @UiThread
    protected void completeEntry() {
        // The subclass hook runs first so its finish/keep decision is known before the caught
        // activity is started.
        boolean shouldFinish = onEntryComplete();
        if (isFinishing()) {
            LOGGER.logp(InternalLogLevel.WARNING, TAG, "completeEntry", "This activity is finishing, " +
                    "which may result in a stale reference.\nEnsure that finish() is not called in " +
                    "onEntryComplete() or before this method has executed.");
        }

        try {
            // finish() only runs after the caught activity is started, so the task never becomes
            // empty between the two steps.
            mEntryActivityEnforcer.startCaughtActivityIfNeeded(this);
            if (shouldFinish) {
                finish();
            }
        }
        catch (IllegalStateException ex) {
            onEntryNotComplete();
        }
    }
}
