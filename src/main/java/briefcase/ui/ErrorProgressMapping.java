/*
 * A switch table indexed by SyncState ordinal: Error maps to 1, InProgress to 2 and every other
 * state stays 0. A constant absent at run time is skipped.
 */
package briefcase.ui;

import app.priming3.SyncState;

public abstract class ErrorProgressMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SyncState.values().length];
        try {
            iArr[SyncState.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SyncState.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
