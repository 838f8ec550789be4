/*
 * Shared verifier that accepts an integer exactly when H0_2.a gives a nonzero result for it; a
 * result of 0 rejects it.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ScanModeVerifier implements zzel {
    public static final ScanModeVerifier INSTANCE = new ScanModeVerifier();

    private ScanModeVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return H0_2.a(i) != 0;
    }
}
