/*
 * Message type with one shared default instance, created in a static field and registered with
 * Pa_2 when the class loads; m() returns that instance. l(method, message) subtracts one from the
 * request code and switches on the result. Code 1 gives byte 1, 2 gives null, 3 a schema
 * description in sb_2, 4 a new empty instance, 5 an r7_2 builder over the default, 6 the default
 * itself and 7 the shared Ka_2 parser. Any other code yields null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class t7_2 extends Pa_2 implements zzbhh {
    /**
     * Cached parser, volatile so that a thread reading it as non-null outside the lock sees a
     * fully built Ka_2.
     */
    private static volatile zzbho zzf;
    /**
     * Static initializers run in textual order, so zzb already exists when the static block passes
     * it to Pa_2.j.
     */
    private static final t7_2 zzb = new t7_2();
    private int zzg;
    private w7_2 zzh;
    private int zzi;

    static {
        Pa_2.j(t7_2.class, zzb);
    }

    private t7_2() {}

    public static t7_2 m() {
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
                Object[] objects = {"", "", "", J5_2.a};
                t7_2 defaultInstance = t7_2.zzb;
                return new sb_2(defaultInstance, "", objects);
            case 3:
                return new t7_2();
            case 4:
                return new r7_2(t7_2.zzb);
            case 5:
                return t7_2.zzb;
            case 6:
                zzbho parser = t7_2.zzf;
                if (parser == null) {
                    // Lazily creates the shared parser under the class lock.
                    synchronized (t7_2.class) {
                        // Read again under the lock so that racing threads end up sharing one
                        // parser.
                        parser = t7_2.zzf;
                        if (parser == null) {
                            parser = new Ka_2(t7_2.zzb);
                            t7_2.zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
