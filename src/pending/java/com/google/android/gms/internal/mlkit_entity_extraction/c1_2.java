/*
 * Reads the element at index from h1_2's arrays by kind: 0 returns the entry of c, 1 a new f1_2
 * over the map and index, and any other kind the entry of d.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c1_2 extends e1_2 {
    public final int f;
    public final h1_2 g;

    public c1_2(h1_2 map, int kind) {
        super(map);
        f = kind;
        g = map;
    }

    @Override
    public final Object b(int index) {
        switch (f) {
            case 0:
                {
                    Object[] keys = g.c;
                    return keys[index];
                }
            case 1:
                return new f1_2(g, index);
            default:
                {
                    Object[] values = g.d;
                    return values[index];
                }
        }
    }
}
