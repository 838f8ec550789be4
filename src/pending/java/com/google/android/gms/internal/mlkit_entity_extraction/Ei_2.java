/*
 * Function that raises a stored Nf_2 value to a minimum threshold. When the threshold is higher,
 * it writes a modified copy through the zzqw held in transportHolder.c and returns that call's
 * result. Otherwise it returns m9_2.u0(TRUE) without writing anything.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ei_2 implements zzanq {
    public final nh_2 a;
    public final long b;
    public final Jf_2 c;

    public Ei_2(nh_2 transportHolder, long threshold, Jf_2 requestData) {
        this.a = transportHolder;
        this.b = threshold;
        this.c = requestData;
    }

    @Override
    public final zzapd zza(Object obj) {
        Nf_2 current = (Nf_2) obj;
        nh_2 transportHolder = this.a;
        long currentValue = current.m();
        long threshold = this.b;
        // Only write back when the stored value is below the threshold
        if (threshold > currentValue) {
            // For example, stored 5 with threshold 8 writes a copy holding 8, while stored 8 or
            // more takes the other branch. The builder's c flag is checked so g() runs before the
            // first change.
            Ja_2 builder = (Mf_2) current.e();
            if (builder.c) {
                builder.g();
                builder.c = false;
            }
            Nf_2.x((Nf_2) builder.b, threshold);
            Nf_2 updated = (Nf_2) builder.zzw();
            Jf_2 requestData = this.c;
            return ((zzqw) transportHolder.c).zzr(requestData, updated);
        }
        return m9_2.u0(Boolean.TRUE);
    }
}
