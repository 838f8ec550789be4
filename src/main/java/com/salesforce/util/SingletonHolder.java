/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package com.salesforce.util;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
