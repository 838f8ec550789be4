/*
 * Implements zzbgb; the class has only an empty public constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e7_2 implements zzbgb {
    public e7_2() {
    }
}
