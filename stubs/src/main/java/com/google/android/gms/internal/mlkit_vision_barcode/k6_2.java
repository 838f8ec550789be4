// Stands in for the shrunk holder k6_2 whose members are Compose's stringResource, as compiled code
// calls it: b(composer, id) and a(id, formatArgs, composer) hand on to the real functions.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class k6_2 {
    private k6_2() {
    }

    public static String a(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String b(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
