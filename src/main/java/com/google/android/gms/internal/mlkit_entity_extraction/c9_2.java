/*
 * Abstract base declaring three accessors that return an int, a String and a boolean.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class c9_2 {
    public abstract int a();

    public abstract String b();

    public abstract boolean c();
}
