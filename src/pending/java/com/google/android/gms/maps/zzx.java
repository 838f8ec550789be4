/*
 * Forwards the camera-idle notification to the stored OnCameraIdleListener, with no arguments.
 */
package com.google.android.gms.maps;

final class zzx extends com.google.android.gms.maps.internal.zzo {
    public final GoogleMap.OnCameraIdleListener zza;

    public zzx(GoogleMap map, GoogleMap.OnCameraIdleListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb() {
        this.zza.onCameraIdle();
    }
}
