/*
 * Handles the end of a BottomSheetDialog tooltip's show and hide animations. A start clears the
 * cancelled flag, and for show also makes the tooltip visible; a cancel sets the flag so the end
 * callback does nothing. A completed hide notifies the listener, removes the tooltip and clears
 * currentAnimator. A completed show notifies the listener, then either posts hideRunnable after
 * autoDismissDelay or marks the tooltip readyToHide.
 */
package app.tooltip;

import android.animation.Animator;
import android.view.View;

import app.adapter.DelegateAdapter;

/**
 * Animator listener for a tooltip's hide animation (type 0) and show animation (other types).
 */
public final class TooltipAnimatorListener implements Animator.AnimatorListener {
    public boolean cancelled;
    public final BottomSheetDialog tooltip;
    public final int animationType;

    public TooltipAnimatorListener(BottomSheetDialog tooltip, int animationType) {
        this.animationType = animationType;
        this.tooltip = tooltip;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (animationType) {
            case 0:
                // Cleared on each start so a listener reused after a cancel still handles the next
                // end.
                cancelled = false;
                break;
            default:
                // The tooltip is made visible as the show animation starts, not when it ends.
                tooltip.setVisibility(View.VISIBLE);
                cancelled = false;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (animationType) {
            case 0:
                if (cancelled) {
                    // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a
                    // cancelled hide from removing the tooltip.
                    return;
                }

                DelegateAdapter listener = tooltip.listener;
                if (listener != null) {
                    listener.onTooltipHidden(tooltip);
                }
                // The listener is told before removal, while the tooltip is still in place.
                tooltip.remove();

                tooltip.currentAnimator = null;
                break;
            default:
                if (cancelled) {
                    return;
                }

                BottomSheetDialog tooltip = this.tooltip;
                DelegateAdapter tooltipListener = tooltip.listener;
                if (tooltipListener != null) {
                    tooltipListener.onTooltipShown(tooltip);
                }

                long autoDismissDuration = tooltip.autoDismissDelay;
                // With a delay of 3000, hideRunnable runs 3000 ms later, but only if the tooltip
                // is attached; a delay of zero or less marks it readyToHide at once.
                if (autoDismissDuration > 0) {
                    // Start auto dismiss countdown
                    if (tooltip.attached) {
                        tooltip.handler.postDelayed(tooltip.hideRunnable, autoDismissDuration);
                    }
                } else {
                    // No auto dismiss
                    tooltip.readyToHide = true;
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (animationType) {
            case 0:
                cancelled = true;
                break;
            default:
                cancelled = true;
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    private void onStartHook(Animator animation) {
    }

    private void onEndHook(Animator animation) {
    }
}
