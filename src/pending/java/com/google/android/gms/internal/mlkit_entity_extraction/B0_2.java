/*
 * Holder that exposes one shared y0_2 instance, created when the class first loads.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.security.SecureRandom;

public abstract class B0_2 {
    public static final y0_2 a;

    static {
        new z0_2(0);
        new SecureRandom().nextLong();
        new A0_2(0);
        a = new y0_2();
    }
}
