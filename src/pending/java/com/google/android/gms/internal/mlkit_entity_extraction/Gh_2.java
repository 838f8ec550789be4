/*
 * Callback bound to an Hh_2 owner, a Jf_2 request and a kind. Given a tj_2 result, it sends the
 * request to owner.b, runs that through owner.a, and uses m9_2.H0 with owner.h to chain a Bh_2
 * that carries the owner and the result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gh_2 implements zzanq {
    public final Hh_2 b;
    public final Jf_2 c;
    public final int a;

    public Gh_2(Hh_2 owner, Jf_2 request, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = request;
    }

    @Override
    public final zzapd zza(Object obj) {
        Hh_2 owner = this.b;
        int i = this.a;
        tj_2 result = (tj_2) obj;
        // Only kind 0 calls zzp and tags the Bh_2 with 1; every other kind, not just 1, falls into
        // the default branch with zzq and tag 2.
        switch (i) {
            case 0: {
                Jf_2 request = this.c;
                return m9_2.H0(owner.a(owner.b.zzp(request)), new Bh_2(owner, result, 1), owner.h);
            }
            default: {
                Jf_2 request = this.c;
                return m9_2.H0(owner.a(owner.b.zzq(request)), new Bh_2(owner, result, 2), owner.h);
            }
        }
    }
}
