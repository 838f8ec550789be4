/*
 * Defines a Pa_2 message with a shared default instance registered on class load, and a bitmask
 * zzg that records which fields have been set. The static setters write a field and set its bit.
 * m() returns a d6_2 obtained through d() on the default instance. l() answers the same operation
 * codes as the other message types here; its sb_2 description also references J5_2.a and g8_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e6_2 extends Pa_2 implements zzbhh {
    private static final e6_2 zzb;
    private int zzg;
    private long zzh;
    private int zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private int zzn;
    private boolean zzp;
    private boolean zzq;
    private zzbge zzo = rb_2.d;
    private static volatile zzbho zzf;

    public static d6_2 m() {
        return (d6_2) zzb.d();
    }

    public static void p(e6_2 event, int value) {
        // Stores the value minus one, so a caller's 1 is kept as 0, and sets presence bit 2.
        event.zzi = value - 1;
        event.zzg |= 2;
    }

    @Override
    public final Object l(int op, Pa_2 message) {
        // op is one-based: op 1 returns the byte 1, and op 2 matches no case, so it yields null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", J5_2.a, "", "", "", "", "", "", g8_2.class, "", ""};
                return new sb_2(zzb, "", objects);
            case 3:
                return new e6_2();
            case 4:
                return new d6_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking on the volatile field creates a single shared Ka_2
                // parser.
                zzbho messageParser = zzf;
                if (messageParser == null) {
                    synchronized (e6_2.class) {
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
        e6_2 instance = new e6_2();
        zzb = instance;
        Pa_2.j(e6_2.class, instance);
    }

    private e6_2() {
    }

    public static void o(e6_2 instance, long value) {
        // Bit 1 in zzg marks zzh as set.
        instance.zzg |= 1;
        instance.zzh = value;
    }

    public static e6_2 n() {
        return zzb;
    }
}
