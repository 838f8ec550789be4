/*
 * Holds a gb built from two Rb_2 types and a Pa_2. Static helper a adds the Ea_2.a results for the
 * key under number 1 and the value under number 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class hb {
    public final gb a;

    public hb(Rb_2 keyType,
              Rb_2 valueType,
              Pa_2 defaultEntryInstance) {
        a = new gb(keyType, valueType, defaultEntryInstance);
    }

    public static int a(gb converter, Object key,
                        Object value) {
        Rb_2 fieldForKey = converter.a;
        Rb_2 fieldForValue = converter.b;

        int keySize = Ea_2.a(fieldForKey, 1, key);
        int valueSize = Ea_2.a(fieldForValue, 2, value);

        int total = keySize + valueSize;
        return total;
    }

    /**
     * Passes the same number and type pairs to Ea_2.f as a passes to Ea_2.a, key first, so the two
     * stay in step.
     */
    public static void c(ta_2 writer, gb converter, Object key, Object value) {
        Rb_2 fieldForKey = converter.a;
        Ea_2.f(writer, fieldForKey, 1, key);

        Rb_2 fieldForValue = converter.b;
        Ea_2.f(writer, fieldForValue, 2, value);
    }

    public final gb b() {
        return a;
    }
}
