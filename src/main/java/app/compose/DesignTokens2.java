/*
 * Holds four spacing sizes as plain floats, set once in the static initializer and rising in steps
 * of 4 from small = 4 to xLarge = 16.
 */
package app.compose;

import androidx.compose.ui.unit.Dp;

public final class DesignTokens2 {

    public static final DesignTokens2 INSTANCE = new DesignTokens2();

    public static final float small;

    public static final float medium;

    public static final float large;

    public static final float xLarge;

    static {
        Dp.Companion tokens = Dp.Companion;
        small = 4;
        medium = 8;
        large = 12;
        xLarge = 16;
    }

    private DesignTokens2() {
    }
}
