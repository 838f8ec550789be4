/*
 * Forwards each polygon click to the stored OnPolygonClickListener, wrapping the received object
 * in a new Polygon for every click.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbe;
import com.google.android.gms.maps.model.Polygon;

final class zzo extends zzbe {
    public final GoogleMap.OnPolygonClickListener zza;

    public zzo(GoogleMap map, GoogleMap.OnPolygonClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzaa polygon) {
        this.zza.onPolygonClick(new Polygon(polygon));
    }
}
