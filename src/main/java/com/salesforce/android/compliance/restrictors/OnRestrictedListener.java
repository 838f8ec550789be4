package com.salesforce.android.compliance.restrictors;

/**
 * Listener called when a restriction has been applied.
 */
public interface OnRestrictedListener {
    /**
     * Called after a restriction has been applied, for example after the clipboard of an
     * Android device was cleared.
     */
    void onRestricted();
}
