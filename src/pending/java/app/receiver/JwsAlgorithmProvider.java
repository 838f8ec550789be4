/*
 * Supplies a fixed, insertion-ordered set of six JWS algorithm identifiers. On construction it
 * fills the inherited slots that ReceiverBinding's JWSProvider methods read: the algorithm set
 * goes in first, and a new a_2 goes in second, which getJCAContext returns.
 */
package app.receiver;

import N8.k_2;

import Q8.a_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class JwsAlgorithmProvider extends ReceiverBinding {

    public static final Set SUPPORTED_ALGORITHMS;

    static {
        // LinkedHashSet keeps insertion order and drops duplicates before the set is wrapped
        // read-only.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(k_2.f);
        linkedHashSet.add(k_2.g);
        linkedHashSet.add(k_2.h);
        linkedHashSet.add(k_2.m);
        linkedHashSet.add(k_2.n);
        linkedHashSet.add(k_2.o);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(linkedHashSet);
    }

    public JwsAlgorithmProvider() {
        Set set = SUPPORTED_ALGORITHMS;
        this.second = new a_2();
        if (set != null) {
            this.first = Collections.unmodifiableSet(SUPPORTED_ALGORITHMS);
            return;
        }
        throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
    }
}
