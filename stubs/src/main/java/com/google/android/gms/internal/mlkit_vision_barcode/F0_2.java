// Stands in for the shrunk holder F0_2 of Compose's scroll helpers (ScrollKt) as the app's code calls
// them: a is Modifier.horizontalScroll(state), b rememberScrollState(initial), c
// Modifier.verticalScroll(state), each handed on to the real function with its other defaults.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class F0_2 {
    private F0_2() {
    }

    public static Modifier a(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static ScrollState b(int initial, int defaults, Composer composer) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    public static Modifier c(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
