/*
 * Before each draw, moves an attached tooltip's content view, and its arrow view if present, by
 * however far the anchor view moved on screen since the last check. The previous anchor location
 * is kept in the tooltip's lastAnchorLocation, so the first check only records it. Always returns
 * true, so drawing proceeds.
 */
package app.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tracks anchor view position changes and updates tooltip position.
 * Uses {@link ViewTreeObserver.OnPreDrawListener} to detect layout changes.
 */
public final class TooltipPositionTracker implements ViewTreeObserver.OnPreDrawListener {
    public TooltipPositionTracker(BottomSheetDialog tooltip) {
        this.tooltip = tooltip;
    }

    public final BottomSheetDialog tooltip;

    @Override
    public boolean onPreDraw() {
        if (tooltip.attached && tooltip.anchorViewRef != null) {
            View anchor = (View) tooltip.anchorViewRef.get();
            // If the anchor reference yields null, nothing is moved or recorded.
            if (anchor != null) {
                // The tooltip's tempLocation array is overwritten on each call instead of
                // allocating a new one.
                int[] currentPos = tooltip.tempLocation;
                anchor.getLocationOnScreen(currentPos);
                if (tooltip.lastAnchorLocation == null) {
                    tooltip.lastAnchorLocation = new int[]{currentPos[0], currentPos[1]};
                }
                // Example: last (100, 200) and now (110, 190) add 10 to translationX and subtract
                // 10 from translationY.
                if (tooltip.lastAnchorLocation[0] != currentPos[0] || tooltip.lastAnchorLocation[1] != currentPos[1]) {
                    tooltip.contentView.setTranslationX(tooltip.contentView.getTranslationX() + (currentPos[0] - tooltip.lastAnchorLocation[0]));
                    tooltip.contentView.setTranslationY(tooltip.contentView.getTranslationY() + (currentPos[1] - tooltip.lastAnchorLocation[1]));
                    if (tooltip.arrowView != null) {
                        tooltip.arrowView.setTranslationX(tooltip.arrowView.getTranslationX() + (currentPos[0] - tooltip.lastAnchorLocation[0]));
                        tooltip.arrowView.setTranslationY(tooltip.arrowView.getTranslationY() + (currentPos[1] - tooltip.lastAnchorLocation[1]));
                    }
                }
                // Storing the current location makes the next draw measure movement from here, so
                // a shift is applied only once.
                tooltip.lastAnchorLocation[0] = currentPos[0];
                tooltip.lastAnchorLocation[1] = currentPos[1];
            }
        }
        // Returning false would cancel the current draw.
        return true;
    }
}
