/*
 * A singleton comparator that orders Pairs by the values Gi_2.F computes from their first
 * elements. Second elements are ignored, and a non-Pair argument throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Pair;

import java.util.Comparator;

public final class uh_2 implements Comparator {
    public static final uh_2 a = new uh_2();

    private uh_2() {
    }

    @Override
    public final int compare(Object left, Object right) {
        Pair leftPair = (Pair) left;
        Pair rightPair = (Pair) right;
        return Gi_2.F((zzbhg) leftPair.first).compareTo(Gi_2.F((zzbhg) rightPair.first));
    }
}
