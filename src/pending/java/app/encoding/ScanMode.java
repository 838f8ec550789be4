/*
 * Enum of scan modes, each holding a fixed int code that zza returns, from 0 for unknown upward.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzat;

public enum ScanMode implements zzat {
    MODE_UNKNOWN(0),
    MODE_AUTO(1),
    MODE_MANUAL(2);

    public final int value;

    ScanMode(int number) {
        this.value = number;
    }

    @Override
    public final int zza() {
        return this.value;
    }
}
