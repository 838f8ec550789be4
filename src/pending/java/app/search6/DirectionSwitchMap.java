package app.search6;

import layout.Direction;

// Maps Direction ordinals to switch case labels.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$layout$Direction;

    static {
        int[] is = new int[Direction.values().length];
        try {
            is[Direction.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$Direction = is;
    }
}
