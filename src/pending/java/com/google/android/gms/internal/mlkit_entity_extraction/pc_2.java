/*
 * Message type built around one shared default instance, zzb, which is created first and then
 * handed to Pa_2.j when the class loads. l dispatches on an operation code and returns that
 * instance, a fresh copy, an nc_2 wrapper, an sb_2 built from a fixed object array, or a parser
 * that is created once and cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class pc_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final pc_2 zzb = new pc_2();
    private int zzg;
    private Zb_2 zzh;
    private xc zzi;
    private kc zzj;
    private int zzk;
    private hc_2 zzl;
    private Hc_2 zzm;
    private long zzn;
    private long zzo;
    private boolean zzp;
    private int zzq;
    /**
     * Tri-state flag: it stays 2 until the default branch of l runs, then becomes 0 if that call
     * got a null message and 1 otherwise; case 0 reports it.
     */
    private byte zzr = 2;

    static {
        Pa_2.j(pc_2.class, zzb);
    }

    private pc_2() {
    }

    public static pc_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 message) {
        // Codes are shifted down by one, so i = 2 lands on no case and takes the default branch.
        switch (i - 1) {
            case 0:
                return zzr;
            case 2:
                return new sb_2(zzb, "", new Object[]{"", "", "", "", ic.a, "", "", "", "", "", "", ""});
            case 3:
                return new pc_2();
            case 4:
                return new nc_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked lock: the volatile read skips locking once zzf is set, and the
                // second read inside the lock keeps two threads from each installing a parser.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (pc_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new Ka_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                zzr = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
