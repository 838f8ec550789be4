/*
 * Lazily creates one shared instance of the class and stores it in the public field a on the first
 * call to a().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O9_2 {
    public static O9_2 a;

    private O9_2() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance; later
     * calls leave the field unchanged.
     */
    public static synchronized void a() {
        if (a == null) {
            a = new O9_2();
        }
    }
}
