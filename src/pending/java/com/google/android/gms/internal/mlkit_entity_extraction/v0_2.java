/*
 * An abstract serializable base; subclasses must supply value-based equals and hashCode along with
 * its conversion and accessor methods.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;

public abstract class v0_2 implements Serializable {

    public abstract v0_2 a(f8.i_2 converter);

    public abstract Object b();

    public abstract Object c(Object other);

    public abstract Object d();

    public abstract boolean e();

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
