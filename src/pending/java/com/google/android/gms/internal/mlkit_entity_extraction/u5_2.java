/*
 * A message type with an int bit field, an i7_2 field and an int field. Its default instance is
 * created and registered with Pa_2.j when the class loads, and m() returns that same instance. l()
 * answers by operation code; case 7 builds the Ka_2 parser at most once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u5_2 extends Pa_2 implements zzbhh {
    private static final u5_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private i7_2 zzh;
    private int zzi;

    static {
        u5_2 instance = new u5_2();
        zzb = instance;
        Pa_2.j(u5_2.class, instance);
    }

    private u5_2() {
    }

    public static u5_2 m() {
        return zzb;
    }

    // Returns the initialization flag, message info, a new instance, a builder, the default instance or the parser.
    @Override
    public final Object l(int methodToInvoke, Pa_2 argument)
    {
        switch (methodToInvoke)
        {
            case 1:
            {
                return (byte) 1;
            }
            case 3:
                // J5_2.a is the only entry in the info array that is not a string.
                return new sb_2(zzb, "", new Object[]{"", "", "", J5_2.a});
            case 4:
                return new u5_2();
            case 5:
                return new t5_2(zzb);
            case 6:
                return zzb;
            case 7:
                // The volatile read is tried first, then re-read under the class lock, so only one
                // parser is ever stored.
                zzbho parser = zzf;
                if (parser == null)
                {
                    synchronized (u5_2.class)
                    {
                        parser = zzf;
                        if (parser == null)
                        {
                            parser = new Ka_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
        }
        // Code 2, and codes above 7, fall through to null.
        return null;
    }
}
