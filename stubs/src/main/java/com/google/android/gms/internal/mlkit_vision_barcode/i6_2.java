// Stands in for the shrunk holder i6_2 whose a(composer, id) is Compose's dimensionResource(id),
// as compiled code calls it: hands on to the real function and gives the size in dp.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class i6_2 {
    private i6_2() {
    }

    public static float a(Composer composer, int id) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
