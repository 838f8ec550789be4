package briefcase.ui;

import app.priming3.ImportStatus;

/**
 * Maps ImportStatus (the briefcase update state) ordinals to codes 1 to 5. A constant missing at run time raises
 * NoSuchFieldError, which is caught, so its slot stays 0.
 */
public abstract class UpdateStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ImportStatus.values().length];
        try {
            iArr[ImportStatus.UpdateAvailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImportStatus.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImportStatus.ObjectError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImportStatus.InProgress.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImportStatus.Paused.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
