/*
 * Holds a name, a description, an enabled flag and a numeric format, with one default instance
 * registered through T0_2.h at class load. The dispatcher l serves the same numbered requests as
 * BarcodeAttributes and returns a BarcodeFormatInfoBuilder for builder requests. The r1_2 info
 * array it builds carries FiveValueVerifier, which accepts the same 0 to 4 range that
 * getFormatNumber maps. Strings start empty and format_ starts at 0.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeFormatInfo extends T0_2 implements zzfn {
    private static final BarcodeFormatInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int format_;
    private boolean isEnabled;
    /**
     * Starts at 2, so an l(1, …) call before any store returns 2 rather than 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String description_ = "";

    static {
        BarcodeFormatInfo messageLite = new BarcodeFormatInfo();
        DEFAULT_INSTANCE = messageLite;
        T0_2.h(BarcodeFormatInfo.class, messageLite);
    }

    private BarcodeFormatInfo() {
    }

    public static BarcodeFormatInfo getDefaultInstance() {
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
                            // Any operation without its own branch records whether messageLite was
                            // given: null stores 0, anything else stores 1.
                            this.memoizedIsInitialized = (byte) (messageLite == null ? 0 : 1);
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeFormatInfoBuilder(DEFAULT_INSTANCE);
                }
                return new BarcodeFormatInfo();
            }
            // Six entries are passed to r1_2, with FiveValueVerifier as the fourth.
            Object[] objArr = {"", "", "", FiveValueVerifier.INSTANCE, "", ""};
            BarcodeFormatInfo messageLite2 = DEFAULT_INSTANCE;
            return new r1_2(messageLite2, "", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getName() {
        return this.name_;
    }

    // Maps the stored format 0..4 to 1..5; unknown values fall back to 1.
    public final int getFormatNumber() {
        switch (this.format_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            // A stored 7 or -1 reaches this branch and reports 1, the same result as a stored 0.
            default:
                return 1;
        }
    }
}
