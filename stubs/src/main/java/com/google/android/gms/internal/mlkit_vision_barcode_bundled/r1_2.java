// Stands in for the shrunk name r1_2 of the protobuf-lite raw message info (default instance, info string,
// objects) of ML Kit's bundled barcode library; holds what the message gives it.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class r1_2 {
    final zzfm a;
    final String b;
    final Object[] c;

    public r1_2(zzfm defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
