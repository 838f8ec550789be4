/*
 * Unboxes a collection of Integers into an int array in iteration order; a null collection gives
 * null and an empty one a zero-length array.
 */
package com.salesforce.util;

import java.util.Collection;

/**
 * Misc static methods for array manipulation
 * 
 * 
 */
public class ArrayUtil {

    public static int[] toArray(Collection<Integer> collection) {

        int ia[];
        if (collection == null)
            ia = null;
        else {
            ia = new int[collection.size()];
            int i = 0;
            for (Integer v : collection) {
                ia[i++] = v;
            }
        }
        return ia;
    }

}
