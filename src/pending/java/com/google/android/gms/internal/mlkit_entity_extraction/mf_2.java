/*
 * Declares a final zzbfy implementation with no members of its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class mf_2 implements zzbfy {
}
