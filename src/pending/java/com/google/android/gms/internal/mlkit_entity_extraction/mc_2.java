/*
 * Message class whose default instance zzb is made and passed to Pa_2.j when the class loads. l
 * answers by methodId: 1 gives (byte) 1, 3 an sb_2 over the default, 4 a new instance, 5 an lc_2
 * on the default, 6 the default, 7 a shared Ka_2; other ids give null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class mc_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final mc_2 zzb;
    private int zzg;
    private int zzh;

    private mc_2() {
    }

    public static mc_2 m() {
        return zzb;
    }

    @Override
    public final Object l(final int methodId, final Pa_2 message) {
        final int n = methodId - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            final Object[] args = {"", ""};
            mc_2 defaultInstance;
            defaultInstance = zzb;
            return new sb_2(defaultInstance, "", args);
        }
        if (n == 3) {
            return new mc_2();
        }
        if (n == 4) {
            return new lc_2(mc_2.zzb);
        }
        if (n == 5) {
            return mc_2.zzb;
        }
        if (n == 6) {
            // Double-checked creation: volatile zzf is read without the lock and rechecked under
            // it, so only one Ka_2 is ever stored.
            zzbho parser = mc_2.zzf;
            if (parser == null) {
                synchronized (mc_2.class) {
                    parser = mc_2.zzf;
                    if (parser == null) {
                        parser = new Ka_2(mc_2.zzb);
                        mc_2.zzf = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }

    static {
        Pa_2.j(mc_2.class, zzb = new mc_2());
    }
}
