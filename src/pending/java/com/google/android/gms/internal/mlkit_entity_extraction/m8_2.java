package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Message type with a long, an int and three list fields, plus three static zzbgb objects built at
 * class load and a shared default instance. l supplies the default, fresh instances, a k8_2 over
 * the default, a parser, and a descriptor that lists the l8_2 validator three times.
 */
public final class m8_2 extends Pa_2 implements zzbhh {
    private static final zzbgb zzb;
    private static final zzbgb zzf;
    private static final zzbgb zzg;
    private static final m8_2 zzh;
    private static volatile zzbho zzi;
    private int zzj;
    private long zzk;
    private int zzo;
    /**
     * All three lists start as the shared Qa_2.d object rather than separate lists.
     */
    private zzbga zzl = Qa_2.d;
    private zzbga zzm;
    private zzbga zzn;

    static {
        // These are created before the default instance, so they exist when its registration runs.
        zzb = new h8_2();
        zzf = new i8_2();
        zzg = new j8_2();
        m8_2 defaultInstance = new m8_2();
        zzh = defaultInstance;
        Pa_2.j(m8_2.class, defaultInstance);
    }

    private m8_2() {
        // Copying zzl into zzm and zzn makes all three fields refer to that one shared object.
        zzbga emptyList = this.zzl;
        this.zzm = emptyList;
        this.zzn = emptyList;
    }

    public static m8_2 m() {
        return zzh;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                l8_2 validator = l8_2.a;
                // The validator sits in three slots of the nine-entry descriptor array, once per
                // list-type entry.
                return new sb_2(zzh, "", new Object[]{"", "", "", validator, "", validator, "", validator, ""});
            case 3:
                return new m8_2();
            case 4:
                return new k8_2(zzh);
            case 5:
                return zzh;
            case 6:
                zzbho parser = zzi;
                if (parser == null) {
                    // Synchronizing on the class, then re-reading zzi, ensures only one Ka_2 is
                    // ever published.
                    synchronized (m8_2.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new Ka_2(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
