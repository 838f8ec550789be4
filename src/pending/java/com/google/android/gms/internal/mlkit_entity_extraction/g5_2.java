/*
 * Keeps one default instance, which the static block builds, passes to Pa_2.j with the class, and
 * m() returns. l() switches on op minus one: op 1 gives the byte 1, op 3 an sb_2 over the default,
 * op 4 a new instance, op 5 an f5_2, op 6 the default and op 7 a cached Ka_2. Any other op gives
 * null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class g5_2 extends Pa_2 implements zzbhh {
    private U4_2 zzi;
    private a6_2 zzj;
    private e6_2 zzh;
    private int zzg;

    public static g5_2 m() {
        return zzb;
    }

    private g5_2() {
    }

    @Override
    public final Object l(int op, Pa_2 arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                return new sb_2(
                        zzb, "", objects);
            case 3:
                return new g5_2();
            case 4:
                return new f5_2(
                        zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                if (parser == null) {
                    // Re-reading zzf under the class lock means two racing callers still create
                    // only one Ka_2, and the volatile write publishes it to later readers.
                    synchronized (g5_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            zzf = parser = new Ka_2(zzb);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        g5_2 c = new g5_2();
        zzb = c;
        Pa_2.j(g5_2.class, c);
    }

    private static volatile zzbho zzf;
    private static final g5_2 zzb;
}
