/*
 * Pa_2 subclass with one shared instance, registered through Pa_2.j in the static block. The
 * static setters r, s and t store into a given instance and set bits 1, 2 and 1024 of zzg to
 * record which ones ran. u appends to the zzt list, o, p and q read strings back, and v reports
 * bit 2. l answers requests on methodToInvoke in the same pattern used by h6_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h9_2 extends Pa_2 implements zzbhh {
    private static final h9_2 zzb;
    private static volatile zzbho zzf;
    private int zzg;
    private int zzj;
    private Z9_2 zzk;
    private Z9_2 zzl;
    private te_2 zzm;
    private int zzn;
    private int zzo;
    private long zzp;
    private long zzq;
    private Pb_2 zzr;
    private boolean zzs;
    private int zzu;
    private int zzw;
    private long zzx;
    private String zzh;
    private String zzi;
    private zzbge zzt;
    private zzbge zzv;
    private String zzy;
    private zzbge zzz;

    static {
        h9_2 instance = new h9_2();
        zzb = instance;
        Pa_2.j(h9_2.class, instance);
    }

    /**
     * The strings start empty, and zzt, zzv and zzz all start as the same rb_2.d object.
     */
    private h9_2() {
        this.zzh = "";
        this.zzi = "";
        this.zzt = rb_2.d;
        this.zzv = this.zzt;
        this.zzy = "";
        this.zzz = this.zzv;
    }

    /**
     * Calls d() on the shared instance and casts the result; a result that is not an R8_2 throws
     * ClassCastException.
     */
    public static R8_2 m() {
        return (R8_2) zzb.d();
    }

    public static h9_2 n() {
        return zzb;
    }

    /**
     * Unlike s, r makes no getClass() call, so a null value is stored instead of throwing.
     */
    public static void r(h9_2 instance, String value) {
        instance.zzg |= 1;
        instance.zzh = value;
    }

    public static void s(h9_2 instance, String value) {
        // getClass() throws NullPointerException for null before any field changes, so zzg stays
        // as it was.
        value.getClass();
        instance.zzg |= 2;
        instance.zzi = value;
    }

    public static void t(h9_2 instance, Pb_2 value) {
        instance.zzr = value;
        instance.zzg |= 1024;
    }

    /**
     * u adds to zzt only after checking zzc(); when that returns false, the list is first replaced
     * with Pa_2.h(arr). u leaves zzg unchanged.
     */
    public static void u(h9_2 instance, T7_2 entry) {
        zzbge arr = instance.zzt;
        if (!arr.zzc()) {
            instance.zzt = Pa_2.h(arr);
        }
        instance.zzt.add(entry);
    }

    @Override
    public final Object l(int methodToInvoke,
                          Pa_2 template) {
        // Same dispatch as h6_2: case 2 builds an sb_2 from zzb and a 25-element table mixing
        // empty strings with classes and static fields, and case 4 returns an R8_2. Unlisted cases
        // return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = new Object[25];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = T7_2.class;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = u8_2.a;
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = Oc_2.class;
                objArr[15] = "";
                // Bj_2.a is read before Aj_2.a
                int unused = Bj_2.a;
                objArr[16] = Aj_2.a;
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = ue_2.a;
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                return new sb_2(zzb, "", objArr);
            }
            case 3: {
                return new h9_2();
            }
            case 4: {
                return new R8_2(zzb);
            }
            case 5: {
                return zzb;
            }
            // Double-checked creation on the volatile zzf, so every caller shares one Ka_2.
            case 6: {
                zzbho p = zzf;
                if (p == null) {
                    synchronized (h9_2.class) {
                        p = zzf;
                        if (p == null) {
                            p = new Ka_2(zzb);
                            zzf = p;
                        }
                    }
                }
                return p;
            }
        }
        return null;
    }

    public final String o() {
        return zzh;
    }

    public final String p() {
        return zzi;
    }

    public final String q() {
        return zzy;
    }

    /**
     * True only after s has run on this instance, since s is the only method here that sets bit 2.
     */
    public final boolean v() {
        return (zzg & 2) != 0;
    }
}
