/*
 * Supplies one asynchronous step in two modes, picked by the constructor and kept in a. Mode 0
 * takes a kh_2 state: FAILED and PENDING go straight back through m9_2.u0, while DOWNLOADED starts
 * a chain of follow-up steps on holder b's executor. Mode 1 takes a Ze_2 record: when null it
 * chains holder.u(config, true); otherwise it saves the record in the shared AtomicReference,
 * raises its header count, writes it with holder.b's zzl and hands off to tg_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ch_2 implements zzanq {
    /**
     * 0 from the constructor with two Ze_2 records, 1 from the one with an AtomicReference; zza
     * runs the second mode for any non-zero value.
     */
    public final int a;
    public final nh_2 b;
    public final Df_2 c;
    /**
     * Holds the Ze_2 record in mode 0 and the AtomicReference in mode 1; f likewise holds a Ze_2
     * or a pf_2, and zza's casts rely on this pairing.
     */
    public final Object e;
    public final Pa_2 f;
    public final Xf_2 d;

    public ch_2(nh_2 holder, Ze_2 record, Xf_2 settings, Df_2 config, Ze_2 otherRecord) {
        this.a = 0;
        this.b = holder;
        this.e = record;
        this.d = settings;
        this.c = config;
        this.f = otherRecord;
    }

    public ch_2(nh_2 holder, Df_2 config, AtomicReference reference, pf_2 status, Xf_2 settings) {
        this.a = 1;
        this.b = holder;
        this.c = config;
        this.e = reference;
        this.f = status;
        this.d = settings;
    }

    @Override
    public final zzapd zza(Object input) {
        switch (this.a) {
            case 0: {
                kh_2 state = (kh_2) input;
                nh_2 holder = this.b;
                holder.getClass();
                kh_2 failed = kh_2.FAILED;
                Ze_2 record = (Ze_2) this.e;
                zzapd result;
                if (state == failed) {
                    // getClass() serves only as a null check: a null record throws
                    // NullPointerException before any result is built.
                    record.getClass();
                    result = m9_2.u0(failed);
                } else {
                    kh_2 pending = kh_2.PENDING;
                    if (state == pending) {
                        record.getClass();
                        result = m9_2.u0(pending);
                    } else {
                        m9_2.l0(state == kh_2.DOWNLOADED);
                        d.getClass();
                        i3_2 start = i3_2.q(m9_2.u0(Boolean.TRUE));
                        Df_2 config = this.c;
                        // After the TRUE seed the steps are bh_2 kind 1, Xg_2, dh_2 kind 3, bh_2
                        // kind 2 with otherRecord, dh_2 kind 5 and Rg_2 through H0, then gh_2
                        // through E0; each attaches to the previous result, so moving one changes
                        // what its neighbours receive.
                        bh_2 first = new bh_2(holder, record, config, 1);
                        Executor executor = (Executor) holder.i;
                        Ze_2 otherRecord = (Ze_2) this.f;
                        // Runs the post-download steps one after another on the holder's executor.
                        result = m9_2.E0(
                                m9_2.H0(
                                        m9_2.H0(
                                                m9_2.H0(
                                                        m9_2.H0(
                                                                m9_2.H0(
                                                                        m9_2.H0(start, first, executor),
                                                                        new Xg_2(holder, record, 1), executor),
                                                                new dh_2(holder, config, 3), executor),
                                                        new bh_2(holder, config, otherRecord, 2), executor),
                                                new dh_2(holder, config, 5), executor),
                                        new Rg_2(holder, 3), executor),
                                new gh_2(holder, otherRecord, 1), executor);
                    }
                }
                return result;
            }
            default: {
                Ze_2 record = (Ze_2) input;
                nh_2 holder = this.b;
                Df_2 config = this.c;
                AtomicReference reference = (AtomicReference) this.e;
                Executor executor = (Executor) holder.i;
                P2_2 result;
                if (record == null) {
                    // With no record, Z_2 runs after holder.u(config, true) and gets config and
                    // the shared reference.
                    result = m9_2.H0(holder.u(config, true), new Z_2(11, config, reference), executor);
                } else {
                    reference.set(record);
                    Te_2 header = record.w();
                    int count = header.m();
                    Ja_2 recordBuilder = (Ye_2) record.e();
                    Ja_2 headerBuilder = (Se_2) header.e();
                    // For example, a header count of 2 is written back as 3.
                    int newCount = count + 1;
                    // The c flag is checked and g() run before writing into b, then cleared so
                    // later writes skip it; each builder below repeats this guard.
                    if (headerBuilder.c) {
                        headerBuilder.g();
                        headerBuilder.c = false;
                    }
                    Te_2.x((Te_2) headerBuilder.b, newCount);
                    if (recordBuilder.c) {
                        recordBuilder.g();
                        recordBuilder.c = false;
                    }
                    Ze_2.M((Ze_2) recordBuilder.b, (Te_2) headerBuilder.zzw());
                    Ze_2 updated = (Ze_2) recordBuilder.zzw();
                    boolean flag = header.y();
                    boolean notFlag = !flag;
                    // Only a header whose y() is false gets the time from holder.d; notFlag
                    // carries the same test on to Cg_2.
                    if (!flag) {
                        long time = ((zzfv) holder.d).zza();
                        Ja_2 timeBuilder = (Se_2) updated.w().e();
                        if (timeBuilder.c) {
                            timeBuilder.g();
                            timeBuilder.c = false;
                        }
                        Te_2.w((Te_2) timeBuilder.b, time);
                        Te_2 timedHeader = (Te_2) timeBuilder.zzw();
                        Ye_2 updatedBuilder = (Ye_2) updated.e();
                        updatedBuilder.h(timedHeader);
                        updated = (Ze_2) updatedBuilder.zzw();
                    }
                    Cf_2 configBuilder = (Cf_2) config.e();
                    // zzl receives a copy of config with h(false), while tg_2 receives the
                    // original config.
                    configBuilder.h(false);
                    Df_2 newConfig = (Df_2) configBuilder.zzw();
                    // An IOException from the zzl and Cg_2 pair is routed to Dg_2.a by m9_2.j0;
                    // tg_2 then runs with the pf_2 status and settings d.
                    result = m9_2.H0(
                            m9_2.j0(
                                    i3_2.q(m9_2.H0(((zzkz) holder.b).zzl(newConfig, updated),
                                            new Cg_2(holder, notFlag, updated), executor)),
                                    IOException.class, Dg_2.a, executor),
                            new tg_2(2, holder, (pf_2) this.f, config, d), executor);
                }
                return result;
            }
        }
    }
}
