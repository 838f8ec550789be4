/*
 * Message type pairing an int index with a text string plus a bit field; a single default instance
 * is created and passed to kc.d during class initialisation, and h returns, by method number, a
 * byte, a Nc_2 built from that default, a new instance, an IndexedTextBuilder or the default
 * itself.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class IndexedText extends kc implements zbvy {
    private static final IndexedText DEFAULT_INSTANCE;

    private int index;
    private int bitField;
    /**
     * Starts as the empty string, so a new instance never carries null text.
     */
    private String text = "";

    static {
        DEFAULT_INSTANCE = new IndexedText();
        kc.d(IndexedText.class, DEFAULT_INSTANCE);
    }

    private IndexedText() {
    }

    public static IndexedText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, kc arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] values = {"", "", ""};
                IndexedText defaultInstance = IndexedText.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new IndexedText();
            case 4:
                return new IndexedTextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
