/*
 * Message type with a boolean and a bit field, set up like FlagMessage: a single default instance
 * is handed to kc.d at class initialisation, and the h dispatcher's case 4 wraps that default in a
 * FlagOptionsBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class FlagOptions extends kc implements zbvy {
    private static final FlagOptions DEFAULT_INSTANCE;

    private boolean enabled;
    private int bitField;

    static {
        DEFAULT_INSTANCE = new FlagOptions();
        kc.d(FlagOptions.class, DEFAULT_INSTANCE);
    }

    private FlagOptions() {
    }

    public static FlagOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, kc arg) {
        // Subtracting one turns methods 1 to 6 into cases 0 to 5; method 2 and anything out of
        // range give null.
        switch (method - 1) {
            case 0:
                // Case 0 always returns byte 1 here, unlike RecognizerResult, which returns its
                // stored initState.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] values = {"", ""};
                FlagOptions defaultInstance = FlagOptions.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new FlagOptions();
            case 4:
                return new FlagOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
