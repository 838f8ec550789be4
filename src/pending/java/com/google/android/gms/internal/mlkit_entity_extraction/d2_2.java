/*
 * Gathers Closeables and closes them in reverse order of registration, rethrowing the first
 * failure once all have been tried. Each later failure goes to the suppressor a; the static c uses
 * Throwable.addSuppressed through reflection when present, otherwise c2_2.a.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

public final class d2_2 implements Closeable {
    public static final zzaly c;
    /**
     * Registration pushes at the head and close pops from the head: register x then y, and y
     * closes first.
     */
    public final ArrayDeque b = new ArrayDeque<>(4);
    public final zzaly a;

    static {
        // Prefers Throwable.addSuppressed when the runtime offers it.
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", new Class[]{Throwable.class});
        } catch (Throwable e) {
            method = null;
        }
        zzaly suppressor = method == null ? null : new Li_2(method, 2);
        c = suppressor == null ? c2_2.a : suppressor;
    }

    public d2_2(zzaly suppressor) {
        suppressor.getClass();
        this.a = suppressor;
    }

    public final void a(Closeable closeable) {
        // Null arguments are ignored, so they need no check by the caller.
        if (closeable != null) {
            this.b.addFirst(closeable);
        }
    }

    @Override
    public final void close() {
        Throwable first = null;
        while (!this.b.isEmpty()) {
            Closeable closeable = (Closeable) this.b.removeFirst();
            try {
                closeable.close();
            } catch (Throwable next) {
                // A failure does not stop the loop; only the first is rethrown, and each later one
                // goes to a.zza with its closeable and the first failure.
                if (first == null) {
                    first = next;
                } else {
                    this.a.zza(closeable, first, next);
                }
            }
        }
        if (first != null) {
            Object unused = L0_2.a;
            // An IOException escapes unchanged through sneakyThrow even though close() declares
            // none; other checked types are wrapped in AssertionError.
            if (IOException.class.isInstance(first)) {
                throw sneakyThrow(IOException.class.cast(first));
            } else if (first instanceof RuntimeException) {
                throw ((RuntimeException) first);
            } else if (first instanceof Error) {
                throw ((Error) first);
            } else {
                throw new AssertionError(first);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original object is
        // thrown.
        throw (T) thrown;
    }
}
