// Stands in for the shrunk name q1_2 of the protobuf-lite list (ProtobufArrayList) of ML Kit's bundled
// barcode library: d is the library's own empty list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class q1_2 {
    public static final zzeo d = zzfv.zze();

    private q1_2() {
    }
}
