/*
 * Blocks pasting of clipboard content that changed after setup, when the settings helper asks for
 * it. restrict blanks a changed clip for good and notifies the listener; softRestrict and
 * softUnrestrict swap a changed clip out and back through savedClip, so they are meant to be
 * called in that order.
 */
package com.salesforce.android.compliance.externalpasting;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.salesforce.android.compliance.restrictors.OnRestrictedListener;
import com.salesforce.android.compliance.restrictors.Restrictor;

/**
 * Restricts any clips that were added AFTER the initialization of this clipboard restrictor.
 */
public final class ClipboardRestrictor implements Restrictor {
    /**
     * Blank plain-text clip written over the clipboard; softUnrestrict never restores a clip that
     * equals it.
     */
    public static final ClipData EMPTY_CLIP = ClipData.newPlainText("", "");

    public final ClipboardManager clipboardManager;

    public final InternalClipChangeDetector state;

    public final DisableExternalPastePrefHelper settings;

    public ClipData savedClip;

    public ClipboardRestrictor(
            ClipboardManager clipboardManager,
            DisableExternalPastePrefHelper settings,
            ClipData savedClip,
            InternalClipChangeDetector state
    ) {
        this.clipboardManager = clipboardManager;
        this.settings = settings;
        this.savedClip = savedClip;
        this.state = state;
    }

    @Override
    public final boolean shouldRestrict() {
        return settings.shouldDisableExternalPaste();
    }

    /**
     * Only a changed clip is saved and blanked; an unchanged clipboard is left as it is.
     */
    @Override
    public final void softRestrict() {
        if (state.getHasClipboardChanged()) {
            savedClip = clipboardManager.getPrimaryClip();
            clipboardManager.setPrimaryClip(EMPTY_CLIP);
        }
    }

    /**
     * Restores the clip saved by softRestrict once, then forgets it, so a second call does
     * nothing.
     */
    @Override
    public final void softUnrestrict() {
        if (savedClip != null && !savedClip.equals(EMPTY_CLIP)) {
            clipboardManager.setPrimaryClip(savedClip);
            savedClip = null;
        }
    }

    @Override
    public final void restrict(OnRestrictedListener onRestricted) {
        if (onRestricted == null) {
            throw new IllegalArgumentException("Success cannot be null");
        }
        if (shouldRestrict()) {
            if (state.getAndResetIfClipboardChanged()) {
                clipboardManager.setPrimaryClip(EMPTY_CLIP);
                // Dropping savedClip stops a later softUnrestrict from putting the blocked clip
                // back.
                savedClip = null;
                onRestricted.onRestricted();
            }
        }
    }
}
