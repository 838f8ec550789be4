/*
 * Message type with one shared default instance, registered with Pa_2 at class load. Its l answers
 * numbered requests: the byte 1, a field description, a new instance, an x5_2 over the default,
 * the default itself, or a lazily created parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class B5_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final B5_2 zzb = new B5_2();
    private int zzg;
    private e6_2 zzh;
    private E6_2 zzi;
    private zzbge zzj = rb_2.d;
    /**
     * Initialised from zzj, so both list fields begin as the same rb_2.d object.
     */
    private zzbge zzk = zzj;
    private long zzl;

    private B5_2() {
    }

    public static B5_2 m() {
        return zzb;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object l(int operation, Pa_2 firstArg) {
        // Operation 2, and any value outside 1 and 3 to 7, reaches default and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", A5_2.class, "", A5_2.class, ""};
                return new sb_2(zzb, "", objArr);
            case 3:
                return new B5_2();
            case 4:
                return new x5_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking under the class lock, so only one Ka_2 parser is stored
                // and later calls skip the lock.
                zzbho parser = zzf;
                if (parser == null) {
                    synchronized (B5_2.class) {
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
        // Runs after zzb is initialised, since static initialisers execute in textual order.
        Pa_2.j(B5_2.class, zzb);
    }
}
