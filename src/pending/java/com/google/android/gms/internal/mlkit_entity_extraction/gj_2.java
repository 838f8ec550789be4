/*
 * Turns a list into a zzapd, using two ints b and c and a context d, and the kind a selects one of
 * two ways. Kind 0 walks pairs of Df_2 and Ze_2 and builds an i2_2 for each pair that has a group.
 * For each such pair it chains one hj_2 step onto the task left by the step before. Any other kind
 * chains a Zg_2 step onto the task from current.e's zze().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class gj_2 implements zzanq {
    public final Object d;
    public final int b;
    public final int c;
    public final int a;

    public gj_2(int startIndex, int endIndex, int kind, Object context) {
        this.a = kind;
        this.d = context;
        this.b = startIndex;
        this.c = endIndex;
    }

    @Override
    public final zzapd zza(Object o) {
        switch (a) {

            case 0:
                List pairs = (List) o;
                Ap.b_2 holder = (Ap.b_2) this.d;
                // Starting from s3_2.b means an empty list, or one where no pair has a group,
                // returns s3_2.b itself.
                zzapd voidTask = s3_2.b;
                Iterator iterator = pairs.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Pair pair = (Pair) next;
                    Df_2 file = (Df_2) pair.first;
                    Ze_2 groupRaw = (Ze_2) pair.second;
                    // A pair whose second element is null adds no step and builds no event.
                    if (groupRaw != null) {
                        h2_2 builder = i2_2.m();
                        builder.j(file.r());
                        builder.l(file.s());
                        builder.k(groupRaw.q());
                        builder.i(groupRaw.p());
                        boolean enabled = !file.q().isEmpty();
                        if (builder.c) {
                            builder.g();
                            builder.c = false;
                        }
                        // The flag written here is true exactly when file.q() is not empty.
                        i2_2.s((i2_2) builder.b, enabled);
                        builder.h(groupRaw.s());
                        builder.m(groupRaw.G());
                        i2_2 downloadEvent = (i2_2) builder.zzw();
                        // The step gets the holder, the pair's group and file, both ints and the
                        // event, and runs on executor holder.d.
                        voidTask = m9_2.H0(voidTask, new hj_2(holder, groupRaw, file, this.b, downloadEvent, this.c), (Executor) holder.d);
                    }
                }

                return voidTask;

            default:
                List files = (List) o;
                Yj.b_2 current = (Yj.b_2) this.d;
                // Zg_2 receives b, c, kind 1, the context and the input files, and runs on
                // executor current.c.
                return m9_2.H0(((zzkz) current.e).zze(), new Zg_2(this.b, this.c, 1, current, files), (Executor) current.c);

        }

    }
}
