/*
 * Defines a Pa_2 message with two strings that start empty, two ints, a nested Ge_2, and a
 * presence bitmask zzg, along with read accessors. n() falls back to Ge_2's default instance when
 * the nested field is null. r(), s() and t() test bits 16, 2 and 8 of zzg. u() maps the stored int
 * zzk to a code that is never 0. l() answers the operation codes shared with the other message
 * types here.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ef_2 extends Pa_2 implements zzbhh {
    private static final ef_2 zzb;
    private int zzg;
    private Ge_2 zzl;
    private String zzh;
    private String zzj;
    private int zzi;
    private int zzk;
    private static volatile zzbho zzf;

    public final int m() {
        return this.zzi;
    }

    public final Ge_2 n() {
        Ge_2 details = this.zzl;
        Ge_2 result;
        // Callers never see null: an unset nested message reads as Ge_2's shared default instance.
        if (details == null) {
            result = Ge_2.n();
        } else {
            result = details;
        }

        return result;
    }

    public final String p() {
        return this.zzj;
    }

    public final String q() {
        return this.zzh;
    }

    public final boolean r() {
        boolean set;
        // r() is true only when bit 16 of zzg is set, independent of the value in the related
        // field.
        if ((this.zzg & 16) != 0) {
            set = true;
        } else {
            set = false;
        }

        return set;
    }

    public final boolean s() {
        boolean set;
        if ((this.zzg & 2) != 0) {
            set = true;
        } else {
            set = false;
        }

        return set;
    }

    public final boolean t() {
        boolean set;
        if ((this.zzg & 8) != 0) {
            set = true;
        } else {
            set = false;
        }

        return set;
    }

    public final int u() {
        int state = this.zzk;
        int marker = df_2.a;
        int result;
        // zzk values 0 and 1 become 1 and 2; anything else becomes 0.
        switch (state) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            default:
                result = 0;
        }

        // A 0 result is replaced by 1. For example, zzk = 5 gives 0 in the switch and then returns
        // 1, the same as zzk = 0.
        return result == 0 ? 1 : result;
    }

    @Override
    public final Object l(int op, Pa_2 message) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", cf_2.a, ""};
                return new sb_2(zzb, "", objects);
            case 3:
                return new ef_2();
            case 4:
                return new af_2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho messageParser = zzf;
                // Double-checked locking on the volatile zzf builds the Ka_2 parser at most once
                // across threads.
                if (messageParser == null) {
                    synchronized (ef_2.class) {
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
        ef_2 instance = new ef_2();
        zzb = instance;
        Pa_2.j(ef_2.class, instance);
    }

    private ef_2() {
        // Both strings start as "" rather than null, so q() and p() return "" on a fresh or
        // default instance.
        this.zzh = "";
        this.zzj = "";
    }

    public static ef_2 o() {
        return zzb;
    }
}
