/*
 * Defines a message with an int zzh, whose presence is recorded as a bit in zzg, and a list zzi,
 * with static helpers that write them in place. One default instance, zzb, is registered with Pa_2
 * at class load and backs the builder, the default lookup and the shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;

public final class cd_2 extends Pa_2 implements zzbhh {
    /**
     * Set once under the class lock; being volatile, any thread that reads it non-null also sees a
     * fully built parser.
     */
    private static volatile zzbho zzf;
    private static final cd_2 zzb = new cd_2();
    private int zzg;
    private int zzh;
    private zzbge zzi = rb_2.d;

    static {
        Pa_2.j(cd_2.class, zzb);
    }

    private cd_2() {
    }

    public static bd_2 m() {
        return (bd_2) zzb.d();
    }

    public static cd_2 n() {
        return zzb;
    }

    public static void o(cd_2 message, int value) {
        // Only bit 0 of zzg is set here; other bits keep their values.
        message.zzg |= 1;
        message.zzh = value;
    }

    public static void p(cd_2 message, ArrayList values) {
        zzbge list = message.zzi;
        // Copy the list before appending when it is not modifiable.
        if (!list.zzc()) {
            message.zzi = Pa_2.h(list);
        }
        T9_2.b(values, message.zzi);
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Dispatch is offset by one: i of 1 gives byte 1, 3 the sb_2 description, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", fd_2.class};
                return new sb_2(zzb, "", objects);
            case 3:
                return new cd_2();
            case 4:
                return new bd_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Lazily creates the shared parser.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (cd_2.class) {
                        parser = zzf;
                        // The second check inside the lock stops two racing threads from each
                        // building a parser.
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
