/*
 * Holds two string values that start empty rather than null, with one default instance created and
 * registered through T0_2.h when the class loads. The dispatcher l answers numbered requests from
 * T0_2 with several results: the stored initialized flag, an r1_2 built from the default, a fresh
 * instance, a BarcodeAttributesBuilder wrapping the default, or the default itself. getValue and
 * getLabel only read the two fields.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeAttributes extends T0_2 implements zzfn {
    private static final BarcodeAttributes DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2, outside the 0 or 1 that l stores, so l(1, …) returns 2 until some store has
     * happened.
     */
    private byte memoizedIsInitialized = 2;
    private String value_ = "";
    private String author_ = "";

    static {
        BarcodeAttributes messageLite = new BarcodeAttributes();
        DEFAULT_INSTANCE = messageLite;
        T0_2.h(BarcodeAttributes.class, messageLite);
    }

    private BarcodeAttributes() {
    }

    public static BarcodeAttributes getDefaultInstance() {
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
                            // Operation 2 and any unlisted number land here. For example, l(2,
                            // null) stores 0 and returns null, and a later l(1, null) returns 0.
                            this.memoizedIsInitialized = (byte) (messageLite == null ? 0 : 1);
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeAttributesBuilder(DEFAULT_INSTANCE);
                }
                return new BarcodeAttributes();
            }
            Object[] objArr = {"", "", ""};
            BarcodeAttributes messageLite2 = DEFAULT_INSTANCE;
            return new r1_2(messageLite2, "", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final String getValue() {
        return this.value_;
    }

    public final String getLabel() {
        return this.author_;
    }
}
