/*
 * Defines a Pa_2 message type that has a single shared default instance, registered through Pa_2.j
 * when the class loads. l() dispatches on a one-based operation code and returns, in turn: the
 * byte 1, an sb_2 description, a fresh instance, a d5_2 built on the default instance, the default
 * instance itself, or a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e5_2 extends Pa_2 implements zzbhh {
    private static final e5_2 zzb;
    private int zzg;
    private e6_2 zzh;
    private a6_2 zzj;
    private U4_2 zzi;
    private static volatile zzbho zzf;

    @Override
    public final Object l(int op, Pa_2 message) {
        // op 1 maps to case 0; op 2, and any code outside 1 and 3 to 7, returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new e5_2();
            case 4:
                return new d5_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking on the volatile zzf builds the Ka_2 parser at most once,
                // even when threads race here.
                zzbho messageParser = zzf;
                if (messageParser == null) {
                    synchronized (e5_2.class) {
                        messageParser = zzf;
                        if (messageParser == null) {
                            messageParser = new Ka_2(zzb);
                            zzf = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    static {
        e5_2 instance = new e5_2();
        zzb = instance;
        Pa_2.j(e5_2.class, instance);
    }

    private e5_2() {
    }

    public static e5_2 m() {
        return zzb;
    }
}
