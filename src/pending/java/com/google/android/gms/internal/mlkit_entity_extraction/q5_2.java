/*
 * Message type with one shared default instance, handed to Pa_2.j when the class loads, and int
 * and long fields reachable only through generic handling. l returns that instance, a fresh copy,
 * an n5_2 wrapper, sb_2 schema data built with p5_2.a and J5_2.a, or a cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q5_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final q5_2 zzb = new q5_2();
    private int zzg;
    private int zzh;
    private int zzi;
    private long zzj;
    private int zzk;

    static {
        Pa_2.j(q5_2.class, zzb);
    }

    private q5_2() {
    }

    public static q5_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are shifted by one, and code 1 always reports the constant 1, so no per-instance
        // state is kept for it.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", p5_2.a, "", "", "", J5_2.a});
            case 3:
                return new q5_2();
            case 4:
                return new n5_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked lock on the volatile zzf, so that at most one parser is ever
                // published, even when threads race on first use.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (q5_2.class) {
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
