// Stands in for the shrunk holder m0_2 of Compose's animation specs as compiled code calls them,
// with the defaulted arguments marked in mask (given the library's defaults here): b()
// spring(stiffness, visibilityThreshold), the damping ratio always left at its default; c()
// tween(durationMillis, delayMillis, easing). Hands on to AnimationSpecKt.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class m0_2 {
    private m0_2() {
    }

    public static <T> SpringSpec<T> b(T visibilityThreshold, int mask, float stiffness) {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static <T> TweenSpec<T> c(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
