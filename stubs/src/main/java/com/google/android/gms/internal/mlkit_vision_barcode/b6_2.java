// Stands in for the shrunk holder b6_2 whose a(composer, id) is Compose's colorResource(id), as
// compiled code calls it: hands on to the real function and gives the packed colour value.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class b6_2 {
    private b6_2() {
    }

    public static long a(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
