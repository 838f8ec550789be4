/*
 * Tracks whether the primary clip has changed to anything other than a given empty clip since
 * detection was last restarted. restart adds the clipboard listener once and clears the flag, and
 * the listener sets the flag on each change. getAndResetIfClipboardChanged and
 * getHasClipboardChanged both read the flag; only the first also clears it.
 */
package com.salesforce.android.compliance.externalpasting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package protected. Detects clipboard changes made while the listener is registered.
 */
public class InternalClipChangeDetector {
    @NonNull
    private final ClipboardManager.OnPrimaryClipChangedListener listener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            // A change to a clip that matches emptyClipData sets the flag to false, not true. This
            // way clearing the clipboard does not count as a change, though it also wipes an
            // earlier true.
            hasInternalClipChanged.set(!InternalClipChangeDetector.this.isClipboardCleared());
        }
    };
    @NonNull
    private final ClipboardManager clipboardManager;
    @NonNull
    private final AtomicBoolean hasInternalClipChanged;
    @NonNull
    private final ClipData emptyClipData;
    /**
     * Keeps the same listener from being added twice when restart is called repeatedly.
     */
    private boolean isListenerAdded;

    public InternalClipChangeDetector(@NonNull ClipboardManager clipboardManager, @NonNull ClipData emptyClipData) {
        this.clipboardManager = clipboardManager;
        hasInternalClipChanged = new AtomicBoolean(false);
        this.emptyClipData = emptyClipData;
        isListenerAdded = false;
    }

    public void restart() {
        if (!isListenerAdded) {
            clipboardManager.addPrimaryClipChangedListener(listener);
            isListenerAdded = true;
        }
        hasInternalClipChanged.set(false);
    }

    /**
     * Does not clear hasInternalClipChanged, so a pending change can still be read after stopping.
     */
    public void stop() {
        clipboardManager.removePrimaryClipChangedListener(listener);
        isListenerAdded = false;
    }

    private boolean isClipboardCleared() {
        ClipData currentClip = clipboardManager.getPrimaryClip();
        // Two clips match only when their item count, description label, and every item's text and
        // URI all agree. String.valueOf turns a missing URI into "null", so two null URIs compare
        // equal. A clip whose only item has text different from emptyClipData's counts as a
        // change.
        if (currentClip == null || currentClip.getItemCount() != emptyClipData.getItemCount()
                || !TextUtils.equals(currentClip.getDescription().getLabel(), emptyClipData.getDescription().getLabel())) {
            return false;
        }
        for (int i = 0; i < currentClip.getItemCount(); i++) {
            ClipData.Item currentItem = currentClip.getItemAt(i);
            ClipData.Item emptyItem = emptyClipData.getItemAt(i);
            if (!TextUtils.equals(currentItem.getText(), emptyItem.getText())
                    || !TextUtils.equals(String.valueOf(currentItem.getUri()), String.valueOf(emptyItem.getUri()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets whether an internal clip change has occurred. Sets the internal change flag to false
     * atomically following the read.
     *
     * @return true if and only if an internal clip change had occurred.
     */
    public boolean getAndResetIfClipboardChanged() {
        // compareAndSet returns true only when the flag was true, and clears it in the same atomic
        // step.
        return hasInternalClipChanged.compareAndSet(true, false);
    }

    public boolean getHasClipboardChanged() {
        return hasInternalClipChanged.get();
    }
}
