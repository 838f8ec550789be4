/*
 * Mutable state for one toast, shared with SFXToaster, which queues it and reads showing and
 * height under the message's own lock. hide animates the toast's view out of the activity's
 * content frame when it is showing. It then marks the toast hidden and detaches layoutListener
 * from the view's tree observer.
 */
package com.salesforce.android.common.ui;

import anim.ToastAnimationListener;

import app.feedback.ToastLayoutListener;
import app.feedback.ToastFlavor;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public final class SFXToastMessage {

    public Activity activity;
    public boolean  dismissing;
    public boolean  dismissible;
    public Handler  handler;
    /**
     * Read by SFXToaster.tryShow to place the next toast below this one while it shows.
     */
    public int      height;
    public SpannableString message;
    public int      durationMillis;
    public boolean priority;
    public SFXToaster.SFXToastAction action;
    public ToastFlavor         level;
    public ToastLayoutListener layoutListener;
    public boolean            showing;
    /** Whether the toast stays until dismissed; otherwise it hides after durationMillis. */
    public boolean persistent;
    /** Whether the message is still to be read out by accessibility; ToastRunnable announces it once. */
    public boolean needsAnnouncement = true;
    /** Position in the toaster's queue; -1 while the toast is not queued. */
    public int     queueIndex;
    /** Whether showing and hiding the toast may animate its view. */
    public boolean canAnimate;
    /**
     * SFXToaster.showNext tries the queue head with the smaller timestamp first.
     */
    public long    timestamp;
    public View    view;

    /**
     * Creates running view property animation and returns it
     */
    public static ObjectAnimator createAnimator(View view, int targetY, boolean show) {
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA,
                show ? 0.0f : 1.0f, !show ? 0.0f : 1.0f);
        // Y runs from 0 to targetY on show and back to 0 on hide. With targetY 16, a shown toast
        // slides down to 16 px while alpha goes from 0 to 1.
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat(View.Y,
                show ? 0.0f : targetY, show ? targetY : 0.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view, alphaHolder, translationYHolder);
        animator.setDuration(1000);
        animator.setInterpolator(new OvershootInterpolator());
        // Already started when returned, so callers such as hide attach their listeners to a
        // running animation.
        animator.start();

        return animator;
    }

    public synchronized void hide() {
        Activity activity = this.activity;
        FrameLayout view = null;
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int resId = activity.getResources().getIdentifier("content", "id", "android");
            view = (FrameLayout) decorView.findViewById(resId);
        }
        if (view != null) {
            int topMargin = 0;
            // The local view is the content frame and this.view is the toast. The toast's layout
            // params must be FrameLayout params, and missing params leave the margin at 0.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.view.getLayoutParams();
            if (params != null) {
                topMargin = params.topMargin;
            }
            if (showing) {
                createAnimator(this.view, topMargin, false)
                        .addListener(new ToastAnimationListener(1, this, view));
            }
        }
        showing = false;
        // Runs even without an activity, so view must be set before hide is called.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
