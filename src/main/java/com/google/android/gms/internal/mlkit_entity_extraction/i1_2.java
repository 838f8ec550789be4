/*
 * Subclasses supply a(); the final toString prints that value's text.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class i1_2 {
    public abstract Object a();

    @Override
    public final String toString() {
        return a().toString();
    }
}
