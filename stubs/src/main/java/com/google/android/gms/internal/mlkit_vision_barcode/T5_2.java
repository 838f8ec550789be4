// Stands in for the shrunk holder T5_2 of the shaded string helpers: a() is
// Strings.isNullOrEmpty and b() Strings.nullToEmpty; hands on to Guava's Strings.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.common.base.Strings;

public final class T5_2 {
    private T5_2() {
    }

    public static boolean a(String string) {
        return Strings.isNullOrEmpty(string);
    }

    public static String b(String string) {
        return Strings.nullToEmpty(string);
    }
}
