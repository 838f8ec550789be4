/*
 * Message with a one-of field: zzi holds the current value and zzh tags its type. The setters s, t
 * and u store a wd_2, Cd_2 or Ed_2 and set the tag to 1, 2 or 3. Getters check the tag before
 * casting and fall back to each type's default instance, and x turns the tag into a case number.
 * The default instance is created and registered with Pa_2 when the class loads, and l answers
 * numbered requests for its schema, instances, an Fd_2 and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gd_2 extends Pa_2 implements zzbhh {
    private static final Gd_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private Object zzi;
    /**
     * Tag values: 0 nothing set, 1 wd_2, 2 Cd_2, 3 Ed_2, 4 Kd_2, 5 Ad_2; the setters shown here
     * only produce 1 to 3.
     */
    private int zzh = 0;

    static {
        Gd_2 instance = new Gd_2();
        zzb = instance;
        Pa_2.j(Gd_2.class, instance);
    }

    private Gd_2() {
    }

    public static Fd_2 p() {
        return (Fd_2) zzb.d();
    }

    public static Gd_2 q() {
        return zzb;
    }

    public static void s(Gd_2 message, wd_2 value) {
        // getClass() throws NullPointerException on a null value before either field changes, so
        // the tag never points at a null zzi.
        value.getClass();
        message.zzi = value;
        message.zzh = 1;
    }

    public static void t(Gd_2 message, Cd_2 value) {
        value.getClass();
        // Setting one case overwrites whatever zzi held before, so only the last setter call
        // survives.
        message.zzi = value;
        message.zzh = 2;
    }

    public static void u(Gd_2 message, Ed_2 value) {
        value.getClass();
        message.zzi = value;
        message.zzh = 3;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Same shift as in the sibling messages: i == 1 gives byte 1, 3 the sb_2 schema listing
        // the five case classes, 4 a new Gd_2, 5 an Fd_2, 6 the default, 7 the parser, and other
        // codes return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objects = {"", "", "", wd_2.class, Cd_2.class, Ed_2.class, Kd_2.class, Ad_2.class};
                Gd_2 instance = zzb;
                return new sb_2(instance, "", objects);
            } else if (i2 == 3) {
                return new Gd_2();
            } else {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        // Double-checked locking on the volatile zzf, so at most one Ka_2 parser
                        // is ever published.
                        zzbho parser = zzf;
                        if (parser == null) {
                            synchronized (Gd_2.class) {
                                parser = zzf;
                                if (parser == null) {
                                    parser = new Ka_2(zzb);
                                    zzf = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzb;
                }
                return new Fd_2(zzb);
            }
        }
        return (byte) 1;
    }

    public final Ad_2 m() {
        // Checking the tag first avoids a ClassCastException on zzi; when another case or nothing
        // is set, the Ad_2 default is returned, never null.
        return this.zzh == 5 ? (Ad_2) this.zzi : Ad_2.o();
    }

    public final Cd_2 n() {
        return this.zzh == 2 ? (Cd_2) this.zzi : Cd_2.n();
    }

    public final Ed_2 o() {
        return this.zzh == 3 ? (Ed_2) this.zzi : Ed_2.n();
    }

    public final Kd_2 r() {
        return this.zzh == 4 ? (Kd_2) this.zzi : Kd_2.n();
    }

    public final boolean v() {
        return this.zzh == 1;
    }

    public final boolean w() {
        return this.zzh == 4;
    }

    /**
     * Tags 1 to 5 map to themselves, tag 0 (nothing set) maps to 6, and any other value maps to 0;
     * for example, after t() x returns 2, and on a fresh message it returns 6.
     */
    public final int x() {
        int i = this.zzh;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return i != 4 ? i != 5 ? 0 : 5 : 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 6;
    }
}
