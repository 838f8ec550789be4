/*
 * Builds lookup tables indexed by Scale and Precision ordinals. FILL and EXACT map to 1, FIT and
 * INEXACT map to 2, and any other constant keeps the default 0.
 */
package app.cache.memory;

import coil.size.Precision;
import coil.size.Scale;

public abstract class ScaleSwitchMaps {
    public static final int[] $SwitchMap$imagesize$ScaleMode;
    public static final int[] $SwitchMap$imagesize$PrecisionMode;

    static {
        int[] scaleMap = new int[Scale.values().length];
        // Each assignment catches NoSuchFieldError. If a constant is not present at runtime, its
        // slot stays 0 and class initialization still succeeds.
        try {
            scaleMap[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            scaleMap[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$imagesize$ScaleMode = scaleMap;
        int[] precisionMap = new int[Precision.values().length];
        try {
            precisionMap[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            precisionMap[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$imagesize$PrecisionMode = precisionMap;
    }

    public ScaleSwitchMaps() {
    }
}
