/*
 * Maps EmptyState ordinals to switch case numbers: ON is 1, OFF is 2, LOCAL_SEARCH is 3, and any
 * other constant stays 0. Each catch lets the class load even if a constant is missing at run
 * time.
 */
package app.search;

import app.search2.EmptyState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        int[] map = new int[EmptyState.values().length];
        try {
            map[EmptyState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmptyState.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmptyState.LOCAL_SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$toggle$ToggleState = map;
    }
}
