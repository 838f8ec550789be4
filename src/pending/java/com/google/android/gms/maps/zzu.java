/*
 * Forwards the start of a camera move to the stored OnCameraMoveStartedListener, passing the
 * integer reason through unchanged.
 */
package com.google.android.gms.maps;

final class zzu extends com.google.android.gms.maps.internal.zzu {
    public final GoogleMap.OnCameraMoveStartedListener zza;

    public zzu(GoogleMap map, GoogleMap.OnCameraMoveStartedListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(int reason) {
        this.zza.onCameraMoveStarted(reason);
    }
}
