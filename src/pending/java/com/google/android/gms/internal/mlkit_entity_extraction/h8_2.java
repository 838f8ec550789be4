/*
 * Empty class that implements zzbgb and declares no members of its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h8_2 implements zzbgb {

}
