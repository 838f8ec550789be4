// Stands in for the shrunk holder l6_2 whose b(id, changed, composer) is Compose's
// painterResource(id) as compiled code calls it: hands on to the real one.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class l6_2 {
    private l6_2() {
    }

    public static Painter b(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
