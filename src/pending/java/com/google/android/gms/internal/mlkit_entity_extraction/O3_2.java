/*
 * Message type with one shared default instance, registered with Pa_2 when the class loads, and a
 * dispatcher l that returns per-type objects by integer code. Code 3 gives an sb_2 describing its
 * fields, 4 a new empty instance and 5 a K3_2 bound to the default. Code 6 gives the default
 * itself, 7 a lazily created Ka_2 parser and 1 the byte 1; other codes return null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O3_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzi;
    private static final zzbgb zzb = new H3_2();
    private static final zzbgb zzf = new I3_2();
    private static final zzbgb zzg = new J3_2();
    private static final O3_2 zzh = new O3_2();
    private int zzj;
    private long zzk;
    private int zzp;
    private int zzq;
    private zzbga zzl = Qa_2.d;
    /**
     * zzm and zzn start as the same Qa_2.d object as zzl; this relies on zzl being declared first.
     */
    private zzbga zzm = zzl;
    private zzbga zzn = zzm;
    private String zzo = "";

    static {
        // Runs after zzh is created, since static fields initialize in textual order before this
        // block.
        Pa_2.j(O3_2.class, zzh);
    }

    private O3_2() {
    }

    public static O3_2 m() {
        return zzh;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new sb_2(zzh,
                    "",
                    new Object[]{"", "", "", N3_2.a, "", N3_2.a, "", N3_2.a, "", "", L3_2.a, ""});
        } else if (i == 4) {
            return new O3_2();
        } else {
            if (i == 5) {
                return new K3_2(zzh);
            }
            if (i == 6) {
                return zzh;
            }
            if (i != 7) {
                return null;
            }
            zzbho parser = zzi;
            // Double-checked locking: the volatile field lets readers skip the lock once it is
            // set. The recheck inside the lock stops two threads from each creating a parser.
            if (parser == null) {
                synchronized (O3_2.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new Ka_2(zzh);
                        zzi = parser;
                    }
                }
            }
            return parser;
        }
    }
}
