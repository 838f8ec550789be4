/*
 * Message type built around one shared default instance, which is handed to Pa_2.j when the class
 * loads. l serves that instance, fresh copies, an if__2 wrapper, sb_2 schema data or a parser that
 * is built on first use. p parses raw bytes into a checked instance. The accessors return the long
 * zzj and turn three int fields into codes 1 to 3, mapping any unknown raw value to 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class pf_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final pf_2 zzb = new pf_2();
    private int zzg;
    private int zzh;
    private int zzi;
    private long zzj;
    private int zzk;

    static {
        Pa_2.j(pf_2.class, zzb);
    }

    private pf_2() {
    }

    public static pf_2 n() {
        return zzb;
    }

    public static pf_2 o() {
        return zzb;
    }

    /**
     * Parses the whole array, from offset 0 to its length, with the given registry. If
     * Pa_2.k(parsed, true) is false, it throws a Va_2 carrying the message of a new C2.b_2 and
     * never returns the parsed object.
     */
    public static pf_2 p(byte[] bytes, za_2 registry) throws Va_2 {
        Pa_2 parsed = Pa_2.g(zzb, bytes, 0, bytes.length, registry);
        if (!Pa_2.k(parsed, true)) {
            Throwable error = new C2.b_2();
            throw new Va_2(error.getMessage());
        }
        return (pf_2) parsed;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Unlike some sibling types, code 1 always answers the constant 1, and the default branch
        // stores nothing.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", nf_2.a, "", kf_2.a, "", gf_2.a, ""});
            case 3:
                return new pf_2();
            case 4:
                return new if__2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho parser = zzf;
                // Double-checked lock: the volatile field lets readers skip the lock once the
                // parser exists, and the re-read under the lock prevents two parsers from being
                // created.
                if (parser == null) {
                    synchronized (pf_2.class) {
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

    public final long m() {
        return this.zzj;
    }

    /**
     * Maps zzk 0 to 1 and 1 to 2. Any other value, for example 5, gives 0, which is then returned
     * as 1.
     */
    public final int q() {
        int kind = this.zzk;
        int unused = hf_2.a;
        int i;
        if (kind != 0) {
            if (kind != 1) {
                i = 0;
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    /**
     * Maps zzi 0, 1 and 2 to 1, 2 and 3. Any other value falls back to 1, as in q.
     */
    public final int r() {
        int status = this.zzi;
        int unused = lf_2.a;
        int i;
        if (status != 0) {
            i = 2;
            if (status != 1) {
                if (status != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    /**
     * Same mapping as r, applied to zzh.
     */
    public final int s() {
        int phase = this.zzh;
        int unused = of_2.a;
        int i;
        if (phase != 0) {
            i = 2;
            if (phase != 1) {
                if (phase != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
