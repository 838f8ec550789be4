/*
 * Declares two abstract accessors, one returning a v0_2 and one a String.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class eg_2 {
    public abstract v0_2 a();

    public abstract String b();
}
