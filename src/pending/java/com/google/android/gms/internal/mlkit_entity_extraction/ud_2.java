/*
 * A message type with five string fields, a zzbga list and an int bit field. Its default instance
 * is created and registered with Pa_2.j when the class loads. The strings start empty and the list
 * starts as Qa_2.d. n, o and p return three of the strings, and q exposes the list through an Sa_2
 * built with the static sd_2 instance zzb. l() answers Pa_2's numbered requests.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class ud_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzg;
    /**
     * Initialized before the static block runs, because static initializers run in textual order;
     * q uses it for every Sa_2 it builds.
     */
    private static final zzbgb zzb = new sd_2();
    private static final ud_2 zzf;
    private int zzh;
    private String zzi;
    private String zzj;
    private String zzk;
    private zzbga zzl;
    private String zzm;
    private String zzn;

    static {
        ud_2 instance = new ud_2();
        zzf = instance;
        Pa_2.j(ud_2.class, instance);
    }

    private ud_2() {
        this.zzi = "";
        this.zzj = "";
        this.zzk = "";
        this.zzl = Qa_2.d;
        this.zzm = "";
        this.zzn = "";
    }

    public static ud_2 m() {
        return zzf;
    }

    // Returns the initialization flag, message info, a new instance, a builder, the default instance or the parser.
    @Override
    public final Object l(int methodToInvoke, Pa_2 argument)
    {
        switch (methodToInvoke)
        {
            case 1:
            {
                return (byte) 1;
            }
            case 3:
                rd_2 action = rd_2.ACTION_UNSPECIFIED;
                // qd_2.a is the only entry in this info array that is not a string.
                return new sb_2(zzf, "", new Object[]{"", "", "", "", qd_2.a, "", "", ""});
            case 4:
                return new ud_2();
            case 5:
                return new td_2(zzf);
            case 6:
                return zzf;
            case 7:
                zzbho parser = zzg;
                if (parser == null)
                {
                    synchronized (ud_2.class)
                    {
                        parser = zzg;
                        if (parser == null)
                        {
                            parser = new Ka_2(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
        }
        // Code 2, and codes above 7, return null.
        return null;
    }

    public final String n() {
        return this.zzm;
    }

    public final String o() {
        return this.zzi;
    }

    public final String p() {
        return this.zzk;
    }

    /**
     * Builds a new Sa_2 from zzl and zzb on each call.
     */
    public final List q() {
        return new Sa_2(this.zzl, zzb);
    }
}
