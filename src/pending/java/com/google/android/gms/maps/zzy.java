/*
 * Forwards each map tap, with its LatLng unchanged, to the stored OnMapClickListener; no wrapper
 * object is built.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class zzy extends com.google.android.gms.maps.internal.zzak {
    public final GoogleMap.OnMapClickListener zza;

    public zzy(GoogleMap map, GoogleMap.OnMapClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(LatLng latLng) {
        this.zza.onMapClick(latLng);
    }
}
