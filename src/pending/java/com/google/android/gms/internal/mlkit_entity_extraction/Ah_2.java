/*
 * Two-mode zzanq step. Both modes start from manager.b.zzr(group, key) and pass the manager's
 * field h as the last argument. Mode 0 takes a Boolean and continues with zh_2 in mode 0; other
 * modes take a tj_2 and continue with Bh_2 in mode 3.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ah_2 implements zzanq {
    public final int a;
    public final Hh_2 b;
    public final Jf_2 c;
    public final Nf_2 d;

    public Ah_2(Hh_2 manager, Jf_2 group, Nf_2 key, int dataOfType) {
        this.a = dataOfType;
        this.b = manager;
        this.c = group;
        this.d = key;
    }

    @Override
    public final zzapd zza(Object obj) {
        switch (this.a) {
            case 0:
                Boolean bool = (Boolean) obj;
                Hh_2 manager = this.b;
                Jf_2 group = this.c;
                Nf_2 key = this.d;
                return m9_2.E0(manager.b.zzr(group, key), new zh_2(0, bool), manager.h);
            default:
                tj_2 result = (tj_2) obj;
                Hh_2 manager2 = this.b;
                Jf_2 group2 = this.c;
                Nf_2 key2 = this.d;
                // Unlike mode 0, the zzr result first passes through manager.a before the next
                // step.
                return m9_2.H0(manager2.a(manager2.b.zzr(group2, key2)), new Bh_2(manager2, result, 3), manager2.h);
        }
    }
}
