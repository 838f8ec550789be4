/*
 * Button that dims to half opacity while disabled and returns to full opacity when enabled,
 * setting alpha before the base class applies the enabled state.
 */
package com.salesforce.easdk.impl.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonWithAlphaEffect extends AppCompatButton {

    public ButtonWithAlphaEffect(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
        super.setEnabled(enabled);
    }
}
