/*
 * Keeps a shared clipboard-changed flag current from the platform's clip-change callbacks.
 */
package com.salesforce.android.compliance.externalpasting;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.google.firebase.messaging.ClipboardState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardState state;

    public ClipChangeListener(ClipboardState state) {
        this.state = state;
    }

    /**
     * Sets the flag true when the new primary clip differs by equals from the saved clip and false
     * when it matches; state.savedClip must be non-null.
     */
    @Override
    public final void onPrimaryClipChanged() {
        ((AtomicBoolean) state.changed).set(!((ClipData) state.savedClip).equals(((ClipboardManager) state.clipboardManager).getPrimaryClip()));
    }
}
