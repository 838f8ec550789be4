/*
 * Holds an int, a float and an E6_2 beside zzg; with no setters, m only returns the shared
 * default, and l maps Pa_2 operation codes to results.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class i7_2 extends Pa_2 implements zzbhh {
    private static final i7_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private int zzh;
    private float zzi;
    private E6_2 zzj;

    private i7_2() {
    }

    public static i7_2 m() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 pa_2) {
        // Subtracting one maps code 5 to case 4, a new h7_2 over the default; code 2 and unknown
        // codes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new sb_2(zzb, "", objArr);
            case 3:
                return new i7_2();
            case 4:
                return new h7_2(zzb);
            case 5:
                return zzb;
            case 6:
                // The volatile read is repeated inside the lock so only one Ka_2 is ever stored in
                // zzf.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (i7_2.class) {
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

    static {
        // zzb is assigned before the Pa_2.j registration.
        i7_2 defaultInstance = new i7_2();
        zzb = defaultInstance;
        Pa_2.j(i7_2.class, defaultInstance);
    }
}
