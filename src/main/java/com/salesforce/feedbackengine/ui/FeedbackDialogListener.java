package com.salesforce.feedbackengine.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Answers of the first prompt ("are you enjoying the app?").
 */
public interface FeedbackDialogListener {
    void onClickYesToFeedback(FragmentActivity fragmentActivity);

    void onClickNoToFeedback(Context context);

    void onBackToSnoozeFeedback(Context context);
}
