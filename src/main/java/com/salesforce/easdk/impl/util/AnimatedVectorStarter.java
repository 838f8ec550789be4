/*
 * Animation callback that starts an AnimatedVectorDrawable again each time its animation ends, so
 * the animation loops.
 */
package com.salesforce.easdk.impl.util;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatedVectorStarter extends Animatable2Compat.AnimationCallback {
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        AnimatedVectorDrawable animatedVectorDrawable;
        // Other Drawable types and null are ignored, because instanceof is false for null.
        if (drawable instanceof AnimatedVectorDrawable) {
            animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
        } else {
            animatedVectorDrawable = null;
        }
        if (animatedVectorDrawable != null) {
            animatedVectorDrawable.start();
        }
    }
}
