/*
 * Callbacks the rate prompt calls for each of its four outcomes, each handed a Context to act
 * with.
 */
package com.salesforce.feedbackengine.ui;

import android.content.Context;

/**
 * Answers of the rate prompt.
 */
public interface RateDialogListener {
    void onClickYesToRate(Context context);

    void onClickNoToRate(Context context);

    void onClickSnoozeToRate(Context context);

    void onBackToSnoozeRate(Context context);
}
