/*
 * formattedLength is the length of the ": " separator, which is 2.
 */
package com.salesforce.util;

public final class FormatLengthHolder {

    public static final int formattedLength;

    private FormatLengthHolder() {
    }

    static {

        formattedLength = String.format("%1$s: %2$s", "", "").length();

    }
}
