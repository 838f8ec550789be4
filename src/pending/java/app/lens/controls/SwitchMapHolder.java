/*
 * Filled once at class load: CHART maps to 1, TABLE to 2, and the other modes stay 0.
 * NoSuchFieldError is caught, so a missing constant leaves its slot at 0.
 */
package app.lens.controls;

import display.DisplayMode;

public abstract class SwitchMapHolder {
    // maps DisplayMode ordinals to switch case numbers
    public static final int[] DISPLAY_MODE_ORDINALS;

    static {
        int[] ordinals = new int[DisplayMode.values().length];
        try {
            ordinals[DisplayMode.CHART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DisplayMode.TABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        DISPLAY_MODE_ORDINALS = ordinals;
    }
}
