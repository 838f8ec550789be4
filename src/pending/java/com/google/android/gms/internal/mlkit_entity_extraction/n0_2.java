/*
 * m0_2 matcher that accepts exactly the one character a. toString shows it as
 * CharMatcher.is('...') with a backslash-u escape of four uppercase hex digits.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import app.windowmetrics.StringUtils;

public final class n0_2 extends m0_2 {
    public final char a;

    public n0_2(final char a) {
        this.a = a;
    }

    @Override
    public final boolean a(final char c) {
        return c == this.a;
    }

    @Override
    public final String toString() {
        final char[] array = new char[6];
        array[0] = '\\';
        array[1] = 'u';
        array[2] = '\0';
        array[3] = '\0';
        array[4] = '\0';
        array[5] = '\0';
        int code = this.a;
        // Fills the digits from the right, one nibble per step, so 'A' (65 = 0x41) gives 0041.
        for (int i = 0; i < 4; i++) {
            array[5 - i] = "0123456789ABCDEF".charAt(code & 0xF);
            code >>= 4;
        }
        final String copyValueOf = String.copyValueOf(array);
        final String value = String.valueOf(copyValueOf);
        // The extra 18 covers the 16-character prefix and the 2-character suffix.
        return StringUtils.buildString(new StringBuilder(value.length() + 18), "CharMatcher.is('", copyValueOf, "')");
    }
}
