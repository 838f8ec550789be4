package com.salesforce.android.common.view.animation;

import android.view.animation.Interpolator;

public class EaseOutExpoInterpolator implements Interpolator {

    /**
     * Exponential ease-out curve, returning exactly 1 at the end of the animation.
     */
    @Override
    public float getInterpolation(float input) {
        // Without the end check the curve stops short of 1; with the 1.001 scale, input 0.5 gives
        // 1.001 * (1 - 2^-5) ≈ 0.970.
        return  input == 1f ?  1:(float) (1.001f * (-(Math.pow(2.0, -10.0f * input))+ 1));
    }
}
