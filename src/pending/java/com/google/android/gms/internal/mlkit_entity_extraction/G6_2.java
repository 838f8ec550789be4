/*
 * Singleton predicate that accepts the integers 0, 1, 2 and 3 and returns false for every other
 * value, negatives included.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class G6_2 implements zzbfz {
    public static final G6_2 a = new G6_2();

    private G6_2() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
