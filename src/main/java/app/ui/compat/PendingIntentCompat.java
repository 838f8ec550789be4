package app.ui.compat;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Compat [PendingIntent] flags.
 */
public abstract class PendingIntentCompat {

    /**
     * Flag indicating that the created PendingIntent should be mutable.
     * <br/>
     * This flag exists only on Android SDK versions >= 31 (see
     * [android.os.Build.VERSION_CODES.S]). On SDK versions < 31 it has a value of 0.
     */

    public static final int MUTABLE_FLAG;

    static {
        int mutableFlag = 0;
        // FLAG_MUTABLE only exists from API 31, so older versions keep 0, which leaves the OR-ed
        // flags unchanged and the intent default-mutable there.
        if (Build.VERSION.SDK_INT >= 31) {
            mutableFlag = PendingIntent.FLAG_MUTABLE;
        }
        MUTABLE_FLAG = mutableFlag;
    }
}
