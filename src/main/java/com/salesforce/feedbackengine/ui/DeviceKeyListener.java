/*
 * Declares one callback, `onBackToSnooze`, receiving a Context.
 */
package com.salesforce.feedbackengine.ui;

import android.content.Context;

public interface DeviceKeyListener {
    void onBackToSnooze(Context context);
}
