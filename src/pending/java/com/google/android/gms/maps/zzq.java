/*
 * Hands a map snapshot to the stored SnapshotReadyCallback, whether it arrives as a plain Bitmap
 * or inside an IObjectWrapper.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzbt;

final class zzq extends zzbt {
    public final GoogleMap.SnapshotReadyCallback zza;

    public zzq(GoogleMap map, GoogleMap.SnapshotReadyCallback callback) {
        this.zza = callback;
    }

    @Override
    public final void zzb(Bitmap bitmap) {
        this.zza.onSnapshotReady(bitmap);
    }

    @Override
    public final void zzc(IObjectWrapper bitmap) {
        // The wrapped object is unwrapped and cast to Bitmap; an object of any other type would
        // throw ClassCastException here.
        this.zza.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(bitmap));
    }
}
