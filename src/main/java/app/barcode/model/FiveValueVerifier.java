/*
 * Single shared verifier that accepts exactly the integers 0 through 4, such as 3, and rejects
 * anything else, such as 5 or -1.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class FiveValueVerifier implements zzel {
    public static final FiveValueVerifier INSTANCE = new FiveValueVerifier();

    private FiveValueVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
