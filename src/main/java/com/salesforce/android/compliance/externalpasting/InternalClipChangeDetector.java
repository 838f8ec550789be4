package com.salesforce.android.compliance.externalpasting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package protected. Detects clipboard changes made while the listener is registered.
 */
public class InternalClipChangeDetector {
    @NonNull
    private final ClipboardManager.OnPrimaryClipChangedListener listener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            // The app's own clear with the empty clip counts as "not changed", so clearing never
            // looks like a new copy.
            hasInternalClipChanged.set(!InternalClipChangeDetector.this.isClipboardCleared());
        }
    };
    @NonNull
    private final ClipboardManager clipboardManager;
    @NonNull
    private final AtomicBoolean hasInternalClipChanged;
    @NonNull
    private final ClipData emptyClipData;
    private boolean isListenerAdded;

    public InternalClipChangeDetector(@NonNull ClipboardManager clipboardManager, @NonNull ClipData emptyClipData) {
        this.clipboardManager = clipboardManager;
        hasInternalClipChanged = new AtomicBoolean(false);
        this.emptyClipData = emptyClipData;
        isListenerAdded = false;
    }

    /**
     * The isListenerAdded guard stops the same listener being added twice when restart is called
     * again.
     */
    public void restart() {
        if (!isListenerAdded) {
            clipboardManager.addPrimaryClipChangedListener(listener);
            isListenerAdded = true;
        }
        hasInternalClipChanged.set(false);
    }

    public void stop() {
        clipboardManager.removePrimaryClipChangedListener(listener);
        isListenerAdded = false;
    }

    private boolean isClipboardCleared() {
        return emptyClipData.equals(clipboardManager.getPrimaryClip());
    }

    /**
     * Gets whether an internal clip change has occurred. Sets the internal change flag to false
     * atomically following the read.
     *
     * @return true if and only if an internal clip change had occurred.
     */
    public boolean getAndResetIfClipboardChanged() {
        // compareAndSet returns true only once per change, so one change can trigger only one
        // restriction.
        return hasInternalClipChanged.compareAndSet(true, false);
    }

    public boolean getHasClipboardChanged() {
        return hasInternalClipChanged.get();
    }
}
