/*
 * Maps animation progress in [0,1] to a damped oscillation that overshoots and settles at 1, with
 * both ends pinned exactly. getInterpolation forwards to easeOutElastic, which fixes the target at
 * 1 and passes it to easeOutElastic1, where the curve is computed.
 */
package com.salesforce.android.common.view.animation;

import android.view.animation.Interpolator;

/**
 * Creates a spring physics elastic easing interpolation.
 */
public class ElasticEaseOutInterpolator implements Interpolator {

    private float amplitude;
    private float period;
    private static final float DAMPING = 17.0f;
    private static final double TWO_PI = 2D * Math.PI;

    /**
     * Initialize the elastic easing interpolator.
     */
    public ElasticEaseOutInterpolator(final float amplitude, final float period) {
        this.amplitude = amplitude;
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        return easeOutElastic(input, amplitude, period);
    }

    /**
     * Bind easing method
     */
    private float easeOutElastic(float time, float amplitude, float period) {
        return easeOutElastic1(time, 1.0f, amplitude, period);
    }

    /**
     * Elastic easing curve formula
     */
    private float easeOutElastic1(float time, float start, float amplitude, float period) {
        // The endpoints return exact values because the formula only approaches them: at time 1
        // the decay factor 2^-17 is tiny but not zero.
        if (time == 0) {
            return 0;
        }

        if (time == 1) {
            return start;
        }

        float a = amplitude;
        float p = period;
        float s;
        // An amplitude below the target is raised to it. The phase s shifts the sine so the curve
        // starts at 0. Example: a=1 gives s=p/(2π)·asin(1)=p/4, so at time 0 the result is
        // 1+sin(-π/2)=0.
        if (a < start) {
            a = start;
            s = p / 4.0f;
        } else {
            s = (float) (p / TWO_PI * Math.asin(start / a));
        }

        // The factor 2^(-17·time) shrinks the wobble quickly; at time 0.5 it is about 0.003 of a.
        return (float) (
                start + a * Math.pow(2.0f, -DAMPING * time)
                        * Math.sin((time - s) * TWO_PI / p)
        );
    }
}
