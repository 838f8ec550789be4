package com.salesforce.salesforce1.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A dialpad key, holding its number and letters views, that tells its listener each time it is
 * pressed or released.
 */
public class DialpadKeyButton extends FrameLayout {

    /**
     * Called with true when the key is pressed and false when it is released.
     */
    public interface OnPressedListener {
        void onPressed(View view, boolean pressed);
    }

    private OnPressedListener onPressedListener;

    public DialpadKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPressedListener(OnPressedListener listener) {
        onPressedListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (onPressedListener != null) {
            onPressedListener.onPressed(this, pressed);
        }
    }
}
