/*
 * P0_2 subclass with no state of its own; the public constructor forwards the given message and
 * the private one passes null.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RequestBuilder extends P0_2 implements zzfn {
    private RequestBuilder() {
        super(null);
    }

    public RequestBuilder(T0_2 messageLite) {
        super(messageLite);
    }
}
