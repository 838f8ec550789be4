/*
 * Message type with one shared default instance, registered with Pa_2 when the class loads. l
 * answers numbered requests from the Pa_2 machinery.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ac_2 extends Pa_2 implements zzbhh {
    /**
     * Lazily created parser cache; volatile, so a thread that reads it as non-null also sees a
     * fully built parser.
     */
    private static volatile zzbho zzf;
    private static final Ac_2 zzb = new Ac_2();
    private int zzg;
    private int zzh;
    private tc_2 zzi;
    private mc_2 zzj;

    static {
        // Runs after zzb is set because static initialisers execute in textual order, so the
        // registered default is never null.
        Pa_2.j(Ac_2.class, zzb);
    }

    private Ac_2() {
    }

    public static Ac_2 m() {
        return zzb;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object l(int operation, Pa_2 firstArg) {
        // Subtracting one maps operation 1 to case 0. Operation 2, and any value outside 1 and 3
        // to 7, reaches default and yields null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", zc_2.a, "", ""});
            case 3:
                return new Ac_2();
            case 4:
                return new yc_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking. The unlocked read avoids the lock once the parser
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (Ac_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new Ka_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
