/*
 * Compares two la_2 values by walking both with fa_2 iterators and returning the sign of the first
 * differing byte. When either runs out first, it returns the sign of lhs.c() minus rhs.c().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class ga_2 implements Comparator {
    @Override
    public final int compare(Object entry1, Object entry2) {
        la_2 lhs = (la_2) entry1;
        la_2 rhs = (la_2) entry2;
        fa_2 lhsIter = new fa_2(lhs);
        fa_2 rhsIter = new fa_2(rhs);

        int result;
        while (lhsIter.hasNext() && rhsIter.hasNext()) {
            // Masking with 255 makes bytes unsigned, so -1 counts as 255 and sorts after 127.
            result = Integer.signum((lhsIter.zza() & 255) - (rhsIter.zza() & 255));
            if (result != 0) {
                return result;
            }
        }

        result = Integer.signum(lhs.c() - rhs.c());
        return result;
    }
}
