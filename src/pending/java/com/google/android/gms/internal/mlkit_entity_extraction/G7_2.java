/*
 * Singleton predicate that accepts only the integers 0, 1 and 2, so 3, negatives and larger values
 * all return false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class G7_2 implements zzbfz {
    public static final G7_2 a = new G7_2();

    private G7_2() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
