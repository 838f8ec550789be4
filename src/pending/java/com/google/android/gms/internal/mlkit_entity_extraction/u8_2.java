/*
 * A singleton check that accepts only 0, 1 and 2; every other int, negatives included, fails.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u8_2 implements zzbfz {
    public static final u8_2 a = new u8_2();

    private u8_2() {
    }

    @Override 
    public final boolean zza(int i) {
        if (i != 0) {
            return i == 1 || i == 2;
        }
        return true;
    }
}
