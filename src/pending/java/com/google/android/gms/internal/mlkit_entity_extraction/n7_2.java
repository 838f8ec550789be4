package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Pa_2 subclass with an int and an l7_2 field, a static default instance registered through
 * Pa_2.j, and an l method that answers by code.
 */
public final class n7_2 extends Pa_2 implements zzbhh {
    private static final n7_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private l7_2 zzh;

    static {
        n7_2 defaultInstance = new n7_2();
        zzb = defaultInstance;
        Pa_2.j(n7_2.class, defaultInstance);
    }

    private n7_2() {
    }

    public static n7_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This two-entry array is passed with the default instance to sb_2 when l is
                // called with 3.
                Object[] objects = {"", ""};
                n7_2 defaultInstance = zzb;
                return new sb_2(defaultInstance, "", objects);
            case 3:
                return new n7_2();
            case 4:
                return new m7_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Creates a single Ka_2 parser lazily; the second null check under the class lock
                // stops concurrent first calls from each storing their own.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (n7_2.class) {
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
