/*
 * Integer key for hash-based lookups. equals compares only value, and hashCode hashes a fixed
 * four-element array whose only varying element is value, so equal keys always hash alike.
 */
package model;

import common.Checks;

import java.util.Arrays;

public final class IntKey {
    public final int value;

    public IntKey(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof IntKey)) return false;
            if (this.value != ((IntKey) o).value) return false;
            if (!Checks.areEqual(null, null)) return false;
            if (!Checks.areEqual(null, null)) return false;
            return  true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, value 5 gives Arrays.hashCode of [5, false, null, null]: 31+5 = 36, then
        // 36*31+1237 = 2353, then two multiplications by 31 for the nulls give 2261233.
        Object[] key = new Object[] {this.value, false, null, null};
        return Arrays.hashCode(key);
    }
}
