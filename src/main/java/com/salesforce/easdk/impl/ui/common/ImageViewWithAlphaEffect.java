/*
 * Image view that dims its drawable while disabled: image alpha drops to 128 of 255 when disabled
 * and returns to 255 when enabled.
 */
package com.salesforce.easdk.impl.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewWithAlphaEffect extends AppCompatImageView {
    public ImageViewWithAlphaEffect(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setEnabled(boolean z) {
        if (z) {
            setImageAlpha(255);
        } else {
            setImageAlpha(128);
        }
        // Only the image alpha changes, not the view's own alpha, and it is set before the base
        // class records the new state.
        super.setEnabled(z);
    }
}
