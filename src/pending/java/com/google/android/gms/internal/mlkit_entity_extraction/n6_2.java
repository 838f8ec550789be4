package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Holds an int and three floats in the same layout as the other Pa_2 subclasses: a static default
 * instance registered by Pa_2.j and an l method dispatching on a code.
 */
public final class n6_2 extends Pa_2 implements zzbhh {
    private static final n6_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private float zzh;
    private float zzi;
    private float zzj;

    static {
        n6_2 defaultInstance = new n6_2();
        zzb = defaultInstance;
        Pa_2.j(n6_2.class, defaultInstance);
    }

    private n6_2() {
    }

    public static n6_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are offset by one: l(4) returns a new n6_2, l(5) an m6_2 over the default and l(6)
        // the default itself, while 2 or anything above 7 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                n6_2 defaultInstance = zzb;
                return new sb_2(defaultInstance, "", objects);
            case 3:
                return new n6_2();
            case 4:
                return new m6_2(zzb);
            case 5:
                return zzb;
            case 6:
                // The parser is created once under the class lock and cached in the volatile zzf.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (n6_2.class) {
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
