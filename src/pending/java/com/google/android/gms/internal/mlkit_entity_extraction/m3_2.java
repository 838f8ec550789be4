package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future wrapper that forwards listener registration to the future returned by c(), so subclasses
 * choose the target by overriding c.
 */
public abstract class m3_2 extends k3_2 implements zzapd {
    public abstract zzapd c();

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzapd
    public final void zzp(Runnable runnable, Executor executor) {
        // c() is called on each registration, so the target can change between calls.
        c().zzp(runnable, executor);
    }

    @Override
    public Future b() {
        // throw null raises NullPointerException on every call that is not overridden.
        throw null;
    }
}
