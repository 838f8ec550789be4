/*
 * Callback that ignores the Throwable it receives and returns the future produced by calling g on
 * the stored c1_2 with the stored index.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class G_2 implements zzanq {
    public final androidx.camera.camera2.internal.c1_2 a;

    public G_2(androidx.camera.camera2.internal.c1_2 owner, int index) {
        this.a = owner;
        this.b = index;
    }

    public final int b;

    @Override
    public final zzapd zza(Object obj) {
        // The cast means a non-null argument that is not a Throwable fails with ClassCastException
        // before g is called.
        Throwable th = (Throwable) obj;
        return this.a.g(this.b);
    }
}
