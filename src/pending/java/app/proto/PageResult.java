/*
 * Message type with a text string, a boolean, a bit field and two nested values, one
 * EmptyListState and one h3_2, both left null by the constructor. One default instance is created
 * and passed to kc.d at class initialisation; h by method number returns a byte, a Nc_2, a new
 * instance, a FlagMessageBuilder over the default, or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class PageResult extends kc implements zbvy {
    private static final PageResult DEFAULT_INSTANCE;

    private EmptyListState subMessageTwo;
    private boolean flag;
    private int bitField;
    private h3_2 subMessage;
    private String text = "";

    static {
        DEFAULT_INSTANCE = new PageResult();
        kc.d(PageResult.class, DEFAULT_INSTANCE);
    }

    private PageResult() {
    }

    public static PageResult getDefaultInstance() {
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
                PageResult defaultInstance = PageResult.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new PageResult();
            case 4:
                // FlagMessageBuilder's own no-argument constructor also starts from PageResult's
                // default instance.
                return new FlagMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
