/*
 * Forwards each circle click to the stored OnCircleClickListener, wrapping the received object in
 * a fresh Circle every time.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;

final class zzn extends com.google.android.gms.maps.internal.zzw {
    public final GoogleMap.OnCircleClickListener zza;

    public zzn(GoogleMap map, GoogleMap.OnCircleClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzl circle) {
        this.zza.onCircleClick(new Circle(circle));
    }
}
