/*
 * Declares only abstract operations. Their parameters pair a message or default instance with a
 * za_2 lookup, a field number, a reader or writer, and Ea_2 field sets.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Map;

public abstract class Aa_2 {
    public abstract void f(Object message);

    public abstract Oa_2 d(za_2 registry, zzbhg defaultInstance, int number);

    public abstract Ea_2 b(Object message);

    public abstract Ea_2 c(Object message);

    public abstract boolean j(zzbhg defaultInstance);

    public abstract void a(Map.Entry entry);

    public abstract void g(zzbht reader, Object extension, za_2 registry, Ea_2 fields);

    public abstract Object e(zzbht reader, Object extension, za_2 registry, Ea_2 fields, Object unknownFields);

    /**
     * The only method here that declares a thrown type, Va_2.
     */
    public abstract void h(la_2 unknownFieldSet, Object message, za_2 registry, Ea_2 fields) throws Va_2;

    public abstract void i(zzbjd writer, Map.Entry entry);
}
