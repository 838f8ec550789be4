/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class cj_2 {
}
