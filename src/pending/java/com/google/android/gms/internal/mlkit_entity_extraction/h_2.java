/*
 * zzanq implementation whose zza picks one of three behaviours by the kind field a. Kind 0 keeps
 * the items of a Z_2's t1_2 list whose matching futures yielded true, then maps the result through
 * W2_2 on b3_2.INSTANCE. Kind 1 passes the futures list to m9_2.e and chains a q_2 task with p on
 * the Z_2's zzape. Any other kind reads the input as a Boolean; when it is true, zza calls m9_2.W
 * and asks an si_2 for another attempt with the count plus one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class h_2 implements zzanq {
    public final int a;
    public final Object b;
    public final int d;
    public final Serializable c;

    /**
     * The parameter order differs from the field order: count goes to d and kind goes to a.
     */
    public h_2(int count, int kind, Serializable payload, Object context) {
        this.a = kind;
        this.b = context;
        this.d = count;
        this.c = payload;
    }

    public h_2(Z_2 context, ArrayList payload, int count) {
        this.a = 1;
        this.b = context;
        this.c = payload;
        this.d = count;
    }

    @Override
    public final zzapd zza(Object input) {
        int kind = this.a;
        if (kind != 0) {
            if (kind != 1) {
                // The unboxing throws if the input is null.
                if (((Boolean) input).booleanValue()) {
                    si_2 owner = (si_2) this.b;
                    Context appCtx = owner.a;
                    int attemptCount = this.d;
                    m9_2.W(appCtx, Ih_2.a(attemptCount));
                    // Each retry passes attemptCount + 1, so the count grows by one per round.
                    return owner.a((Ih_2) this.c, attemptCount + 1);
                }
                return m9_2.u0(Boolean.FALSE);
            }
            zzbhg inputValue = (zzbhg) input;
            Z_2 self = (Z_2) this.b;
            ArrayList futures = (ArrayList) this.c;
            com.google.android.gms.cloudmessaging.q_2 task =
                    new com.google.android.gms.cloudmessaging.q_2(self, inputValue, this.d, futures);
            return m9_2.e(futures).p(a0_2.b(task), (zzape) self.c);
        }

        // keep the items whose futures completed with true
        Z_2 self = (Z_2) this.b;
        int totalCount = this.d;
        ArrayList acceptedValues = new ArrayList(totalCount);
        // Indexes 0 to d-1 must exist both in the futures list in c and in the t1_2 in self.b;
        // future idx decides whether item idx is kept, and kept items stay in order.
        int idx = 0;
        while (idx < totalCount) {
            ArrayList bools = (ArrayList) this.c;
            Object result = m9_2.J0((Future) bools.get(idx));
            // A null result would fail the unboxing here.
            if ((Boolean) result) {
                t1_2 init = (t1_2) self.b;
                Object item = init.get(idx);
                Object cast = ((zzaaj) item).zza();
                acceptedValues.add(cast);
            }
            idx++;
        }
        W2_2 mapper = new W2_2(0);
        b3_2 executor = b3_2.INSTANCE;
        return m9_2.y(acceptedValues).o(mapper, executor);
    }
}
