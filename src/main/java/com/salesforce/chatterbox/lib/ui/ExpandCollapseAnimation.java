/*
 * Animates a view's height by writing the height of layoutParams on each frame and asking
 * targetView to lay out again. Expanding scales targetHeight up with the interpolated time,
 * collapsing scales it down, and the final frame sets MATCH_PARENT or 0. The caller sets all four
 * fields before starting.
 */
package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that grows or shrinks the height of a view to reflect expanding or collapsing.
 */
public final class ExpandCollapseAnimation extends Animation {
    public View targetView;
    public ViewGroup.LayoutParams layoutParams;
    public double targetHeight;
    public boolean expanding;

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation transform) {
        super.applyTransformation(interpolatedTime, transform);

        ViewGroup.LayoutParams localLayoutParams = this.layoutParams;

        if (interpolatedTime < 1.0f) {
            final boolean localExpanding = this.expanding;

            final double currHeight;
            final double localHeight = this.targetHeight;
            if (localExpanding) {
                // Example: with targetHeight 300 and interpolated time 0.25, expanding gives 75 px
                // and collapsing gives (1 - 0.25) * 300 = 225 px.
                currHeight = localHeight * interpolatedTime;
            } else {
                currHeight = (1.0 - interpolatedTime) * localHeight;
            }
            localLayoutParams.height = (int)currHeight;
        } else {
            // Set the final height once the animation is done
            if (this.expanding){
                // The expanded end state uses MATCH_PARENT rather than targetHeight, so the view
                // can fill its parent once the animation ends.
                localLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                localLayoutParams.height = 0;
            }
        }
        // Needed on every frame; changing the height in the params alone does not remeasure the
        // view.
        this.targetView.requestLayout();
    }
}
