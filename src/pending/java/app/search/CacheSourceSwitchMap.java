package app.search;

import fetch.CacheSource;

public abstract class CacheSourceSwitchMap {
    public static final int[] $SwitchMap$fetch$CacheSource;

    static {
        // Slots for constants missing at run time keep 0, so a switch over this map falls to its
        // default branch.
        int[] map = new int[CacheSource.values().length];
        try {
            map[CacheSource.Cached.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CacheSource.Network.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fetch$CacheSource = map;
    }
}
