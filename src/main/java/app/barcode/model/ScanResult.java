/*
 * Holds five strings and two ScanConfig sections, with one default instance registered through
 * T0_2.h at class load. Its dispatcher l reports initialized whenever it is asked. For other
 * requests it hands out the default, new instances, a ScanResultBuilder, or an r1_2 built from an
 * eight-entry array. No getter returns null: the strings start empty, and a missing ScanConfig is
 * replaced by ScanConfig's default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanResult extends T0_2 implements zzfn {
    private static final ScanResult DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Stays null until set, and is read only through its getter, which substitutes
     * ScanConfig.getDefaultInstance().
     */
    private ScanConfig primarySettings_;
    private ScanConfig secondarySettings_;
    private String title_ = "";
    private String summary_ = "";
    private String description_ = "";
    private String name_ = "";
    private String author_ = "";

    static {
        ScanResult messageLite = new ScanResult();
        DEFAULT_INSTANCE = messageLite;
        T0_2.h(ScanResult.class, messageLite);
    }

    private ScanResult() {
    }

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Returns the initialized flag, message info, a new instance, a new builder or the default instance,
    // depending on the requested operation.
    @Override
    public final Object l(int i, T0_2 messageLite) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            // This class keeps no initialized flag, so this answer is fixed at 1 and nothing is
            // stored.
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", ""};
            ScanResult messageLite2 = DEFAULT_INSTANCE;
            return new r1_2(messageLite2, "", objArr);
        } else if (ordinal == 3) {
            return new ScanResult();
        } else {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    // Any other number, including operation 2, returns null and changes nothing.
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ScanResultBuilder(DEFAULT_INSTANCE);
        }
    }

    public final ScanConfig getSecondarySettings() {
        ScanConfig scanConfig = this.secondarySettings_;
        return scanConfig == null ? ScanConfig.getDefaultInstance() : scanConfig;
    }

    public final ScanConfig getPrimarySettings() {
        ScanConfig scanConfig = this.primarySettings_;
        return scanConfig == null ? ScanConfig.getDefaultInstance() : scanConfig;
    }

    /**
     * Reads name_; getSource likewise reads description_.
     */
    public final String getSubtitle() {
        return this.name_;
    }

    public final String getAuthor() {
        return this.author_;
    }

    public final String getSource() {
        return this.description_;
    }

    public final String getSummary() {
        return this.summary_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
