/*
 * Pa_2 subclass whose single shared instance zzb is created and registered through Pa_2.j when the
 * class loads. Its l method returns the objects tied to that instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h6_2 extends Pa_2 implements zzbhh {
    private static final h6_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private long zzh;

    static {
        h6_2 instance = new h6_2();
        zzb = instance;
        Pa_2.j(h6_2.class, instance);
    }

    private h6_2() {
    }

    public static h6_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int methodToInvoke,
                          Pa_2 template) {
        // methodToInvoke is shifted down by one: case 0 returns byte 1, case 2 an sb_2 built from
        // zzb and an object table, case 3 a fresh instance, case 4 an f6, case 5 zzb itself. Case
        // 1 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = {"", "", "", g6_2.a, "", Z5_2.a, "", "", "", ""};
                return new sb_2(zzb, "", objArr);
            }
            case 3: {
                return new h6_2();
            }
            case 4: {
                return new f6(zzb);
            }
            case 5: {
                return zzb;
            }
            // zzf is volatile and is read again inside the class lock, so concurrent callers
            // create at most one Ka_2 and all receive the same one.
            case 6: {
                zzbho p = zzf;
                if (p == null) {
                    synchronized (h6_2.class) {
                        p = zzf;
                        if (p == null) {
                            p = new Ka_2(zzb);
                            zzf = p;
                        }
                    }
                }
                return p;
            }
        }
        return null;
    }
}
