package app.cache.memory;

import imagesize.PrecisionMode;
import imagesize.ScaleMode;

public abstract class ScaleSwitchMaps {
    public static final int[] $SwitchMap$imagesize$ScaleMode;
    public static final int[] $SwitchMap$imagesize$PrecisionMode;

    static {
        // Arrays are indexed by ordinal and hold case numbers starting at 1. Constants not listed
        // stay 0.
        int[] scaleMap = new int[ScaleMode.values().length];
        // Catching NoSuchFieldError lets the class load even if a constant is absent from the enum
        // at run time.
        try {
            scaleMap[ScaleMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            scaleMap[ScaleMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$imagesize$ScaleMode = scaleMap;
        int[] precisionMap = new int[PrecisionMode.values().length];
        try {
            precisionMap[PrecisionMode.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            precisionMap[PrecisionMode.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$imagesize$PrecisionMode = precisionMap;
    }

    public ScaleSwitchMaps() {
    }
}
