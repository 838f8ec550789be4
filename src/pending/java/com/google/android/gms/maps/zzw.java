/*
 * Forwards a cancelled camera move to the stored OnCameraMoveCanceledListener; the callback takes
 * no arguments.
 */
package com.google.android.gms.maps;

final class zzw extends com.google.android.gms.maps.internal.zzq {
    public final GoogleMap.OnCameraMoveCanceledListener zza;

    public zzw(GoogleMap map, GoogleMap.OnCameraMoveCanceledListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb() {
        this.zza.onCameraMoveCanceled();
    }
}
