/*
 * A switch table indexed by SyncState ordinal and sized to values().length, so each state has a
 * slot: Error 1, NotStarted 2, InProgress 3, Paused 4, Completed 5, and anything else 0. A
 * constant missing at run time leaves its slot at 0.
 */
package briefcase.ui;

import app.priming3.SyncState;

public abstract class SyncStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SyncState.values().length];
        try {
            iArr[SyncState.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SyncState.NotStarted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SyncState.InProgress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SyncState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SyncState.Completed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
