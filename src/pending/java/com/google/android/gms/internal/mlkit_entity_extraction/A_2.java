/*
 * Implements zzaai by building an asynchronous chain that starts from this.a.e.f() and hands the
 * given converter and executor to an x_2 for the next step.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class A_2 implements zzaai {
    public final i_2 a;

    public A_2(i_2 a) {
        this.a = a;
    }

    @Override
    public final zzapd zza(zzanq converter, Executor executor) {
        return m9_2.H0(m9_2.z0(this.a.e.f()), a0_2.c(new x_2(1, this, converter, executor)), b3_2.INSTANCE);
    }
}
