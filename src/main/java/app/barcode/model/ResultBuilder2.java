/*
 * P0_2 subclass holding nothing itself; its constructors hand either the supplied message or null
 * up to the parent.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ResultBuilder2 extends P0_2 implements zzfn {
    private ResultBuilder2() {
        super(null);
    }

    public ResultBuilder2(T0_2 messageLite) {
        super(messageLite);
    }
}
