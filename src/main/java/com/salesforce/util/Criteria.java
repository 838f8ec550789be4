/*
 * Single-method predicate: matches says whether an item of type T qualifies.
 */
package com.salesforce.util;

public interface Criteria<T> {
    boolean matches(T item);
}
