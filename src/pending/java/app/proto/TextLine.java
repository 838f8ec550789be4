/*
 * Message type with a name string, a long id, a bit field and two lists, points and labels; its h
 * case 2 array names Geometry.class, tying it to Geometry, while PageList in turn names
 * TextLine.class. The default instance is built and passed to kc.d at class initialisation, and h
 * hands out new instances, a TextLineBuilder over the default, or the default by method number.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextLine extends kc implements zbvy {
    private static final TextLine DEFAULT_INSTANCE;

    private zbut labels;
    private long id;
    private zbut points;
    private int bitField;
    private String name = "";

    static {
        DEFAULT_INSTANCE = new TextLine();
        kc.d(TextLine.class, DEFAULT_INSTANCE);
    }

    private TextLine() {
        // points and labels start as the one shared Mc_2.d reference rather than separate objects.
        zbut points = Mc_2.d;
        this.points = points;
        this.labels = points;
    }

    public static TextLine getDefaultInstance() {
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
                Object[] values = {"", "", "", "", Geometry.class, ""};
                TextLine defaultInstance = TextLine.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new TextLine();
            case 4:
                return new TextLineBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
