/*
 * Declares an abstract callback that takes two ints and a byte array.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class ea_2 {
    public abstract void a(int first, int second, byte[] bytes);
}
