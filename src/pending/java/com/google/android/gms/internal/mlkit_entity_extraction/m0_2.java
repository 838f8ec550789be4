package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Abstract subclass of q0_2 that adds no members.
 */
public abstract class m0_2 extends q0_2 {
}
