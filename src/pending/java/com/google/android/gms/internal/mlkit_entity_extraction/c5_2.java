/*
 * Message type whose single default instance is built and registered with Pa_2 during class
 * loading, with three message fields and an int left at defaults. The l method serves Pa_2's
 * numbered requests with the default, new instances, a b5_2 builder, an sb_2 schema or a lazily
 * made parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c5_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final c5_2 zzb = new c5_2();
    private int zzg;
    private e6_2 zzh;
    private U4_2 zzi;
    private a6_2 zzj;

    static {
        Pa_2.j(c5_2.class, zzb);
    }

    private c5_2() {
    }

    public static c5_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // For i of 1 the result is byte 1, 3 gives the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; other values, 2 included, give null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                return null;
                            }
                            zzbho parser = c5_2.zzf;
                            // The volatile parser is re-read under the class lock, so concurrent
                            // first calls still store just one Ka_2.
                            if (parser == null) {
                                zzbho created;
                                synchronized (c5_2.class) {
                                    created = c5_2.zzf;
                                    if (created == null) {
                                        created = new Ka_2(c5_2.zzb);
                                        c5_2.zzf = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return c5_2.zzb;
                    }
                    return new b5_2(c5_2.zzb);
                }
                return new c5_2();
            }
            Object[] objects = {"", "", "", ""};
            c5_2 defaultInstance = c5_2.zzb;
            return new sb_2(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
