/*
 * Animation listener that switches on kind, but every kind takes the default branch. When an
 * animation ends, it treats target as a SwipeRefreshLayout and stores a new 150 ms animation on
 * it. It then clears the previous animation and starts the new one. The start and repeat callbacks
 * do nothing.
 */
package com.salesforce.chatterbox.lib.ui;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Animation listener whose behaviour depends on its kind and target. */
public final class AnimationDispatcher implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void animationStarted(Animation animation) {
      
    }
    private final void animationEnded(Animation animation) {
       
    }
    private final void animationRepeated(Animation animation) {
    }
    private final void animationFinished(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Whatever value kind holds, this default branch runs.
        switch(kind) {
            default: {
                // Start the scale-down animation of the refresh circle
                SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
                (layout.B = new E2.f_2(layout, 1)).setDuration(150L);
                E2.a_2 circle = layout.t;
                circle.a = null;
                // The previous animation is cleared before the new one is started on the same
                // view.
                circle.clearAnimation();
                layout.t.startAnimation(layout.B);
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch(kind) {
            default:
                break;
        }
    }
}
