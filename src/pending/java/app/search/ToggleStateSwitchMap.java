package app.search;

import toggle.ToggleState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        // Slots for constants missing at run time keep 0, so a switch over this map falls to its
        // default branch.
        int[] map = new int[ToggleState.values().length];
        try {
            map[ToggleState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ToggleState.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ToggleState.LOCAL_SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$toggle$ToggleState = map;
    }
}
