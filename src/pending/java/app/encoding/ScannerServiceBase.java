/*
 * Abstract service base declaring one status constant, STATUS_OK, equal to zero.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzsg;

public abstract class ScannerServiceBase extends com.google.android.gms.internal.location.j_2 implements zzsg {
    public static final int STATUS_OK;

    static {
        // Set in a static block, so it is not a compile-time constant and is read at run time.
        STATUS_OK = 0;
    }
}
