package com.salesforce.android.compliance.externalpasting;

/**
 * Receives changes to whether pasting content from outside the app is currently restricted.
 */
public interface ExternalPasteRestrictedListener {
    /**
     * Called when the external paste restricted status changes
     *
     * @param restricted {@code true} if external paste is currently restricted, {@code false} otherwise.
     */
    void onExternalPasteRestricted(boolean restricted);
}
