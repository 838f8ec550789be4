// Stands in for the shrunk holder A7_2 whose a() is the activity library's BackHandler(enabled,
// onBack) composable as compiled code calls it (composer, changed flags, default mask): hands on to
// the real BackHandler.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class A7_2 {
    private A7_2() {
    }

    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
