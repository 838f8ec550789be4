/*
 * Unchecked exception that carries only a caller-supplied message, with no cause attached.
 */
package com.google.firebase.components;

public class n_2 extends RuntimeException {
    public n_2(String message) {
        super(message);
    }
}
