package app.dashboard.async;

import layout.DashboardLayoutType;

/**
 * Maps enum ordinals to stable case numbers from 1; ordinals not listed stay 0.
 */
public abstract class LayoutTypeSwitchMap {
    public static final int[] $SwitchMap$layout$DashboardLayoutType;

    static {
        int[] map = new int[DashboardLayoutType.values().length];
        // NoSuchFieldError is ignored so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[DashboardLayoutType.CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DashboardLayoutType.DYNAMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DashboardLayoutType.SINGLE_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$DashboardLayoutType = map;
    }
}
