package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.feedbackengine.ui.FeedbackDialogFragment;
import com.salesforce.feedbackengine.ui.RateDialogFragment;

import feedback2.SuccessConditions;

import org.junit.Test;

/**
 * The rating prompt: the user's tenth signed-in launch meets the app's success condition, so the main screen
 * asks for feedback; Yes asks for a rating, whose Rate opens the app's store page.
 */
public class RatePromptTest extends AppTestBase {

    @Test
    public void theTenthLaunchAsksForARatingAndRateOpensTheStorePage() throws Exception {
        // Nine launches before this one, as the app counts them
        for (int launch = 1; launch < 10; launch++) {
            SuccessConditions.Companion.recordProgress(ChatterApp.APP, "LaunchApp");
        }
        Activity main = AppStart.start(true);
        assertTrue(main instanceof S1MainFragmentActivity);
        FeedbackDialogFragment feedback = AppStart.fragment(main, FeedbackDialogFragment.class);
        feedback.getView().findViewById(R.id.feedback_dialog_yes_button).performClick();
        AppStart.runMainLooper();

        RateDialogFragment rate = AppStart.fragment(main, RateDialogFragment.class);
        Button yes = rate.getView().findViewById(R.id.rate_dialog_yes_button);
        assertEquals(main.getString(R.string.rate_app, main.getApplicationInfo().loadLabel(main.getPackageManager())),
                yes.getText().toString());
        shadowOf(ChatterApp.APP).clearNextStartedActivities();
        yes.performClick();
        AppStart.runMainLooper();
        Intent store = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertNull(AppStart.fragment(main, RateDialogFragment.class));
    }
}
