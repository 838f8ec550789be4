// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener that keeps an AnimatedPanel's animating flag and panel visibility in step with one
 * animation, the kind choosing which behaviour applies.
 */
public final class AnimationDispatcher implements Animation.AnimationListener {
    /**
     * Only kinds 0 and 1 are handled; any other kind makes every callback do nothing.
     */
    public final int kind;
    public final Object target;

    public AnimationDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(kind) {
            case 0:
                ((AnimatedPanel) target).animating = false;
                break;
            // Kind 1 sets the panel GONE only when the animation ends, so it stays visible while
            // the animation plays.
            case 1: {
                AnimatedPanel panel = (AnimatedPanel) target;
                panel.animating = false;
                panel.panelView.setVisibility(View.GONE);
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
            // Kind 0 makes the panel VISIBLE at the start, so the animation is seen from its first
            // frame.
            case 0: {
                AnimatedPanel panel = (AnimatedPanel) target;
                panel.panelView.setVisibility(View.VISIBLE);
                panel.animating = true;
                break;
            }
            case 1:
                ((AnimatedPanel) target).animating = true;
                break;
        }
    }
}
