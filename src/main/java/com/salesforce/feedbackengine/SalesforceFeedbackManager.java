/*
 * Runs the feedback flow as a process-wide singleton and stores its condition state through the
 * inherited SuccessConditionManager. `init` must run before `getInstance`, and later `init` calls
 * are ignored until `reset`. The app shows the dialog from `getFeedbackDialogInstance`. Its
 * buttons call back here: yes opens the rate dialog, and no finishes all conditions and opens an
 * email draft. In the rate dialog, rate finishes the conditions and opens the store listing, no
 * just finishes them, and snooze or the back key resets every count to zero so each condition must
 * be reached again.
 */
package com.salesforce.feedbackengine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.feedbackengine.ui.FeedbackDialogFragment;
import com.salesforce.feedbackengine.ui.FeedbackDialogListener;
import com.salesforce.feedbackengine.ui.RateDialogFragment;
import com.salesforce.feedbackengine.ui.RateDialogListener;

import javax.annotation.Nonnull;

public class SalesforceFeedbackManager extends SuccessConditionManager implements FeedbackDialogListener, RateDialogListener {

    /**
     * Shared instance: null until `init` and set back to null by `reset`.
     */
    protected static volatile SalesforceFeedbackManager INSTANCE;
    protected Uri emailUri;
    private FeedbackDialogFragment feedbackDialogFragment;
    /**
     * Holds the message text, three platform line separators, then the device model and the
     * numeric SDK level.
     */
    static final String EMAIL_BODY_FORMAT = "%s %n%n%nDevice: %s%nAndroid Version: %s%n";

    public static SalesforceFeedbackManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Applications need to call SalesforceFeedbackManager.init() first.");
        }
        return INSTANCE;
    }

    /**
     * Only the first call creates the instance, so an address passed on a later call has no effect
     * unless `reset` runs first.
     */
    public static void init(@Nonnull String email) {
        if (null == INSTANCE) {
            INSTANCE = new SalesforceFeedbackManager(email);
        }
    }

    public static void reset() {
        INSTANCE = null;
    }

    protected SalesforceFeedbackManager(String email) {
        // A mailto URI used as ACTION_SENDTO data, so the intent addresses the draft to the
        // configured recipient.
        emailUri = Uri.parse("mailto:" + email);
    }

    public FeedbackDialogFragment getFeedbackDialogInstance() {
        // Every call builds a new fragment and replaces the stored one, which
        // `onClickYesToFeedback` needs for its fragment manager.
        feedbackDialogFragment =  FeedbackDialogFragment.newInstance(this);
        return feedbackDialogFragment;
    }

    @Override
    public void onClickYesToFeedback(FragmentActivity fragmentActivity) {
        // The rate dialog appears only if a feedback dialog was built through this manager;
        // otherwise a yes does nothing here.
        if (feedbackDialogFragment != null) {
            RateDialogFragment.newInstance(this).show(feedbackDialogFragment.getFragmentManager(), "dialog");
        }
    }

    @Override
    public void onClickNoToFeedback(Context context) {
        // Finishing first sets each current count to its target, so later increments cannot
        // trigger the prompt again.
        finishAllConditions(context);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(emailUri);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getEmailTitle(context));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getEmailBody(context));
        // NEW_TASK lets the activity start from a Context that is not an Activity.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(emailIntent);
    }

    public String getEmailTitle(Context context) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return context.getString(R.string.email_title, appName);
    }

    public String getEmailBody(Context context) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());

        // The three values fill the three %s slots in order, for example the localized message,
        // then the model name, then an SDK number such as 33.
        return String.format(EMAIL_BODY_FORMAT,
                context.getString(R.string.email_body, appName),
                Build.MODEL,
                Build.VERSION.SDK_INT);
    }

    @Override
    public void onClickYesToRate(Context context) {
        finishAllConditions(context);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    public void onClickNoToRate(Context context) {
        finishAllConditions(context);
    }

    @Override
    public void onClickSnoozeToRate(Context context) {
        // Snoozing only zeroes the current counts and keeps the targets, so the prompt returns
        // after the same number of events.
        resetAllConditions(context);
    }

    @Override
    public void onBackToSnoozeFeedback(Context context) {
        resetAllConditions(context);
    }

    @Override
    public void onBackToSnoozeRate(Context context) {
        resetAllConditions(context);
    }
}
