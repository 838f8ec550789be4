/*
 * Stateless singleton implementing zbkh; zba casts its argument to w9_2 and returns that object's
 * a field. Any other type throws ClassCastException, and null throws NullPointerException.
 */
package app.memory;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkh;

public final class BottomSheetView implements zbkh {
    public static final BottomSheetView INSTANCE = new BottomSheetView();

    private BottomSheetView() {
    }

    @Override
    public final Object zba(Object obj) {
        return ((w9_2) obj).a;
    }
}
