/*
 * Message type with three int fields, built around one default instance handed to Pa_2.j when the
 * class loads. l returns that instance, fresh copies, a p8_2 wrapper, sb_2 schema data built with
 * w8_2.a and J5_2.a, or a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q8_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final q8_2 zzb = new q8_2();
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        Pa_2.j(q8_2.class, zzb);
    }

    private q8_2() {
    }

    public static q8_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are shifted by one, so i = 2 matches no case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", w8_2.a, "", J5_2.a});
            case 3:
                return new q8_2();
            case 4:
                return new p8_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking on the volatile zzf builds at most one parser, even under
                // concurrent first calls.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (q8_2.class) {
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
