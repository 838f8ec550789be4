/*
 * Message with seven value fields, each written by one static setter that also sets its own bit in
 * zzg. The bits are: o 1, p 2, q 4, r 8, s 16, t 32, u 64. A single shared default instance backs
 * m, n and the l operation codes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class i2_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final i2_2 zzb;
    private int zzg;
    private int zzi;
    private int zzk;
    private boolean zzl;
    private long zzm;
    private String zzh = "";
    private String zzj = "";
    private String zzn = "";

    private i2_2() {
    }

    public static h2_2 m() {
        return (h2_2) zzb.d();
    }

    public static i2_2 n() {
        return zzb;
    }

    public static void o(i2_2 message, String str) {
        // getClass throws NullPointerException on null before the bit is set, so a rejected call
        // leaves the message unchanged.
        str.getClass();
        // Bits accumulate: calling o then t leaves zzg at 1 | 32 = 33.
        message.zzg |= 1;
        message.zzh = str;
    }

    public static void p(i2_2 message, int i) {
        message.zzg |= 2;
        message.zzi = i;
    }

    public static void q(i2_2 message, String str) {
        str.getClass();
        message.zzg |= 4;
        message.zzj = str;
    }

    public static void r(i2_2 message, int i) {
        message.zzg |= 8;
        message.zzk = i;
    }

    public static void s(i2_2 message, boolean z) {
        message.zzg |= 16;
        message.zzl = z;
    }

    public static void t(i2_2 message, long j) {
        message.zzg |= 32;
        message.zzm = j;
    }

    public static void u(i2_2 message, String str) {
        str.getClass();
        message.zzg |= 64;
        message.zzn = str;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.Pa_2
    public final Object l(int i, Pa_2 pa_2) {
        // Codes start at 1, so code 1 lands on case 0; code 2 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return new sb_2(zzb, "", objArr);
            case 3:
                return new i2_2();
            case 4:
                return new h2_2(zzb);
            case 5:
                return zzb;
            case 6:
                // The volatile field is read into a local, then read again under the class lock,
                // so racing threads share one Ka_2.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (i2_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new Ka_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The default is assigned before Pa_2.j registers it, so every later lookup sees a
        // non-null instance.
        i2_2 defaultInstance = new i2_2();
        zzb = defaultInstance;
        Pa_2.j(i2_2.class, defaultInstance);
    }
}
