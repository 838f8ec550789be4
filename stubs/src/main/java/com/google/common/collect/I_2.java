// Stands in for the shrunk holder I_2 whose a(key, value) is Guava's
// CollectPreconditions.checkEntryNotNull: hands on to the real one.
package com.google.common.collect;

public final class I_2 {
    private I_2() {
    }

    public static void a(Object key, Object value) {
        CollectPreconditions.checkEntryNotNull(key, value);
    }
}
