// Stands in for the shrunk holder l0_2 whose e(value, type) is Compose's TextUnit(value, type) as
// compiled code calls it (the unit's raw packed value, 4294967296 for sp): hands on to the real
// packing of TextUnitKt.
package m6;

import androidx.compose.ui.unit.TextUnitKt;

public final class l0_2 {
    private l0_2() {
    }

    public static long e(float value, long type) {
        return TextUnitKt.pack(type, value);
    }
}
