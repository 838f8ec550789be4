package briefcase.ui;

import briefcase.model.UpdateState;

/**
 * Maps UpdateState ordinals to codes 1 to 5. A constant missing at run time raises
 * NoSuchFieldError, which is caught, so its slot stays 0.
 */
public abstract class UpdateStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[UpdateState.values().length];
        try {
            iArr[UpdateState.UpdateAvailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateState.ObjectError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateState.InProgress.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateState.Paused.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
