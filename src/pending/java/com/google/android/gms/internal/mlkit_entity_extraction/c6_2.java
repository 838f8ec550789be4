/*
 * Message type holding one message field and three ints, with a default instance registered with
 * Pa_2 when the class loads. Pa_2 calls l with numbered requests to get the default, new
 * instances, a b6_2 builder, an sb_2 schema or a parser created once. Its schema array carries
 * d8_2.a and J5_2.a among the strings.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c6_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final c6_2 zzb = new c6_2();
    private int zzg;
    private i7_2 zzh;
    private int zzi;
    private int zzj;

    static {
        Pa_2.j(c6_2.class, zzb);
    }

    private c6_2() {
    }

    public static c6_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Mapping of i: 1 to byte 1, 3 to the schema, 4 to a new instance, 5 to a builder, 6 to
        // the default, 7 to the parser, and all other values to null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                return null;
                            }
                            zzbho parser = c6_2.zzf;
                            // Checking the volatile field again inside the lock keeps racing
                            // threads from storing two Ka_2 parsers.
                            if (parser == null) {
                                zzbho created;
                                synchronized (c6_2.class) {
                                    created = c6_2.zzf;
                                    if (created == null) {
                                        created = new Ka_2(c6_2.zzb);
                                        c6_2.zzf = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return c6_2.zzb;
                    }
                    return new b6_2(c6_2.zzb);
                }
                return new c6_2();
            }
            Object[] objects = {"", "", "", d8_2.a, "", J5_2.a};
            c6_2 defaultInstance = c6_2.zzb;
            return new sb_2(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
