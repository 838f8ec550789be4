// Stands in for the shrunk name zzbnl of the entity-extraction library's internal provider
// interface: zzb() hands out the provided value. The app's merged component classes implement it
// and read their providers through it.
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface zzbnl {
    Object zzb();
}
