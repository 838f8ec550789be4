// Stands in for the shrunk holder F_2 whose a() is Compose's invalidApplier() (ComposablesKt), which
// compiled layout code calls when the composer's applier is not the one it expects.
package app.encoders;

import androidx.compose.runtime.ComposablesKt;

public final class F_2 {
    private F_2() {
    }

    public static void a() {
        ComposablesKt.invalidApplier();
    }
}
