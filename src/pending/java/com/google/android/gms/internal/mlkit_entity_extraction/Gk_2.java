/*
 * Builds an OutputStream for a fk_2 request. The base stream comes from request.b.zzr(request.f).
 * It is wrapped in a dk_2 when any source in request.d yields an entry for request.e. When
 * request.c is empty, the outermost stream is returned. When request.c holds any transform, a
 * stream picked from the list by m9_2.k is closed and wk_2 is thrown. Any Throwable is rethrown
 * unchanged.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class Gk_2 implements zzya {
    private Gk_2() {
    }

    public static Gk_2 a() {
        return new Gk_2();
    }

    @Override
    public final Object zzb(fk_2 request) {
        try {
            dk_2 wrappedStream;
            Iterator it;
            OutputStream stream = request.b.zzr(request.f);
            ArrayList streams = new ArrayList();
            streams.add(stream);
            ArrayList sources = request.d;
            // Sources that return null for request.e are skipped; if none yield an entry, no dk_2
            // is added and the raw stream is the result.
            if (!sources.isEmpty()) {
                int i = dk_2.b;
                ArrayList entries = new ArrayList();
                Iterator it2 = sources.iterator();
                while (it2.hasNext()) {
                    Fk_2 entry = ((zzaab) it2.next()).zzb(request.e);
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                if (!entries.isEmpty()) {
                    wrappedStream = new dk_2(stream, entries);
                } else {
                    wrappedStream = null;
                }
                if (wrappedStream != null) {
                    streams.add(wrappedStream);
                }
            }
            it = request.c.iterator();
            if (!it.hasNext()) {
                // Reversing puts the last-added wrapper first, so [raw, dk] becomes [dk, raw] and
                // index 0 is the dk_2 when one exists, otherwise the raw stream.
                Collections.reverse(streams);
                return (OutputStream) streams.get(0);
            }
            b_2 transform = (b_2) it.next();
            // The stream chosen by m9_2.k is closed, when non-null, before the failure is thrown,
            // so an opened stream is not left open.
            OutputStream lastStream = (OutputStream) m9_2.k(streams);
            if (lastStream != null) {
                lastStream.close();
            }
            throw new wk_2("wrapForAppend not supported by compress");
        } catch (Throwable thrown) {
            // Checked exceptions from opening or closing pass through unwrapped even though zzb
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
