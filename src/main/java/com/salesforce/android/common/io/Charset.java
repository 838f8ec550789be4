/*
 * Two string constants naming character encodings, for APIs that take a charset name.
 */
package com.salesforce.android.common.io;

public interface Charset {

    String UTF8     = "UTF-8";
    String US_ASCII = "US-ASCII";
}
