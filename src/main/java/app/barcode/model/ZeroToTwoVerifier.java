/*
 * Shared verifier that accepts only 0, 1 and 2; for example, 3 or -1 is rejected.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ZeroToTwoVerifier implements zzel {
    public static final ZeroToTwoVerifier INSTANCE = new ZeroToTwoVerifier();

    private ZeroToTwoVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
