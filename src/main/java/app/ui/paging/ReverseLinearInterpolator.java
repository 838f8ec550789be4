/*
 * Runs an animation backwards in time: input 0.25 maps to 0.75, and input 1 maps to 0, the start
 * value.
 */
package app.ui.paging;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ReverseLinearInterpolator implements Interpolator {
    public final LinearInterpolator interpolator = new LinearInterpolator();

    public ReverseLinearInterpolator() {
    }

    @Override
    public final float getInterpolation(float input) {
        return 1.0F - this.interpolator.getInterpolation(input);
    }
}
