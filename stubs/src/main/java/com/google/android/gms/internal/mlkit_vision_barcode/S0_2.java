// Stands in for the shrunk holder S0_2 whose a() is Compose's InteractionSource.collectIsFocusedAsState
// as compiled code calls it (composer, changed flags): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class S0_2 {
    private S0_2() {
    }

    public static State<Boolean> a(InteractionSource interactionSource, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }
}
