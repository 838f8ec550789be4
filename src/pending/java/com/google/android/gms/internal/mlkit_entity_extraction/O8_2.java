/*
 * Message type with a single zzbga field and one shared default instance registered with Pa_2 on
 * class load. By code, l returns the byte 1, a field description using Q9_2.a, a new instance, an
 * N8_2 bound to the default, the default itself, or a cached Ka_2 parser. Any other code returns
 * null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O8_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzg;
    private static final zzbgb zzb = new M8_2();
    private static final O8_2 zzf = new O8_2();
    /**
     * Every new instance starts with the shared Qa_2.d object here.
     */
    private zzbga zzh = Qa_2.d;

    static {
        Pa_2.j(O8_2.class, zzf);
    }

    private O8_2() {
    }

    public static O8_2 m() {
        return zzf;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            int unused = R9_2.a;
            return new sb_2(zzf, "", new Object[]{"", Q9_2.a});
        } else if (i == 4) {
            return new O8_2();
        } else {
            if (i == 5) {
                return new N8_2(zzf);
            }
            if (i == 6) {
                return zzf;
            }
            if (i != 7) {
                return null;
            }
            zzbho parser = zzg;
            // Double-checked locking on the volatile field creates at most one Ka_2 even when
            // threads race here.
            if (parser == null) {
                synchronized (O8_2.class) {
                    parser = zzg;
                    if (parser == null) {
                        parser = new Ka_2(zzf);
                        zzg = parser;
                    }
                }
            }
            return parser;
        }
    }
}
