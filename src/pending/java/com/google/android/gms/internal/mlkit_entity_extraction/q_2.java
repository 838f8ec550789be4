/*
 * Makes an x1_2 map from every SharedPreferences entry. If getAll already returns an x1_2 that is
 * not a SortedMap, that map is returned as is. Otherwise each entry is copied into a w1_2 builder,
 * whose array is sized first, and the result of builder.b() is returned.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public final class q_2 {
    public final SharedPreferences a;

    public q_2(SharedPreferences sharedPreferences) {
        this.a = sharedPreferences;
    }

    public final x1_2 a() {
        Map all = this.a.getAll();
        if (all instanceof x1_2 && !(all instanceof SortedMap)) {
            return (x1_2) all;
        }
        Set set = all.entrySet();
        boolean isCollection = set instanceof Collection;
        int expectedSize = isCollection ? set.size() : 4;
        w1_2 builder = new w1_2(expectedSize);
        if (isCollection) {
            // Grow the builder's backing array up front to hold every key and value.
            int size = set.size();
            // Each entry needs two slots, one for the key and one for the value. For example, 10
            // entries against 8 slots: 8 + 4 + 1 = 13 is still below 20, so required becomes 19,
            // its highest one bit is 16, and the array grows to 32.
            int required = size + size;
            Object[] array = builder.a;
            int length = array.length;
            if (required > length) {
                int newCapacity = length + (length >> 1) + 1;
                if (newCapacity < required) {
                    required--;
                    int highestOneBit = Integer.highestOneBit(required);
                    newCapacity = highestOneBit + highestOneBit;
                }
                // A negative capacity means the int arithmetic overflowed, so the size is capped
                // at Integer.MAX_VALUE.
                builder.a = Arrays.copyOf(array, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            builder.a(entry.getKey(), entry.getValue());
        }
        return builder.b();
    }
}
