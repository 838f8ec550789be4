/*
 * Stateless int check shared through INSTANCE that accepts only 0 and 1, so 2 or -1 returns false.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class TwoValueVerifier implements zbuo {
    public static final TwoValueVerifier INSTANCE = new TwoValueVerifier();

    private TwoValueVerifier() {
    }

    @Override
    public final boolean zba(int value) {
        return value == 0 || value == 1;
    }
}
