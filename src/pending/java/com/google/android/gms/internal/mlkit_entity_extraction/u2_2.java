/*
 * A message type whose default instance is built and registered with Pa_2.j when the class loads.
 * It holds a repeated i2_2 field, two repeated long fields and three scalar fields whose presence
 * is tracked as bits in zzg. The static helpers change a given message in place, copying a list
 * before its first write. l() answers Pa_2's numbered requests by operation code, and m() starts a
 * t2_2 builder from the default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u2_2 extends Pa_2 implements zzbhh {
    private static final u2_2 zzb;
    /**
     * Created lazily in l case 7; it is volatile so the double-checked locking there publishes a
     * fully built parser.
     */
    private static volatile zzbho zzf;
    /**
     * Presence bits: 1 for zzk, 2 for zzl and 4 for zzm, set by r, s and t.
     */
    private int zzg;
    private zzbge zzh;
    private zzbgd zzi;
    private zzbgd zzj;
    private long zzk;
    private long zzl;
    private int zzm;

    static {
        u2_2 instance = new u2_2();
        zzb = instance;
        Pa_2.j(u2_2.class, instance);
    }

    /**
     * All three list fields start from shared static lists; o, p and q swap in a copy before
     * adding whenever zzc() is false, so those shared lists are not written to.
     */
    private u2_2() {
        zzbge emptyList = rb_2.d;
        this.zzh = emptyList;
        zzbgd emptyLongList = cb_2.d;
        this.zzi = emptyLongList;
        this.zzj = emptyLongList;
    }

    /**
     * Asks the default instance's d() for a new builder and casts it to t2_2.
     */
    public static t2_2 m() {
        return (t2_2) zzb.d();
    }

    public static u2_2 n() {
        return zzb;
    }

    public static void o(u2_2 message, i2_2 value) {
        zzbge list = message.zzh;
        // A list whose zzc() is false is first replaced by Pa_2.h's copy, and only then does add
        // run.
        if (!list.zzc()) {
            message.zzh = Pa_2.h(list);
        }
        message.zzh.add(value);
    }

    // Replaces an immutable list with a larger mutable copy before appending.
    public static void p(u2_2 message, long value) {
        zzbgd list = message.zzi;
        if (!list.zzc()) {
            int size = list.size();
            // The new capacity is 10 for an empty list and twice the size otherwise, so a list of
            // 6 is copied into one sized 12.
            message.zzi = list.zzd(size == 0 ? 10 : size + size);
        }
        message.zzi.zze(value);
    }

    /**
     * Same copy-then-append rule as p, applied to the second long list zzj.
     */
    public static void q(u2_2 message, long value) {
        zzbgd list = message.zzj;
        if (!list.zzc()) {
            int size = list.size();
            message.zzj = list.zzd(size == 0 ? 10 : size + size);
        }
        message.zzj.zze(value);
    }

    public static void r(u2_2 message, long value) {
        // Each setter ORs in only its own bit, so setting one field never clears another field's
        // presence.
        message.zzg |= 1;
        message.zzk = value;
    }

    public static void s(u2_2 message, long value) {
        message.zzg |= 2;
        message.zzl = value;
    }

    public static void t(u2_2 message, int value) {
        message.zzg |= 4;
        message.zzm = value;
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
                // The only non-string entry is i2_2.class, the same type that o() appends to zzh.
                return new sb_2(zzb, "", new Object[]{"", "", i2_2.class, "", "", "", "", ""});
            case 4:
                return new u2_2();
            case 5:
                return new t2_2(zzb);
            case 6:
                return zzb;
            case 7:
                // The unsynchronized read serves every call after the first, and the re-read under
                // the class lock stops two threads from each storing a parser.
                zzbho parser = zzf;
                if (parser == null)
                {
                    synchronized (u2_2.class)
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
        // Code 2, and any code above 7, return null.
        return null;
    }
}
