/*
 * Passes each point-of-interest click to the stored OnPoiClickListener; the PointOfInterest is
 * already the public model type, so nothing is wrapped.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbc;
import com.google.android.gms.maps.model.PointOfInterest;

final class zzr extends zzbc {
    public final GoogleMap.OnPoiClickListener zza;

    public zzr(GoogleMap map, GoogleMap.OnPoiClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(PointOfInterest pointOfInterest) {
        this.zza.onPoiClick(pointOfInterest);
    }
}
