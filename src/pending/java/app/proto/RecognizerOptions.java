/*
 * Message type with three ints, where the constructor sets mode to 1 and limit to 5, so the
 * default instance kc.d receives at class initialisation already carries those values. Its h case
 * 2 array includes FiveValueVerifier.INSTANCE, which accepts only 0 through 4, and case 4 wraps
 * the default in a MetadataBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class RecognizerOptions extends kc implements zbvy {
    private static final RecognizerOptions DEFAULT_INSTANCE;

    private int bitField;
    private int limit;
    private int mode;

    static {
        DEFAULT_INSTANCE = new RecognizerOptions();
        kc.d(RecognizerOptions.class, DEFAULT_INSTANCE);
    }

    private RecognizerOptions() {
        this.mode = 1;
        this.limit = 5;
    }

    public static RecognizerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, kc arg) {
        switch (method - 1) {
            case 0:
                // Byte.valueOf yields the same boxed byte that autoboxing of (byte) 1 gives in the
                // sibling messages.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] values = {"", "", FiveValueVerifier.INSTANCE, ""};
                RecognizerOptions defaultInstance = DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new RecognizerOptions();
            case 4:
                return new MetadataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
