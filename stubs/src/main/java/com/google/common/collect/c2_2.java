// Stands in for the shrunk holder c2_2 whose j(n, keysAndValues, builder) is Guava's
// RegularImmutableMap.create, with which ImmutableMap.of builds its map from alternating keys and
// values: hands on to the real one.
package com.google.common.collect;

public final class c2_2 {
    private c2_2() {
    }

    public static <K, V> ImmutableMap<K, V> j(int n, Object[] keysAndValues, ImmutableMap.Builder<K, V> builder) {
        return RegularImmutableMap.create(n, keysAndValues, builder);
    }
}
