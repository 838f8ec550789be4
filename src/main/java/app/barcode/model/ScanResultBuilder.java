/*
 * Builder created by ScanResult.l around ScanResult's default instance; its constructors only pass
 * that message, or null, on to P0_2.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanResultBuilder extends P0_2 implements zzfn {
    private ScanResultBuilder() {
        super(null);
    }

    public ScanResultBuilder(T0_2 messageLite) {
        super(messageLite);
    }
}
