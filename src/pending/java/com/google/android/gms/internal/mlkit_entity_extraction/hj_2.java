/*
 * zza builds an o2_2 through an n2_2 builder and returns it as a future, ignoring its argument.
 * Reason d is always set. The appState.w() values are divided by 1000, or set to -1 when their
 * presence check fails. If c.x() holds, the builder gets i(3) and is built for m9_2.u0. Otherwise
 * the nh_2 in a.b is queried for appState, and that future and a t9_2 holding the builder go to
 * m9_2.E0 on executor a.d.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class hj_2 implements zzanq {
    public final Ap.b_2 a;
    public final Ze_2 b;
    public final Df_2 c;
    public final int d;

    public hj_2(Ap.b_2 activityVelveVexBinding, Ze_2 appState, Df_2 df, int reason, i2_2 modelDownloadEvent, int ignored) {
        this.a = activityVelveVexBinding;
        this.b = appState;
        this.c = df;
        this.d = reason;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzanq
    public final zzapd zza(Object obj) {
        zzapd future;
        Ap.b_2 activityVelveVexBinding = this.a;
        n2_2 builder = o2_2.m();
        if (builder.c) {
            builder.g();
            builder.c = false;
        }
        o2_2.q((o2_2) builder.b, this.d);
        Ze_2 appState = this.b;
        if (appState.w().A()) {
            // Integer division drops the remainder: p() of 90500 stores 90.
            long max = appState.w().p() / 1000;
            if (builder.c) {
                builder.g();
                builder.c = false;
            }
            o2_2.o((o2_2) builder.b, max);
        } else {
            if (builder.c) {
                builder.g();
                builder.c = false;
            }
            o2_2.o((o2_2) builder.b, -1);
        }
        if (this.c.x()) {
            builder.i(3);
            if (appState.w().z()) {
                builder.h(appState.w().o() / 1000);
            } else {
                builder.h(-1);
            }
            future = m9_2.u0((o2_2) builder.zzw());
        } else {
            builder.h(-1);
            future = m9_2.E0(((nh_2) activityVelveVexBinding.b).o(appState, false, false, 0, appState.p()), new t9_2(builder, 6), (Executor) activityVelveVexBinding.d);
        }
        Executor executor = (Executor) activityVelveVexBinding.d;
        // Both branches end in one more E0 step with s9_2(8) on the same executor.
        return m9_2.E0(future, new s9_2(8), executor);
    }
}
