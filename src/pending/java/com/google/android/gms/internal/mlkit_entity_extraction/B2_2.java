/*
 * Abstract set of low-level updates on an L2_2 object. There are three boolean methods taking an
 * expected and an update value, K2_2 node setters for the next link and the thread, and methods a
 * and b that return E2_2 and K2_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class B2_2 {
    public abstract E2_2 a(L2_2 future, E2_2 newWaiters);

    public abstract K2_2 b(L2_2 future);

    public abstract void c(K2_2 node, K2_2 next);

    public abstract void d(K2_2 node, Thread thread);

    public abstract boolean e(L2_2 future, E2_2 expect, E2_2 update);

    public abstract boolean f(L2_2 future, Object expect, Object update);

    public abstract boolean g(L2_2 future, K2_2 expect, K2_2 update);
}
