/*
 * Data class extending T0_2 whose only field is a zzeo list of labels that starts as q1_2.d. The
 * default instance is passed to T0_2.h when the class loads. The l method returns that instance
 * for op 6, a new LabelGroup for op 4 and a RecordBuilder wrapping the default instance for op 5.
 * For op 3 it returns an r1_2 whose array includes Label.class, and for op 1 it returns the
 * constant byte 1.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class LabelGroup
        extends T0_2 implements zzfn {
    private static final LabelGroup DEFAULT_INSTANCE = new LabelGroup();

    private zzeo labels;

    static {
        T0_2.h(LabelGroup.class, DEFAULT_INSTANCE);
    }

    private LabelGroup() {
        labels = q1_2.d;
    }

    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;

        switch (op - 1) {
            default:
                // Op 2 and unknown ops return null without touching any state.
                result = null;

                break;
            case 4:
                result = new RecordBuilder(LabelGroup.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new LabelGroup();
                break;
            case 2:
                Object[] values = {
                        "",
                        Label.class
                };

                result = new r1_2(LabelGroup.DEFAULT_INSTANCE,
                                                "",
                                                values);

                break;
            case 0:
                result = (byte) 1;

                break;
            case 5:
                result = LabelGroup.DEFAULT_INSTANCE;
                break;
        }

        return result;
    }
}
