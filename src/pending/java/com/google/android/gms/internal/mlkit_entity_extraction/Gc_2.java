/*
 * Message type with one shared default instance, created and registered with Pa_2.j when the class
 * loads. Its field zzj starts at rb_2.d rather than null. The method l answers numbered requests:
 * it can return a byte, an sb_2 schema, a fresh empty instance, an Fc_2 built from the default,
 * the default itself or a cached Ka_2 parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gc_2 extends Pa_2 implements zzbhh {
    private static final Gc_2 zzb;
    private int zzg;
    private zzbge zzj;
    private int zzh;
    private int zzi;
    private static volatile zzbho zzf = null;

    private Gc_2() {
        zzbge defaultValue = rb_2.d;
        this.zzj = defaultValue;
    }

    public static Gc_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are shifted down by one: i == 1 gives byte 1, 3 the sb_2 built from the objects
        // array, 4 a new Gc_2, 5 an Fc_2, 6 the default, 7 the parser, and any other code,
        // including 2, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objects = {"", "", "", "", Dc_2.class};
                Gc_2 instance = zzb;
                return new sb_2(instance, "", objects);
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        // Double-checked locking: the volatile read skips the lock once a parser
                        // exists, and the second read inside the lock keeps two threads from each
                        // publishing their own Ka_2.
                        zzbho parser = zzf;
                        if (parser == null) {
                            synchronized (Gc_2.class) {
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
                return new Fc_2(zzb);
            } else {
                return new Gc_2();
            }
        }
        return (byte) 1;
    }

    static {
        Gc_2 instance = new Gc_2();
        zzb = instance;
        // The instance must exist before it is registered, so field initialisation runs first in
        // this static block.
        Pa_2.j(Gc_2.class, instance);
    }
}
