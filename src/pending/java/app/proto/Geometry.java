/*
 * Message type holding three longs, a float confidence and a bit field, set up like the other
 * messages: one default instance is created and handed to kc.d when the class initialises, and h
 * dispatches by method number, with case 4 giving a GeometryBuilder over the default. TextLine
 * names Geometry.class in its own h case 2 array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class Geometry extends kc implements zbvy {
    private static final Geometry DEFAULT_INSTANCE;

    private long top;
    private long right;
    private int bitField;
    private long left;
    private float confidence;

    static {
        DEFAULT_INSTANCE = new Geometry();
        kc.d(Geometry.class, DEFAULT_INSTANCE);
    }

    private Geometry() {
    }

    public static Geometry getDefaultInstance() {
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
                Object[] values = {"", "", "", "", ""};
                Geometry defaultInstance = Geometry.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new Geometry();
            case 4:
                return new GeometryBuilder(DEFAULT_INSTANCE);
            // Case 5 returns the shared default rather than a new object, so every caller gets the
            // same instance.
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
