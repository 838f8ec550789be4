package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Message type with one int and two long fields, each tracked by a bit in zzg, plus a shared
 * default instance registered at class load. The static setters o, p and q write straight into the
 * message passed to them, and l hands out the default, new instances, l2_2 objects, a descriptor
 * and a lazily built parser.
 */
public final class m2_2 extends Pa_2 implements zzbhh {
    private static final m2_2 zzb;
    private static volatile zzbho zzf;
    /**
     * Presence bits: 1 for zzh, 2 for zzi, 4 for zzj; the bits do not follow the declaration
     * order.
     */
    private int zzg;
    private int zzh;
    private long zzj;
    private long zzi;

    static {
        m2_2 defaultInstance = new m2_2();
        zzb = defaultInstance;
        Pa_2.j(m2_2.class, defaultInstance);
    }

    private m2_2() {
    }

    public static l2_2 m() {
        // The value from d() on the default instance is cast to l2_2, and the cast fails if d()
        // returns any other type.
        return (l2_2) zzb.d();
    }

    public static m2_2 n() {
        return zzb;
    }

    public static void o(m2_2 message, int value) {
        // Sets bit 1. Calling o and then q leaves zzg at 1 | 4 = 5.
        message.zzg |= 1;
        message.zzh = value;
    }

    /**
     * Bit 2 marks zzi, even though zzj is declared first.
     */
    public static void p(m2_2 message, long value) {
        message.zzg |= 2;
        message.zzi = value;
    }

    /**
     * Bit 4 marks zzj.
     */
    public static void q(m2_2 message, long value) {
        message.zzg |= 4;
        message.zzj = value;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 message) {
        // As in the other messages here, i minus one picks the case; i = 2 and unknown selectors
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new m2_2();
            case 4:
                return new l2_2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                if (parser == null) {
                    // The second null check under the lock keeps a single Ka_2 when threads race.
                    synchronized (m2_2.class) {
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
