/*
 * Message type holding one list of lines, whose h case 2 array names TextLine.class, linking it to
 * the TextLine message. The default instance is built and passed to kc.d when the class
 * initialises, and h hands out new instances, a PageListBuilder over the default, or the default
 * itself by method number.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class PageList extends kc implements zbvy {
    private static final PageList DEFAULT_INSTANCE;

    private zbut lines;

    static {
        DEFAULT_INSTANCE = new PageList();
        kc.d(PageList.class, DEFAULT_INSTANCE);
    }

    private PageList() {
        // Every new instance, the default included, starts with this same shared Mc_2.d reference
        // rather than a list object of its own.
        this.lines = Mc_2.d;
    }

    public static PageList getDefaultInstance() {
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
                Object[] values = {"", TextLine.class};
                PageList defaultInstance = PageList.DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new PageList();
            case 4:
                return new PageListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
