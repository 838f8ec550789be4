/*
 * Holds two strings, value_ and author_, with a default instance registered through T0_2.h when
 * the class loads. Its dispatcher l can return the remembered initialized flag, an r1_2 from a
 * three-entry array, a new instance or the default. For builder requests it returns a CalendarItem
 * wrapping the default. Requests without a branch store the flag instead of returning a value.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends T0_2 implements zzfn {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * The initial 2 differs from the 0 or 1 that l stores, so reading 2 shows that no store has
     * happened yet.
     */
    private byte memoizedIsInitialized = 2;
    private String value_ = "";
    private String author_ = "";

    static {
        BarcodeOptions messageLite = new BarcodeOptions();
        DEFAULT_INSTANCE = messageLite;
        T0_2.h(BarcodeOptions.class, messageLite);
    }

    private BarcodeOptions() {
    }

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Returns the initialized flag, message info, a new instance, a new builder or the default instance,
    // depending on the requested operation; any other operation stores the initialized flag.
    @Override
    public final Object l(int i, T0_2 messageLite) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // For example, l(2, someMessage) stores 1 and returns null, and l(7,
                            // null) stores 0.
                            this.memoizedIsInitialized = (byte) (messageLite == null ? 0 : 1);
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CalendarItem(DEFAULT_INSTANCE);
                }
                return new BarcodeOptions();
            }
            Object[] objArr = {"", "", ""};
            BarcodeOptions messageLite2 = DEFAULT_INSTANCE;
            return new r1_2(messageLite2, "", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final String getValue() {
        return this.value_;
    }

    /**
     * Returns author_, in the same way as BarcodeAttributes.getLabel.
     */
    public final String getLabel() {
        return this.author_;
    }
}
