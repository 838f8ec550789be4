/*
 * Message type with seven int fields and one shared default instance, registered with Pa_2 on
 * class load. By code, l returns the byte 1, a field description using L4_2.a and M4_2.a, a new
 * instance, a K4_2 bound to the default, the default itself, or a cached Ka_2 parser. Any other
 * code returns null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O4_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final O4_2 zzb = new O4_2();
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;

    static {
        // Registers the default only after zzb is built, because zzb's initializer comes before
        // this block.
        Pa_2.j(O4_2.class, zzb);
    }

    private O4_2() {
    }

    public static O4_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new sb_2(zzb,
                    "",
                    new Object[]{"", "", L4_2.a, "", M4_2.a, "", "", "", ""});
        } else if (i == 4) {
            return new O4_2();
        } else {
            if (i == 5) {
                return new K4_2(zzb);
            }
            if (i == 6) {
                return zzb;
            }
            if (i != 7) {
                return null;
            }
            zzbho parser = zzf;
            // The volatile read skips the lock once the parser exists, and the second read inside
            // the lock keeps racing threads from creating two.
            if (parser == null) {
                synchronized (O4_2.class) {
                    parser = zzf;
                    if (parser == null) {
                        parser = new Ka_2(zzb);
                        zzf = parser;
                    }
                }
            }
            return parser;
        }
    }
}
