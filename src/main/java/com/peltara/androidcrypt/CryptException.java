/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package com.peltara.androidcrypt;

public class CryptException extends Exception {

    public CryptException(String msg) {
        super(msg);
    }

    public CryptException(Throwable t) {
        super(t);
    }
}
