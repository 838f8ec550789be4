/*
 * Text view that fades to half opacity while disabled and returns to full opacity when enabled,
 * before passing the flag to the base class.
 */
package com.salesforce.easdk.impl.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithAlphaEffect extends AppCompatTextView {
    public TextViewWithAlphaEffect(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setEnabled(boolean z) {
        if (z) {
            // This sets the view's own alpha, so background and text fade together.
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
        super.setEnabled(z);
    }
}
