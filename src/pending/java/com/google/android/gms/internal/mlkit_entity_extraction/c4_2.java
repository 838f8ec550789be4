/*
 * Message type with one shared default instance, created and registered with Pa_2 when the class
 * loads; the private constructor leaves fields at their defaults. Its l method answers numbered
 * requests from Pa_2 by returning the default, a fresh instance, an X3_2 builder, an sb_2 schema
 * object or a cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c4_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final c4_2 zzb = new c4_2();
    private int zzg;
    private b4_2 zzh;
    private int zzi;
    private I5_2 zzj;

    static {
        Pa_2.j(c4_2.class, zzb);
    }

    private c4_2() {
    }

    public static c4_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // By i: 1 yields byte 1, 3 the schema, 4 a new instance, 5 a builder, 6 the default and 7
        // the parser; 2 or any other value yields null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                return null;
                            }
                            zzbho parser = c4_2.zzf;
                            // Double-checked locking on the volatile field means only one Ka_2
                            // parser is ever stored, even when threads race.
                            if (parser == null) {
                                zzbho created;
                                synchronized (c4_2.class) {
                                    created = c4_2.zzf;
                                    if (created == null) {
                                        created = new Ka_2(c4_2.zzb);
                                        c4_2.zzf = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return c4_2.zzb;
                    }
                    return new X3_2(c4_2.zzb);
                }
                return new c4_2();
            }
            Object[] objects = {"", "", "", ""};
            c4_2 defaultInstance = c4_2.zzb;
            return new sb_2(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
