/*
 * Stateless int check shared through INSTANCE that accepts only 0 and 2, so 1 returns false.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroOrTwoVerifier implements zbuo {
    public static final ZeroOrTwoVerifier INSTANCE = new ZeroOrTwoVerifier();

    private ZeroOrTwoVerifier() {
    }

    @Override
    public final boolean zba(int value) {
        return value == 0 || value == 2;
    }
}
