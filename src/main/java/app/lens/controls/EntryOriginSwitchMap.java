/*
 * Maps each EntryOrigin ordinal to a fixed case number from 1 to 3, so a switch branches on stable
 * numbers even if the enum's order changes.
 */
package app.lens.controls;

/**
 * Ordinal lookup table used when switching over {@link EntryOrigin}.
 */
public abstract class EntryOriginSwitchMap {
    /**
     * Sized from the enum's constant count; an unassigned slot stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$lens$EntryOrigin = new int[EntryOrigin.values().length];

    static {
        // Each assignment has its own try, so a missing constant's NoSuchFieldError leaves only
        // that slot at 0.
        try {
            $SwitchMap$lens$EntryOrigin[EntryOrigin.FROM_LENS_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$lens$EntryOrigin[EntryOrigin.FROM_DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$lens$EntryOrigin[EntryOrigin.FROM_DATASET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
