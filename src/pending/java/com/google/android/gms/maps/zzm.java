/*
 * Turns each ground-overlay click into a call on the stored OnGroundOverlayClickListener, wrapping
 * the received object in a new GroundOverlay per click.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.GroundOverlay;

final class zzm extends com.google.android.gms.maps.internal.zzy {
    public final GoogleMap.OnGroundOverlayClickListener zza;

    public zzm(GoogleMap map, GoogleMap.OnGroundOverlayClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzo groundOverlay) {
        this.zza.onGroundOverlayClick(new GroundOverlay(groundOverlay));
    }
}
