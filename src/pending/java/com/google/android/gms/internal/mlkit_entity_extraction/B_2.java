/*
 * Abstract factory whose single method builds a v_2 from a k_2, a string, an executor and an hk_2
 * handle.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class B_2 {
	public abstract v_2 a(k_2 db, String str, zzape executor, hk_2 nativeHandle);
}
