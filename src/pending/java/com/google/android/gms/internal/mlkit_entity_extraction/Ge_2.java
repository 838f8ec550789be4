/*
 * Message with a single string field zzh, which starts as "" and is read by o(). Both m() and n()
 * return the shared default instance, which is built and registered with Pa_2 when the class
 * loads. The method l answers numbered requests for a schema, a new instance, an Fe_2, the default
 * or a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ge_2 extends Pa_2 implements zzbhh {
    private static final Ge_2 zzb;
    private int zzg;
    private String zzh = "";
    private static volatile zzbho zzf = null;

    static {
        Ge_2 instance = new Ge_2();
        zzb = instance;
        Pa_2.j(Ge_2.class, instance);
    }

    private Ge_2() {
    }

    public static Ge_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // With i2 = i - 1, the codes are: 1 gives byte 1, 3 the sb_2 schema, 4 a new Ge_2, 5 an
        // Fe_2, 6 the default, 7 the parser, and anything else returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objects = {"", ""};
                Ge_2 instance = zzb;
                return new sb_2(instance, "", objects);
            } else if (i2 == 3) {
                return new Ge_2();
            } else {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        // Double-checked locking: zzf is volatile and is re-read under the class
                        // lock, so concurrent first calls share one Ka_2.
                        zzbho parser = zzf;
                        if (parser == null) {
                            synchronized (Ge_2.class) {
                                parser = zzf;
                                if (parser == null) {
                                    parser = new Ka_2(zzb);
                                    zzf = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzb;
                }
                return new Fe_2(zzb);
            }
        }
        return (byte) 1;
    }

    public final String o() {
        // Never null on an instance that has not been changed, since the field starts as "".
        return this.zzh;
    }

    public static Ge_2 n() {
        return zzb;
    }
}
