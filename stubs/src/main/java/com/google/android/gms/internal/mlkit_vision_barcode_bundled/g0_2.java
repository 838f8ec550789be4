// Stands in for the shrunk name g0_2 of a message class of ML Kit's bundled barcode library, used as
// the options of the app's scan request: a message with no fields of its own.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class g0_2 extends T0_2 {
    private static final g0_2 DEFAULT_INSTANCE = new g0_2();

    static {
        T0_2.h(g0_2.class, DEFAULT_INSTANCE);
    }

    private g0_2() {
    }

    public static g0_2 m() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int i, T0_2 messageLite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new r1_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new g0_2();
            case 4:
                return new P0_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
