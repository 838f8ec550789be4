/*
 * Builds a table once, at class load, from LayoutDirection ordinals to case labels: Ltr gives 1,
 * Rtl gives 2, and any other slot stays 0.
 */
package app.search6;

import androidx.compose.ui.unit.LayoutDirection;

// Maps Direction ordinals to switch case labels.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$layout$Direction;

    static {
        // The table is sized from values(), so it has one slot per constant the enum has at run
        // time.
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$Direction = is;
    }
}
