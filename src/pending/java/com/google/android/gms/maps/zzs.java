/*
 * Connects a LocationSource to the map. activate passes the source a new zzl built from this
 * object and the supplied listener, and deactivate calls straight through.
 */
package com.google.android.gms.maps;

final class zzs extends com.google.android.gms.maps.internal.zzj {
    public final LocationSource zza;

    public zzs(GoogleMap map, LocationSource source) {
        this.zza = source;
    }

    @Override
    public final void activate(com.google.android.gms.maps.internal.zzaj onLocationChangedListener) {
        this.zza.activate(new zzl(this, onLocationChangedListener));
    }

    @Override
    public final void deactivate() {
        this.zza.deactivate();
    }
}
