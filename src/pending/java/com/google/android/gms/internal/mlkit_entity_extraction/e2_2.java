/*
 * Implements zzals; the class has only an empty public constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e2_2 implements zzals {
    public e2_2() {
    }
}
