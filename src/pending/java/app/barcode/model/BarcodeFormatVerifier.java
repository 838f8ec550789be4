/*
 * Shared verifier that accepts an integer whenever I0_2.a returns a nonzero value for it, and
 * rejects it when that result is 0.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeFormatVerifier implements zzel {
    public static final BarcodeFormatVerifier INSTANCE = new BarcodeFormatVerifier();

    private BarcodeFormatVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return I0_2.a(i) != 0;
    }
}
