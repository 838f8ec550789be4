/*
 * Pa_2 subclass with a shared default zzb registered in the static block, plus a factory that
 * parses bytes into a checked instance. o parses the whole array with za_2.a(), then accepts the
 * result only if Pa_2.k(result, true) passes. Otherwise it throws Va_2 with the message of a new
 * ParseFailure. l dispatches numbered requests the same way as similar message classes, handing
 * out the descriptor, instances, an Ae_2 over zzb, or a Ka_2 parser cached in zzf. m maps the
 * stored number zzh through De_2.zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import errors.ParseFailure;

public final class Ee_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final Ee_2 zzb = new Ee_2();
    private int zzg;
    private int zzh;

    static {
        Pa_2.j(Ee_2.class, zzb);
    }

    private Ee_2() {
    }

    public static Ee_2 n() {
        return zzb;
    }

    public static Ee_2 o(byte[] data) throws Va_2 {
        Pa_2 parsePartialFrom = Pa_2.g(zzb, data, 0, data.length, za_2.a());
        // A parse that succeeds but fails this check still throws, so callers never receive a
        // partially filled instance.
        if (Pa_2.k(parsePartialFrom, true)) {
            return (Ee_2) parsePartialFrom;
        }
        Throwable parseFailure = new ParseFailure();
        throw new Va_2(parseFailure.getMessage());
    }

    @Override
    public final Object l(int i, Pa_2 generatedMessageLite2) {
        zzbho messageParser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                De_2 undefined = De_2.UNDEFINED;
                return new sb_2(
                        zzb,
                        "",
                        new Object[]{"", "", Ce_2.a}
                );
            case 3:
                return new Ee_2();
            case 4:
                return new Ae_2(zzb);
            case 5:
                return zzb;
            case 6:
                zzbho messageParser2 = zzf;
                if (messageParser2 == null) {
                    synchronized (Ee_2.class) {
                        messageParser = zzf;
                        if (messageParser == null) {
                            messageParser = new Ka_2(zzb);
                            zzf = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            default:
                return null;
        }
    }

    /**
     * Numbers that De_2.zzb does not recognise, for which it returns null, map to De_2.UNDEFINED,
     * so m never returns null.
     */
    public final De_2 m() {
        De_2 forNumber = De_2.zzb(zzh);
        return forNumber == null ? De_2.UNDEFINED : forNumber;
    }
}
