/*
 * Enum of three scaling modes with numeric codes 0, 1 and 2; zzr exposes each code and fromValue
 * maps a number back. fromValue returns null for any other number, for example fromValue(3) or
 * fromValue(-1).
 */
package app.scoring;

import com.google.android.gms.internal.vision.zzgb;

public enum ScaleMode
        implements zzgb {
    DEFAULT(0),
    LOG(1),
    INVERSE_LOGISTIC(2);
    
    public final int value;
    
    static {
        new ScaleModeMap();
    }
    
    ScaleMode(int val) {
        this.value = val;
    }
    
    public static ScaleMode fromValue(int val) {
        if (val != 0) {
            if (val != 1) {
                if (val != 2) {
                    return null;
                } else {
                    return INVERSE_LOGISTIC;
                }
            } else {
                return LOG;
            }
        } else {
            return DEFAULT;
        }
    }
    
    @Override
    public final int zzr() {
        return this.value;
    }
}
