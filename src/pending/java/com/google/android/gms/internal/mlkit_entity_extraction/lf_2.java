/*
 * Sets a to zero and constructs a jf_2 once at class load, keeping no reference to it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class lf_2 {
    public static final int a;

    static {
        a = 0;
        new jf_2();
    }
}
