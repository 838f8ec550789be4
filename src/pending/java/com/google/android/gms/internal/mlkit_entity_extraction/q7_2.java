/*
 * Message type that holds four nested values (e6_2, n6_2, n7_2, p7_2) and an int, around one
 * default instance handed to Pa_2.j when the class loads. l hands out that instance, fresh copies,
 * a j7_2 wrapper, sb_2 schema data or a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q7_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final q7_2 zzb = new q7_2();
    private int zzg;
    private e6_2 zzh;
    private n6_2 zzi;
    private n7_2 zzj;
    private p7_2 zzk;

    static {
        Pa_2.j(q7_2.class, zzb);
    }

    private q7_2() {
    }

    public static q7_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are shifted by one. Code 1 always answers 1, and unlisted codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new q7_2();
            case 4:
                return new j7_2(zzb);
            case 5:
                return zzb;
            case 6:
                // The parser is created lazily under the class lock and published through the
                // volatile zzf, which stops duplicate creation.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (q7_2.class) {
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
