// Stands in for the shrunk holder k6_2 of Compose's colour constructors as the app's colour scheme
// code calls them: b(argb int) and d(argb long) give the colour's packed value (Color(int),
// Color(long)); each hands on to the real ColorKt.
package app.encoders;

import androidx.compose.ui.graphics.ColorKt;

public final class k6_2 {
    private k6_2() {
    }

    public static long b(int color) {
        return ColorKt.Color(color);
    }

    public static long d(long color) {
        return ColorKt.Color(color);
    }
}
