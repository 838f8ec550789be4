/*
 * Callback whose mode a picks how its input is read. Both modes first call b.b with handle c and
 * then build a zzapd. Mode 0 casts the input to Boolean and passes it to m9_2.u0. Any other mode
 * casts the input to Exception and passes it to m9_2.q0.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class pi_2 implements zzanq {
    public final int a;
    public final si_2 b;
    public final Ih_2 c;

    public pi_2(si_2 owner, Ih_2 handle, int i) {
        this.a = i;
        this.b = owner;
        this.c = handle;
    }

    @Override
    public final zzapd zza(Object obj) {
        switch (this.a) {
            case 0:
                Boolean result = (Boolean) obj;
                this.b.b(this.c);
                return m9_2.u0(result);
            default:
                Exception error = (Exception) obj;
                this.b.b(this.c);
                return m9_2.q0(error);
        }
    }
}
