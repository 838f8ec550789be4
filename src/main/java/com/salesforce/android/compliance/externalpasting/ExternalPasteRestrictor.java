package com.salesforce.android.compliance.externalpasting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.salesforce.android.compliance.restrictors.OnRestrictedListener;
import com.salesforce.android.compliance.restrictors.Restrictor;
import com.salesforce.androidsdk.accounts.UserAccount;

import java.util.Locale;

/**
 * This class is meant to be used in conjunction with an activity lifecycle. This
 * class contains internal state and will cause undesirable affects if it is shared between multiple
 * activities. Simply create a new instance with the activity associated with the lifecycle.
 */
public class ExternalPasteRestrictor implements Restrictor {
    /**
     * Used to clear the clipboard, and also as the marker the detector and popStash compare
     * against to treat the clipboard as empty.
     */
    static final ClipData EMPTY_CLIP_DATA = ClipData.newPlainText("", "");
    @NonNull
    private final ClipboardManager clipboardManager;
    @NonNull
    private final DisableExternalPastePrefHelper disableExternalPastePrefHelper;
    @Nullable
    private ClipData stash;
    @NonNull
    private final InternalClipChangeDetector internalClipChangeDetector;
    /**
     * When true, Samsung devices are never restricted, whatever the admin setting says.
     */
    private final boolean ignoreSamsungDevices;

    public ExternalPasteRestrictor(@NonNull ClipboardManager clipboardManager,
                                   @NonNull DisableExternalPastePrefHelper disableExternalPastePrefHelper,
                                   boolean ignoreExternalPasteOnSamsungDevices) {
        this(clipboardManager,
                disableExternalPastePrefHelper,
                null,
                new InternalClipChangeDetector(clipboardManager, EMPTY_CLIP_DATA),
                ignoreExternalPasteOnSamsungDevices);
    }

    private ExternalPasteRestrictor(@NonNull ClipboardManager clipboardManager,
                                    @NonNull DisableExternalPastePrefHelper disableExternalPastePrefHelper,
                                    @Nullable ClipData stash,
                                    @NonNull InternalClipChangeDetector internalClipChangeDetector,
                                    boolean ignoreSamsungDevices) {
        this.clipboardManager = clipboardManager;
        this.disableExternalPastePrefHelper = disableExternalPastePrefHelper;
        this.stash = stash;
        this.internalClipChangeDetector = internalClipChangeDetector;
        this.ignoreSamsungDevices = ignoreSamsungDevices;
    }

    /**
     * Gets the current state by which external paste should be restricted.
     * @return true if external paste should be restricted
     */
    @Override
    public boolean shouldRestrict() {
        return shouldRestrictInternal();
    }

    private boolean shouldRestrictInternal() {
        return disableExternalPastePrefHelper.shouldDisableExternalPaste()
                && !(isSamsung() && ignoreSamsungDevices);
    }

    private boolean isSamsung() {
        // The manufacturer name is lower-cased with Locale.US so the match does not depend on the
        // device locale.
        return Build.MANUFACTURER != null &&
                Build.MANUFACTURER.toLowerCase(Locale.US).contains("samsung");
    }

    /**
     * If an internal clip change was detected, stashes the current clipboard contents and clears
     * the clipboard. The stash is restored by {@link #softUnrestrict()}.
     */
    @Override
    public void softRestrict() {
        pushStash();
    }

    /**
     * Checks for clipboard changes within the app and restricts access to clipboard. Call this
     * within the lifecycle. Failure to begin clipboard change detection prior to calling this will
     * have no effect.
     *
     * @throws IllegalArgumentException if {@code success} is null
     */
    @Override
    public void restrict(@NonNull OnRestrictedListener success) {
        if (success == null) {
            throw new IllegalArgumentException("Success cannot be null");
        }
        // The change flag is only consumed when restriction applies, so a change made while
        // restriction is off stays pending. The stash is dropped so a later softUnrestrict cannot
        // put back content that was just cleared.
        if (shouldRestrictInternal() && internalClipChangeDetector.getAndResetIfClipboardChanged()) {
            clearClipboard();
            clearStash();
            success.onRestricted();
        }
    }

    /**
     * Undoes a soft restrict by putting the stashed clip, if any, back on the clipboard.
     */
    @Override
    public void softUnrestrict() {
        popStash();
    }

    /**
     * Starts clip change detection if it is not running yet and resets the change flag.
     */
    public void restartClipboardChangeDetection() {
        internalClipChangeDetector.restart();
    }

    /**
     * Forcibly stops clip change detection.
     */
    public void stopClipboardChangeDetection() {
        internalClipChangeDetector.stop();
    }

    private void clearClipboard() {
        clipboardManager.setPrimaryClip(EMPTY_CLIP_DATA);
    }

    private void popStash() {
        // The stash is restored only when it holds real content, so a cleared clipboard is never
        // written back over the user's clip.
        if (stash != null && !stash.equals(EMPTY_CLIP_DATA)) {
            clipboardManager.setPrimaryClip(stash);
            stash = null;
            clearStash();
        }
    }

    private void pushStash() {
        // The flag is read without resetting it, so a later restrict() still sees the internal
        // change.
        if (internalClipChangeDetector.getHasClipboardChanged()) {
            stash = clipboardManager.getPrimaryClip();
            // Clearing here sets the empty clip, which the detector sees as cleared, so its flag
            // is set to false.
            clearClipboard();
        }
    }

    private void clearStash() {
        stash = null;
    }

    /**
     * Keeps the stash and shares the same detector, so clipboard tracking carries over when the
     * user changes.
     */
    @NonNull
    public ExternalPasteRestrictor setUserAccount(@NonNull UserAccount userAccount) {
        return new ExternalPasteRestrictor(clipboardManager,
                disableExternalPastePrefHelper.setUserAccount(userAccount),
                stash,
                internalClipChangeDetector,
                ignoreSamsungDevices);
    }
}
