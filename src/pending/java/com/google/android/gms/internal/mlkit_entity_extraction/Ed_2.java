/*
 * Pa_2 subclass with one shared instance zzb, which the static block registers through Pa_2.j. l
 * answers numbered requests by subtracting one and switching. It returns 1, an sb_2 descriptor, a
 * new instance, a Dd_2 over zzb, zzb itself, or a lazily created Ka_2 parser. Any other request
 * gets null. zzh acts as a case marker: o returns zzi as a String only when zzh is 1, otherwise
 * "", and p reports that same check.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ed_2 extends Pa_2 implements zzbhh {
    private static volatile zzbho zzf;
    private static final Ed_2 zzb = new Ed_2();
    private int zzg;
    private Object zzi;
    private int zzh = 0;

    static {
        Pa_2.j(Ed_2.class, zzb);
    }

    private Ed_2() {
    }

    public static Ed_2 m() {
        return zzb;
    }

    public static Ed_2 n() {
        return zzb;
    }

    @Override
    public final Object l(int i, Pa_2 generatedMessageLite2) {
        zzbho messageParser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sb_2(
                        zzb,
                        "",
                        new Object[]{"", "", ""}
                );
            case 3:
                return new Ed_2();
            case 4:
                return new Dd_2(zzb);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking on the volatile zzf means the parser is created at most
                // once, even when threads race here.
                zzbho messageParser2 = zzf;
                if (messageParser2 == null) {
                    synchronized (Ed_2.class) {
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

    public final String o() {
        if (zzh == 1) {
            return (String) zzi;
        }
        return "";
    }

    public final boolean p() {
        return zzh == 1;
    }
}
