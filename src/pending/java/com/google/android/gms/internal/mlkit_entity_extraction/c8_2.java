/*
 * Message type with two message fields and seven ints, whose default instance is created and
 * registered with Pa_2 at class load. l answers Pa_2's numbered requests with the default, a new
 * instance, an a8_2 builder, an sb_2 schema or a parser built once and cached. The schema array
 * includes b8_2.a among its strings.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c8_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final c8_2 zzb = new c8_2();
    private int zzg;
    private e6_2 zzh;
    private y8_2 zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private int zzo;

    static {
        Pa_2.j(c8_2.class, zzb);
    }

    private c8_2() {
    }

    public static c8_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // i of 1 returns byte 1, 3 the schema, 4 a fresh instance, 5 a builder, 6 the default and
        // 7 the parser; 2 and every other value return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                return null;
                            }
                            zzbho parser = c8_2.zzf;
                            // Double-checked locking: the first caller under the class lock
                            // creates the Ka_2 parser, and later callers read it from the volatile
                            // field.
                            if (parser == null) {
                                zzbho created;
                                synchronized (c8_2.class) {
                                    created = c8_2.zzf;
                                    if (created == null) {
                                        created = new Ka_2(c8_2.zzb);
                                        c8_2.zzf = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return c8_2.zzb;
                    }
                    return new a8_2(c8_2.zzb);
                }
                return new c8_2();
            }
            Object[] objects = {"", "", "", "", "", "", "", "", b8_2.a, ""};
            c8_2 defaultInstance = c8_2.zzb;
            return new sb_2(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
