/*
 * Maps SortMode ordinals to switch case numbers: MruList gets 1, SoqlList gets 2, and any other
 * mode stays 0. Each entry is guarded on its own.
 */
package app.contacts;

import app.home3.SortMode;

// $FF: synthetic class
public abstract class SortModeSwitchMap {
    public static final int[] $SwitchMap$lists$SortMode;

    static {
        int[] map = new int[SortMode.values().length];
        try {
            map[SortMode.MruList.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.SoqlList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lists$SortMode = map;
    }
}
