/*
 * Animates a view between zero height and a fixed height by writing its layout params on each
 * frame. toggle flips the open state, resets the animation, tells the listener and starts the
 * animation on the view. applyTransformation then scales the height by the interpolated time. A
 * view that does not start open is collapsed in the constructor.
 */
package com.salesforce.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slide animation that grows or shrinks a view's height.
 */
public class UserPickerSlideAnimation extends Animation {

    private final View mView;
    /**
     * The view's own layout params object, so writing its height resizes the view once layout is
     * requested.
     */
    private final ViewGroup.LayoutParams mLayoutParams;
    /**
     * Height reached when fully open; the closed height is always 0.
     */
    private int mEndHeight;

    private boolean isOpen;
    private OnToggleListener listener;

    public UserPickerSlideAnimation(View v, int duration, int maxHeight, OnToggleListener listener) {
        this(v, duration, maxHeight, listener, false);
    }

    public UserPickerSlideAnimation(View v, int duration, int maxHeight, OnToggleListener listener, boolean defaultOpen) {
        setDuration(duration);
        mView = v;
        mEndHeight = maxHeight;
        mLayoutParams = v.getLayoutParams();
        this.listener = listener;
        isOpen = defaultOpen;
        // A view that does not start open is given height 0 right away, with no animation.
        if (defaultOpen == false) {
            collapseImmediate();
        }
    }

    public void toggle() {
        isOpen = !isOpen;

        // The same Animation object is reused for every toggle, so it is reset before being
        // started again.
        reset();

        if (listener != null) {
            // The listener hears the new state before the animation runs.
            listener.onToggle(isOpen);
        }

        mView.startAnimation(this);
        mView.requestLayout();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // With mEndHeight 400 and interpolatedTime 0.25, opening gives 100 and closing gives 300.
        if (interpolatedTime < 1.0f) {
            if (isOpen) {
                mLayoutParams.height =  (int) (mEndHeight * interpolatedTime);
            } else {
                mLayoutParams.height = (int) (mEndHeight * (1 - interpolatedTime));
            }
        // At the end, set the final height exactly
        } else {
            if (isOpen) {
                mLayoutParams.height = mEndHeight;
            } else {
                mLayoutParams.height = 0;
            }

        }
        mView.requestLayout();
    }

    /**
     * Jumps to height 0 without animating and marks the view closed.
     */
    public void collapseImmediate() {
        isOpen = false;
        mLayoutParams.height = 0;
        mView.requestLayout();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public interface OnToggleListener {
        void onToggle(boolean isOpen);
    }
}
