package com.salesforce.easdk.impl.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

/**
 * Extends {@link ViewPager} allowing for disabling touch input (which controls swipe gestures
 * to switch pages, amongst other thing) of the ViewPager.
 */
@UiThread
public class SwipeToggleViewPager extends ViewPager {

    /**
     * This is true by default, so a new pager swipes like a plain ViewPager until it is turned
     * off.
     */
    public boolean touchEnabled = true;

    public SwipeToggleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When touch is disabled, the pager never intercepts, so child views still get the gesture.
     */
    @Override public final boolean onInterceptTouchEvent(MotionEvent event) {
        return touchEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * When touch is disabled, events are reported as unhandled, which blocks the swipe paging.
     */
    @Override public final boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    /**
     * Sets whether touch input events are disabled or not, which controls swipe gestures to switch
     * pages, to the given {@code value}.
     * @param value {@code true} to enable touch input, {@code false} to disable.
     * @see #touchEnabled
     */
    public void setTouchEnabled(boolean value) {
        touchEnabled = value;
    }
}
