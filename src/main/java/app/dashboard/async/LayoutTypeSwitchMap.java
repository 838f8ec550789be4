/*
 * Builds, once at class load, a table from each PageTransitionType ordinal to a small case number
 * for switch statements. Ordinals not listed keep the value 0.
 */
package app.dashboard.async;

import app.ui.paging.PageTransitionType;

public abstract class LayoutTypeSwitchMap {
    public static final int[] $SwitchMap$layout$DashboardLayoutType;

    static {
        int[] map = new int[PageTransitionType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            map[PageTransitionType.CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageTransitionType.DYNAMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageTransitionType.SINGLE_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$DashboardLayoutType = map;
    }
}
