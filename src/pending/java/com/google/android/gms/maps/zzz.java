/*
 * Forwards each long press on the map, with its LatLng unchanged, to the stored
 * OnMapLongClickListener without wrapping.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class zzz extends com.google.android.gms.maps.internal.zzao {
    public final GoogleMap.OnMapLongClickListener zza;

    public zzz(GoogleMap map, GoogleMap.OnMapLongClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(LatLng latLng) {
        this.zza.onMapLongClick(latLng);
    }
}
