/*
 * R1_2 subclass over an iterator whose a(current) returns the zzaes mapper's result for the
 * element it is given.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;

public final class B1_2 extends R1_2 {
    public final zzaes b;

    public B1_2(Iterator it, zzaes mapper) {
        super(it);
        this.b = mapper;
    }

    @Override
    public final Object a(Object current) {
        return this.b.zza(current);
    }
}
