package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Message type holding three message-typed fields, e6_2, a6_2 and U4_2, with presence bits in zzg.
 * A default instance is registered with Pa_2 at class load. l serves the default, fresh instances,
 * an l5_2 over the default, a four-entry descriptor and a lazily created parser. No setters appear
 * in this class, so these fields keep their defaults unless other code fills them.
 */
public final class m5_2 extends Pa_2 implements zzbhh {
    private static final m5_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private e6_2 zzh;
    private a6_2 zzj;
    private U4_2 zzi;

    static {
        m5_2 defaultInstance = new m5_2();
        zzb = defaultInstance;
        Pa_2.j(m5_2.class, defaultInstance);
    }

    private m5_2() {
    }

    public static m5_2 m() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 message) {
        // With i shifted by one, i = 6 returns the default instance and i = 5 returns a new l5_2.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new m5_2();
            case 4:
                return new l5_2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                if (parser == null) {
                    // The lock plus re-check leaves exactly one Ka_2 stored, even under concurrent
                    // first calls.
                    synchronized (m5_2.class) {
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
