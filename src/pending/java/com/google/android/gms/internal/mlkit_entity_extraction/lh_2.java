/*
 * Abstract pair of accessors, one yielding a Ze_2 and one a Df_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class lh_2 {
    public abstract Ze_2 a();

    public abstract Df_2 b();
}
