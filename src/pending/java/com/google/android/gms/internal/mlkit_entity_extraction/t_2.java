/*
 * Callback that performs one of three actions on the shared store b, chosen by the kind a. It
 * either returns the store's field i read under its lock g, moves a file to the given uri from a
 * uri derived from it, or computes a result from the store's own b field through m9_2. Every
 * action returns a zzapd.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.IOException;

/** Callback whose behaviour is selected by {@code a}, working on the store {@code b}. */
public final class t_2 implements zzanq {
    public final int a;
    public final v_2 b;

    public t_2(v_2 store, int kind) {
        a = kind;
        b = store;
    }

    @Override
    public final zzapd zza(Object value) throws IOException {
        switch (a) {
            case 0:
                {
                    v_2 store = this.b;
                    // Reads i while holding g, so the read is ordered with any writer that also
                    // locks g.
                    synchronized (store.g) {
                        return store.i;
                    }
                }
            case 1:
                {
                    Uri uri = (Uri) value;
                    hk_2 fileBackend = this.b.e;
                    // The source uri is derived from the target by m9_2.f with an empty second
                    // argument, and nothing is moved when fileBackend.f reports false for it.
                    Uri sourceUri = m9_2.f(uri, "");
                    try {
                        if (fileBackend.f(sourceUri)) {
                            fk_2 source = fileBackend.h(sourceUri);
                            fk_2 destination = fileBackend.h(uri);
                            zzzy backend = source.b;
                            // Both uris must resolve to the same backend object, compared by
                            // reference, or wk_2 is thrown.
                            if (backend != destination.b) {
                                throw new wk_2("Cannot rename file across backends");
                            }
                            backend.zzm(source.f, destination.f);
                        }
                    } catch (IOException e) {
                        // A caught IOException becomes a returned value through m9_2.q0 instead of
                        // propagating, and success returns s3_2.b.
                        return m9_2.q0(e);
                    }
                    return s3_2.b;
                }
            default:
                {
                    v_2 store = this.b;
                    return m9_2.u0(store.b((Uri) m9_2.J0(store.b)));
                }
        }
    }
}
