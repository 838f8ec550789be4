/*
 * Stateless singleton implementing zbkh; zba casts its argument to A9_2 and returns that object's
 * a field. Any other type throws ClassCastException, and null throws NullPointerException.
 */
package app.memory;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.A9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkh;

public final class CalendarItem implements zbkh {
    public static final CalendarItem INSTANCE = new CalendarItem();

    private CalendarItem() {
    }

    @Override
    public final Object zba(Object obj) {
        return ((A9_2) obj).a;
    }
}
