/*
 * Keeps one default instance, which the static block builds and r() returns. It stores strings,
 * counts, a status number, a timestamp, two lists and two Z9_2 values, and a bit mask zzg records
 * which of them were set. Static setters each take the target message, write a field and OR one
 * bit into zzg. The list setters first replace a list whose zzc() is false with Pa_2.h of it, then
 * write. l() answers numbered requests like its sibling classes, with op 5 giving an lj_2, and p()
 * returns the default's d() cast to lj_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;

public final class gk_2 extends Pa_2 implements zzbhh {
    private zzbge zzm;
    private Z9_2 zzr;
    private String zzi;
    private String zzh;
    private int zzk;
    private String zzj;
    private Z9_2 zzq;
    private int zzl;
    private zzbge zzp;
    private long zzn;
    private String zzo;
    private int zzg;

    public static gk_2 r() {
        return zzb;
    }

    /**
     * Strings start as the empty string rather than null, and both lists start at the shared
     * rb_2.d, so a new instance's s(), t(), u() and v() return non-null values.
     */
    private gk_2() {
        String empty = "";
        this.zzh = empty;
        this.zzi = empty;
        this.zzj = empty;
        zzbge emptyFiles = rb_2.d;
        this.zzm = emptyFiles;
        zzbge emptyTags = rb_2.d;
        this.zzo = empty;
        this.zzp = emptyTags;
    }

    @Override
    public final Object l(int op, Pa_2 arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Tj_2 unspecified = Tj_2.UNSPECIFIED;
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ej_2.class,
                        "",
                        "",
                        "",
                        Gj_2.a,
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new sb_2(
                        zzb, "", objects);
            case 3:
                return new gk_2();
            case 4:
                return new lj_2(
                        zzb);
            case 5:
                return zzb;
            case 6:
                // The same double-checked locking as elsewhere: zzf is re-read under the class
                // lock, so only one Ka_2 is ever stored.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (gk_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            zzf = parser = new Ka_2(zzb);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        gk_2 c = new gk_2();
        zzb = c;
        Pa_2.j(gk_2.class, c);
    }

    private static volatile zzbho zzf;
    private static final gk_2 zzb;

    /**
     * Counts the entries in zzm, the list that A() and z() add to.
     */
    public final int m() {
        return zzm.size();
    }

    public final int n() {
        return zzk;
    }

    public final long o() {
        return zzn;
    }

    public final Tj_2 q() {
        Tj_2 status;
        // When Tj_2.zzb gives null for the stored number, q() returns UNSPECIFIED instead of null.
        if ((status = Tj_2.zzb(this.zzl)) == null) {
            status = Tj_2.UNSPECIFIED;
        }

        return status;
    }

    public final String s() {
        return zzh;
    }

    public final String t() {
        return zzi;
    }

    public final String u() {
        return zzo;
    }

    public final zzbge v() {
        return zzm;
    }

    public static void A(gk_2 message, ArrayList values) {
        zzbge existing = message.zzm;
        // When zzc() is false, the list is swapped for Pa_2.h(existing) first, and T9_2.b then
        // writes into the swapped list.
        if (!existing.zzc()) {
            message.zzm = Pa_2.h(existing);
        }

        T9_2.b(values, message.zzm);
    }

    public static void B(gk_2 message, long timestampMs) {
        // The bit is set even for 0 or a negative timestamp. For example, w() then B() leaves zzg
        // at 1 | 32 = 33.
        message.zzg |= 32;
        message.zzn = timestampMs;
    }

    public static void C(gk_2 message, String hash) {
        // A null hash throws before either zzg or zzo changes, so the message is left as it was.
        if (hash == null) {
            throw new NullPointerException();
        }

        message.zzg |= 64;
        message.zzo = hash;
    }

    public static void D(gk_2 message, zzbge values) {
        zzbge existing = message.zzp;
        // Uses the same copy-before-write check as A(), but on the second list, zzp.
        if (!existing.zzc()) {
            message.zzp = Pa_2.h(existing);
        }

        T9_2.b(values, message.zzp);
    }

    public static void E(gk_2 message, Z9_2 value) {
        // Null is rejected before the field or bit 128 changes, so a failed call leaves the
        // message untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        message.zzq = value;
        message.zzg |= 128;
    }

    public static void F(gk_2 message, Z9_2 value) {
        // Same rule as E(), but for zzr and bit 256.
        if (value == null) {
            throw new NullPointerException();
        }
        message.zzr = value;
        message.zzg |= 256;
    }

    public static void G(gk_2 message, String modelName) {
        if (modelName == null) {
            throw new NullPointerException();
        }
        message.zzg |= 2;
        message.zzi = modelName;
    }

    public static void H(gk_2 message, String url) {
        // Unlike the other string setters, this one has no null check: any value, null included,
        // is stored and bit 4 is set.
        message.zzg |= 4;
        message.zzj = url;
    }

    public static lj_2 p() {
        // l() creates the lj_2 type for op 5, and this cast assumes d() returns one.
        return (lj_2) (zzb.d());
    }

    public static void w(gk_2 message, String id) {
        if (id == null) {
            throw new NullPointerException();
        }
        message.zzg |= 1;
        message.zzh = id;
    }

    /**
     * Sets bit 8 along with zzk; there is no range check, so zero or negative counts are kept.
     */
    public static void x(gk_2 message, int count) {
        message.zzg |= 8;
        message.zzk = count;
    }

    public static void y(gk_2 message, Tj_2 status) {
        if (status == null) {
            throw new NullPointerException();
        }
        message.zzg |= 16;

        // Stores the status's number a rather than the enum, and q() maps that number back through
        // Tj_2.zzb.
        message.zzl = status.a;
    }

    /**
     * Adds a single ej_2 to zzm after the same copy-before-write check as A(), without setting any
     * bit in zzg.
     */
    public static void z(gk_2 message, ej_2 value) {
        zzbge list = message.zzm;
        if (!list.zzc()) {
            message.zzm = Pa_2.h(list);
        }
        message.zzm.add(value);
    }

}
