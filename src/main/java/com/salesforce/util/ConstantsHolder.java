/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 at class load.
 */
package com.salesforce.util;

public final class ConstantsHolder {

    public static final int DEFAULT_VALUE;

    private ConstantsHolder() {
    }

    static {
        DEFAULT_VALUE = 0;
        new ConstantsHolder();
    }
}
