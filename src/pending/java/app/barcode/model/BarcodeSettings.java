/*
 * Holds a name and a formats_ field of type zzeo that starts as q1_2.d, with a default instance
 * registered through T0_2.h at class load. The dispatcher l always reports initialized and builds
 * an r1_2 from a four-entry array that names StatusQuery.class. It also returns new instances, the
 * default or a BarcodeSettingsBuilder. Unlike the other messages here it declares no public
 * getDefaultInstance, so the default is reachable through l with operation 6.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeSettings extends T0_2 implements zzfn {
    private static final BarcodeSettings DEFAULT_INSTANCE;
    private int bitField0;
    private zzeo formats_ = q1_2.d;
    private String name_ = "";

    static {
        BarcodeSettings messageLite = new BarcodeSettings();
        DEFAULT_INSTANCE = messageLite;
        T0_2.h(BarcodeSettings.class, messageLite);
    }

    private BarcodeSettings() {
    }

    // Returns the initialized flag, message info, a new instance, a new builder or the default instance,
    // depending on the requested operation.
    @Override
    public final Object l(int i, T0_2 messageLite) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", StatusQuery.class};
            BarcodeSettings messageLite2 = DEFAULT_INSTANCE;
            return new r1_2(messageLite2, "", objArr);
        } else if (ordinal == 3) {
            return new BarcodeSettings();
        } else {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    // Numbers other than 1 and 3 to 6 return null with no side effects.
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new BarcodeSettingsBuilder(DEFAULT_INSTANCE);
        }
    }
}
