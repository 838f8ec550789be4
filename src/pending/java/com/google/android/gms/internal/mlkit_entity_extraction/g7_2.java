/*
 * Keeps one default instance, which the static block builds, passes to Pa_2.j with the class, and
 * m() returns. l() maps op minus one to results: op 1 the byte 1, op 3 an sb_2 whose object array
 * names J5_2.a and g8_2.class, op 4 a new instance, op 5 an f7_2, op 6 the default, and op 7 a
 * Ka_2 made once and cached in zzg.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class g7_2 extends Pa_2 implements zzbhh {
    private zzbga zzj;
    private zzbge zzm;
    private i7_2 zzi;
    private long zzk;
    private long zzl;
    private int zzh;

    public static g7_2 m() {
        return zzf;
    }

    /**
     * Every instance, the default included, starts with zzj and zzm pointing at these shared
     * static values instead of null.
     */
    private g7_2() {
        zzj = Qa_2.d;
        zzm = rb_2.d;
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
                        J5_2.a,
                        "",
                        "",
                        "",
                        g8_2.class
                };
                return new sb_2(
                        zzf, "", objects);
            case 3:
                return new g7_2();
            case 4:
                return new f7_2(
                        zzf);
            case 5:
                return zzf;
            case 6:
                zzbho parser = zzg;
                if (parser == null) {
                    synchronized (g7_2.class) {
                        parser = zzg;
                        if (parser == null) {
                            zzg = parser = new Ka_2(zzf);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        g7_2 c = new g7_2();
        zzf = c;
        Pa_2.j(g7_2.class, c);
    }

    /**
     * Static initializers run in text order, so zzb is set only after the static block above has
     * already built zzf.
     */
    private static final zzbgb zzb = new e7_2();
    private static volatile zzbho zzg;
    private static final g7_2 zzf;
}
