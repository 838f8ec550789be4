/*
 * Listener that repeats an AnimatedDrawable's animation while the drawable is visible and its
 * iteration count is below maxIterations. Type 0 increments iteration and restarts the drawable's
 * animator. Any other type restarts its animatorSet with no start delay and leaves iteration
 * unchanged. A cancel sets a flag that nothing here resets, so it blocks every later restart by
 * this listener.
 */
package app.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class TooltipAnimationAdapter extends AnimatorListenerAdapter {
    public final AnimatedDrawable owner;
    public final int animationType;
    public boolean cancelled;

    public TooltipAnimationAdapter(AnimatedDrawable owner, int type) {
        super();
        this.animationType = type;
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (animationType) {
            case 0:
                super.onAnimationCancel(animation);
                cancelled = true;
                break;
            default:
                super.onAnimationCancel(animation);
                cancelled = true;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (animationType) {
            case 0:
                if (!cancelled) {
                    AnimatedDrawable animatedElement = owner;
                    if (animatedElement.isVisible()) {
                        // Pre-increment before the compare: with maxIterations 3, ends at
                        // iterations 1 and 2 restart, and the end at 3 stops, giving three runs in
                        // all.
                        int i = ++animatedElement.iteration;
                        if (i < animatedElement.maxIterations) {
                            animatedElement.animator.start();
                        }
                    }
                }
                break;
            default:
                if (!cancelled) {
                    AnimatedDrawable animatedElement = owner;
                    if (animatedElement.isVisible()) {
                        // iteration is only read here, so this branch restarts as long as
                        // iteration stays below maxIterations.
                        int i = animatedElement.iteration;
                        int totalRepeats = animatedElement.maxIterations;
                        if (i < totalRepeats) {
                            AnimatorSet animatorSet = animatedElement.animatorSet;
                            // Clearing the start delay makes each repeat begin right after the
                            // previous one ends.
                            animatorSet.setStartDelay(0L);
                            animatorSet.start();
                        }
                    }
                }
                break;
        }
    }
}
