/*
 * Keeps one static registry shared by all subclasses, and a synchronized reset that clears it only
 * when it holds no values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;

public abstract class bk_2 implements zzwx {
    public static final A.f_2 a = new A.f_2();

    public static synchronized void a() {
        A.f_2 registry = bk_2.a;
        Iterator iterator = ((A.e_2) registry.values()).iterator();
        if (!iterator.hasNext()) {
            registry.clear();
            return;
        }
        // Only an empty registry is cleared; any registered entry fails.
        if (iterator.next() == null) {
            // A null first value throws NullPointerException; any other value throws
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
