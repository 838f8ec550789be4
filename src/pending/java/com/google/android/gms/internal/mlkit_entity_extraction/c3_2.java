/*
 * dg_2 subtype whose only field, a, is initialized to k0_2.a.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c3_2 extends dg_2 {
    public final k0_2 a = k0_2.a;
}
