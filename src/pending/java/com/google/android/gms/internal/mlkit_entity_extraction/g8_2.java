/*
 * Keeps one default instance with three int fields, which the static block builds, passes to
 * Pa_2.j with the class, and m() returns. In l(), op 1 gives the byte 1, op 3 an sb_2 whose object
 * array includes f8_2.a, op 4 a new instance, op 5 an e8_2, op 6 the default, and op 7 a lazily
 * made Ka_2. Any other op gives null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class g8_2 extends Pa_2 implements zzbhh {
    private int zzg;
    private int zzh;
    private int zzi;

    public static g8_2 m() {
        return zzb;
    }

    private g8_2() {
    }

    @Override
    public final Object l(int op, Pa_2 arg) {
        // The switch is on op minus one, so op 7 lands in case 6 and op 2 falls to default.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        f8_2.a,
                        ""
                };
                return new sb_2(
                        zzb, "", objects);
            case 3:
                return new g8_2();
            case 4:
                return new e8_2(
                        zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (g8_2.class) {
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
        g8_2 c = new g8_2();
        zzb = c;
        Pa_2.j(g8_2.class, c);
    }

    private static volatile zzbho zzf;
    private static final g8_2 zzb;
}
