/*
 * Declares no members of its own beyond implementing zzbgb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class i8_2 implements zzbgb {
}
