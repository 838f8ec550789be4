package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Label
        extends T0_2 implements zzfn {
    private static final Label DEFAULT_INSTANCE = new Label();

    private int bitField0;
    private int code;
    private zzdf payload;

    static {
        T0_2.h(Label.class, DEFAULT_INSTANCE);
    }

    private Label() {
        payload = zzdf.zzb;
    }

    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;

        switch (op - 1) {
            default:
                result = null;

                break;
            case 4:
                result = new TagBuilder(Label.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new Label();
                break;
            case 2:
                Object[] values = {
                        "",
                        "",
                        ""
                };

                result = new r1_2(Label.DEFAULT_INSTANCE,
                                                "",
                                                values);

                break;
            case 0:
                result = (byte) 1;

                break;
            case 5:
                result = Label.DEFAULT_INSTANCE;
                break;
        }

        return result;
    }
}
