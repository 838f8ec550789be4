/*
 * Message type with a presence-bit int, a float and a string, plus one shared default instance
 * registered with Pa_2 at class load. Every other object comes from l: its selector returns the
 * default, a fresh empty instance, a k7_2 over the default, a descriptor, or a lazily built
 * parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class l7_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final l7_2 zzb;
    private int zzg;
    private float zzh;
    private String zzi = "";

    static {
        l7_2 defaultInstance = new l7_2();
        zzb = defaultInstance;
        Pa_2.j(l7_2.class, defaultInstance);
    }

    private l7_2() {
    }

    public static l7_2 m() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 message) {
        // The selector is shifted down by one, so i = 7 reaches case 6; i = 2 and unknown values
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new l7_2();
            case 4:
                return new k7_2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                if (parser == null) {
                    // Re-reading the volatile field under the class lock stops two racing threads
                    // from each storing a Ka_2.
                    synchronized (l7_2.class) {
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
