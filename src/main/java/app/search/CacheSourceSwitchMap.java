/*
 * Maps CacheMode ordinals to switch case numbers: Cached is 1, Network is 2, and any other
 * constant stays 0. Each catch skips a constant that is missing at run time, so the class still
 * loads.
 */
package app.search;

import app.outcome.CacheMode;

public abstract class CacheSourceSwitchMap {
    public static final int[] $SwitchMap$fetch$CacheSource;

    static {
        int[] map = new int[CacheMode.values().length];
        try {
            map[CacheMode.Cached.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CacheMode.Network.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fetch$CacheSource = map;
    }
}
