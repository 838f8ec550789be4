/*
 * Forwards each camera change, with its CameraPosition, unchanged to the stored
 * OnCameraChangeListener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

final class zzt extends com.google.android.gms.maps.internal.zzm {
    public final GoogleMap.OnCameraChangeListener zza;

    public zzt(GoogleMap map, GoogleMap.OnCameraChangeListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(CameraPosition cameraPosition) {
        this.zza.onCameraChange(cameraPosition);
    }
}
