/*
 * Forwards each polyline click to the stored OnPolylineClickListener, building a new Polyline
 * around the received object on every click.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbg;
import com.google.android.gms.maps.model.Polyline;

final class zzp extends zzbg {
    public final GoogleMap.OnPolylineClickListener zza;

    public zzp(GoogleMap map, GoogleMap.OnPolylineClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzad polyline) {
        this.zza.onPolylineClick(new Polyline(polyline));
    }
}
