/*
 * Message type with a boolean, a bit field and a text string, whose single default instance is
 * built and passed to kc.d during class initialisation; h dispatches on a method number to return
 * a byte, a Nc_2 built from that default, a new instance, a DefaultStatusMapper or the default
 * itself.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class FlagMessage extends kc implements zbvy {
    private static final FlagMessage DEFAULT_INSTANCE;

    private boolean enabled;
    private int bitField;
    private String text = "";

    static {
        DEFAULT_INSTANCE = new FlagMessage();
        kc.d(FlagMessage.class, DEFAULT_INSTANCE);
    }

    private FlagMessage() {
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, kc arg) {
        // Method 1 maps to case 0 and returns byte 1; method 2 and any number outside 1 to 6, such
        // as 0 or 7, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] values = {"", "", ""};
                FlagMessage defaultInstance = FlagMessage.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new FlagMessage();
            case 4:
                return new DefaultStatusMapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
