/*
 * Message type with a bit field, a B6_2 header and two lists, items and extraItems; its h case 2
 * array names D7_2 and e5_2. One default instance is created and passed to kc.d at class
 * initialisation, and h returns by method number a byte, a Nc_2 built from it, a new instance, a
 * TextBlockListBuilder over the default, or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.B6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.D7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextBlockList extends kc implements zbvy {
    private static final TextBlockList DEFAULT_INSTANCE;

    private int bitField;
    private zbut items;
    private zbut extraItems;
    private B6_2 header;

    static {
        DEFAULT_INSTANCE = new TextBlockList();
        kc.d(TextBlockList.class, DEFAULT_INSTANCE);
    }

    private TextBlockList() {
        // Both list fields receive the same Mc_2.d reference, read once into a local, so a new
        // instance's items and extraItems are the identical object until one is reassigned.
        zbut items = Mc_2.d;
        this.items = items;
        this.extraItems = items;
    }

    public static TextBlockList getDefaultInstance() {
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
                Object[] values = {"", "", "", D7_2.class, "", e5_2.class};
                TextBlockList defaultInstance = TextBlockList.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new TextBlockList();
            case 4:
                return new TextBlockListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
