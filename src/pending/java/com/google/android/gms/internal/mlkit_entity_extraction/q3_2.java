/*
 * I2_2 subclass whose instances call cancel(false) while being constructed.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q3_2 extends I2_2 {
    public q3_2() {
        cancel(false);
    }
}
