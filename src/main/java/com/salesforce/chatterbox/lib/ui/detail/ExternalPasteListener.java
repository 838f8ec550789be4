/*
 * Copies the compliance callback's pastingApproved value straight into the fragment's inFlight
 * flag each time the external-paste restriction is reported.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;

public final class ExternalPasteListener implements ExternalPasteRestrictedListener {

    public final FileInfoFragment fragment;

    public ExternalPasteListener(FileInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExternalPasteRestricted(boolean pastingApproved) {
        fragment.inFlight.set(pastingApproved /* True = pasting not allowed */);
    }
}
