/*
 * Builds one shared Oa_2 at class load from X5_2.o(), two kd_2.o() values and a Na_2 of field type
 * MESSAGE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class ld_2 {
    public static final Oa_2 a;

    static {
        X5_2 first = X5_2.o();
        kd_2 second = kd_2.o();
        kd_2 third = kd_2.o();
        Rb_2 fieldType = Rb_2.MESSAGE;
        a = new Oa_2(first, second, third, new Na_2(fieldType));
    }
}
