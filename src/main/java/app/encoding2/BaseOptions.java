/*
 * Abstract base extending j_2 and implementing zzk, with the constant ZERO set to 0.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzk;

public abstract class BaseOptions extends com.google.android.gms.internal.location.j_2 implements zzk {
    public static final int ZERO = 0;
}
