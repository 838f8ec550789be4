/*
 * Message type holding a string and a list, with one shared default instance returned by both n()
 * and o(). l serves numbered requests such as a fresh instance, the default instance or a lazily
 * built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class Ad_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final Ad_2 zzb = new Ad_2();
    private int zzg;
    /**
     * Starts as the shared rb_2.d list, so m() reports that list's size until the field is
     * replaced.
     */
    private zzbge zzi = rb_2.d;
    private String zzh = "";

    private Ad_2() {
    }

    /**
     * Counts the same list object that q() returns directly.
     */
    public final int m() {
        return this.zzi.size();
    }

    public static Ad_2 n() {
        return zzb;
    }

    public static Ad_2 o() {
        return zzb;
    }

    public final String p() {
        return this.zzh;
    }

    public final List q() {
        return this.zzi;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object l(int operation, Pa_2 firstArg) {
        // Case 2 describes the fields with an sb_2 built over the default instance, listing zd_2
        // as a referenced class.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", "", zd_2.class};
                return new sb_2(zzb, "", objArr);
            case 3:
                return new Ad_2();
            case 4:
                return new xd_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking: the second read under the class lock ensures only one
                // Ka_2 parser is ever stored.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (Ad_2.class) {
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

    static {
        // Placed after zzb's initialiser in textual order, so the registered default is already
        // built.
        Pa_2.j(Ad_2.class, zzb);
    }
}
