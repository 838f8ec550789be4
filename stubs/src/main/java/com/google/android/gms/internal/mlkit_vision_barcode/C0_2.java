// Stands in for the shrunk holder C0_2 whose a(modifier, onDraw, composer, changed) is Compose's
// Canvas(modifier, onDraw) as compiled code calls it: hands on to the real one.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class C0_2 {
    private C0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Function1<?, ?> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1<? super DrawScope, Unit>) onDraw, composer, changed);
    }
}
