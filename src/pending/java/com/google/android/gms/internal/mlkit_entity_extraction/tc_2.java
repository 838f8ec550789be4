/*
 * Message type with a shared default instance registered with Pa_2 at class load and returned by
 * m(). It holds two int fields and a String field that starts empty. l(method, message) switches
 * on the code minus one. Code 1 gives byte 1, 2 gives null, 3 an sb_2 schema description, 4 a new
 * instance, 5 an sc_2 builder, 6 the default instance and 7 the shared Ka_2 parser, built lazily.
 * Any other code gives null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class tc_2 extends Pa_2 implements zzbhh {
    /**
     * Cached parser, volatile so the unlocked read in l sees a fully built Ka_2.
     */
    private static volatile zzbho zzf;
    private static final tc_2 zzb = new tc_2();
    private int zzg;
    private int zzi;
    private String zzh = "";

    static {
        Pa_2.j(tc_2.class, zzb);
    }

    private tc_2() {}

    public static tc_2 m() {
        return zzb;
    }

    @Override
    public final Object l(int method, Pa_2 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                tc_2 defaultInstance = tc_2.zzb;
                return new sb_2(defaultInstance, "", objects);
            case 3:
                return new tc_2();
            case 4:
                return new sc_2(tc_2.zzb);
            case 5:
                return tc_2.zzb;
            case 6:
                zzbho parser = tc_2.zzf;
                if (parser == null) {
                    // Lazily creates the shared parser under the class lock.
                    synchronized (tc_2.class) {
                        // Read again under the lock so that racing threads share a single parser.
                        parser = tc_2.zzf;
                        if (parser == null) {
                            parser = new Ka_2(tc_2.zzb);
                            tc_2.zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
