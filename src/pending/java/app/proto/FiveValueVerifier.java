/*
 * Stateless int check, shared through INSTANCE, that accepts only 0 through 4; RecognizerOptions
 * puts INSTANCE in its h case 2 array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class FiveValueVerifier implements zbuo {
    public static final FiveValueVerifier INSTANCE = new FiveValueVerifier();

    private FiveValueVerifier() {
    }

    @Override
    public final boolean zba(int value) {
        // For example, 3 returns true, while 5 and -1 return false.
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
