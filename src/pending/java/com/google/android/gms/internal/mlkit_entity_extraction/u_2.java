/*
 * A singleton factory that builds a v_2 from a k_2 spec. When spec.e() is true it uses the shared
 * za_2.c registry, creating it once through Ha_2.b() under double-checked locking; otherwise it
 * uses za_2.a(). The chosen registry and spec.d() form an E_2 adapter, which goes to v_2 with the
 * string, spec.a() converted by m9_2.u0, the settings, the listener and a new N_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u_2 extends B_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override 
    public final v_2 a(k_2 spec, String str, zzape settings, hk_2 listener) {
        za_2 registry;
        if (spec.e()) {
            registry = za_2.c;
            if (registry == null) {
                synchronized (za_2.class) {
                    registry = za_2.c;
                    if (registry == null) {
                        registry = Ha_2.b();
                        za_2.c = registry;
                    }
                }
            }
        } else {
            registry = za_2.a();
        }
        E_2 adapter = new E_2(spec.d(), registry);
        return new v_2(str, m9_2.u0(spec.a()), adapter, settings, listener, new N_2());
    }
}
