/*
 * Exposes one shared zero-length byte array as a public constant.
 */
package com.google.crypto.tink;

public final class a_2 {
    public static final byte[] a = new byte[0];
}
