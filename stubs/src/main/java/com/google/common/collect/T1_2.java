// Stands in for Guava's ObjectArrays helper under the short name the app's code calls: a() is
// checkElementsNotNull(array, length), handed on to the real one.
package com.google.common.collect;

public final class T1_2 {
    private T1_2() {
    }

    public static Object[] a(int length, Object[] array) {
        return ObjectArrays.checkElementsNotNull(array, length);
    }
}
