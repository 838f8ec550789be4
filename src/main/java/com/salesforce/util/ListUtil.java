package com.salesforce.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Misc static methods for list handling
 */
public class ListUtil {

    /**
     * True when the collection is null or holds no element.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns a new list of the items that match the criteria, in list order. A null list gives
     * an empty list.
     */
    public static <T> List<T> search(List<T> list, Criteria<? super T> criteria) {
        final List<T> matches = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (criteria.matches(item)) {
                    matches.add(item);
                }
            }
        }
        return matches;
    }

}
