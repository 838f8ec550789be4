/*
 * Declares no members of its own and only takes on the zzbfy type.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class pd_2 implements zzbfy {
}
