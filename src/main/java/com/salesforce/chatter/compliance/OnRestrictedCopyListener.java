package com.salesforce.chatter.compliance;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Callback invoked when a copy out of the app is blocked by compliance policy.
 */
public interface OnRestrictedCopyListener {

    /**
     * Implement copy restriction action
     * @param activity the activity with which user interacted when this event occurred. May be {@code null}.
     */
    void onRestrictedCopy(@Nullable Activity activity);
}
