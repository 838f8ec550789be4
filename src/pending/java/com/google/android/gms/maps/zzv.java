/*
 * Forwards each camera-move notification, which carries no data, to the stored
 * OnCameraMoveListener.
 */
package com.google.android.gms.maps;

final class zzv extends com.google.android.gms.maps.internal.zzs {
    public final GoogleMap.OnCameraMoveListener zza;

    public zzv(GoogleMap map, GoogleMap.OnCameraMoveListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb() {
        this.zza.onCameraMove();
    }
}
