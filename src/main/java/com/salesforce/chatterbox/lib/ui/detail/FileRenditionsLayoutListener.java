/*
 * Each instance watches one bar of a FileRenditionsFragment. On the first layout pass it copies
 * that bar's measured height into the matching offset field on the fragment. It then removes
 * itself from the observer, so each height is captured only once.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.ViewTreeObserver;

/**
 * Records the measured height of one of the fragment's bars once it has been laid out,
 * then stops listening.
 */
public final class FileRenditionsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public FileRenditionsLayoutListener(FileRenditionsFragment thefragment, int which) {
        this.viewIndex = which;
        this.fragment = thefragment;
    }

    @Override
    public void onGlobalLayout() {

        // Index 0 is the top toolbar and index 1 is the top container. Any other value, such as 2,
        // falls to the default and measures the bottom toolbar.
        switch (this.viewIndex) {
            default: {
                // The listener is removed only after the height is read, because getHeight is
                // valid only after layout.
                this.fragment.bottomOffset = this.fragment.bottomToolbar.getHeight();
                this.fragment.bottomToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }

            case 1: {
                this.fragment.extraOffset = this.fragment.topContainer.getHeight();
                this.fragment.topContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }

            case 0: {
                this.fragment.topOffset = this.fragment.topToolbar.getHeight();

                this.fragment.topToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
    }

    public final int viewIndex;
    public final FileRenditionsFragment fragment;
}
