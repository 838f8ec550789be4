// Stands in for the shrunk name P0_2 of the protobuf-lite message builder base (GeneratedMessageLite.Builder)
// of ML Kit's bundled barcode library: holds a new instance of the message of the default instance given,
// and builds it.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class P0_2 implements zzfl {
    private final T0_2 defaultInstance;
    private final T0_2 instance;

    public P0_2(T0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance == null ? null : (T0_2) defaultInstance.l(4, null);
    }

    @Override
    public final zzfm zzj() {
        return instance;
    }

    @Override
    public final zzfm zzk() {
        return instance;
    }

    @Override
    public final zzfm zzac() {
        return defaultInstance;
    }

    @Override
    public final boolean zzad() {
        return instance == null || instance.zzad();
    }
}
