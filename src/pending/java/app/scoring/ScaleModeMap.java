/*
 * Looks up a ScaleMode by number through ScaleMode.fromValue, so zzf(1) gives LOG and an unknown
 * number gives null.
 */
package app.scoring;

import com.google.android.gms.internal.vision.zzgb;
import com.google.android.gms.internal.vision.zzgc;

public final class ScaleModeMap
        implements zzgc {
    @Override
    public final zzgb zzf(int value) {
        return ScaleMode.fromValue(value);
    }
}
