package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Animation listener whose behaviour depends on its kind and target. */
public final class AnimationDispatcher implements Animation.AnimationListener {
    /**
     * Kind 0 shows the panel at start, kind 1 hides it at end, any other kind drives a
     * SwipeRefreshLayout.
     */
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
        switch(kind) {
            case 0:
                ((AnimatedPanel) target).animating = false;
                break;
            case 1: {
                AnimatedPanel panel = (AnimatedPanel) target;
                panel.animating = false;
                panel.panelView.setVisibility(View.GONE);
                break;
            }
            default: {
                // Start the scale-down animation of the refresh circle
                SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
                (layout.B = new E2.f_2(layout, 1)).setDuration(150L);
                E2.a_2 circle = layout.t;
                circle.a = null;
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
            case 0: {
                AnimatedPanel panel = (AnimatedPanel) target;
                panel.panelView.setVisibility(View.VISIBLE);
                panel.animating = true;
                break;
            }
            case 1:
                ((AnimatedPanel) target).animating = true;
                break;
            default:
                break;
        }
    }
}
