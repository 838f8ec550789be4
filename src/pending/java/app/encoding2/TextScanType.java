/*
 * Scan types, each carrying a fixed numeric code from 0 to 3 that zza returns; the code is set
 * explicitly rather than taken from ordinal().
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcy;

public enum TextScanType implements zzcy {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    TextScanType(int val) { this.value = val; }

    @Override
    public final int zza() { return value; }
}
