/*
 * Opens an output stream for a request and stacks wrappers on it: an optional dk_2 monitor, then
 * one DeflaterOutputStream per entry in request.c. The list is built innermost first and then
 * reversed. After that, index 0 is the outermost stream handed back to the caller and the last
 * element is the base stream.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.DeflaterOutputStream;

public final class Nk_2 implements zzya {
    public rk_2[] a;

    private Nk_2() {
    }

    public static Nk_2 a() {
        return new Nk_2();
    }

    @Override
    public final Object zzb(fk_2 request) {
        OutputStream stream = request.b.zzs(request.f);
        ArrayList arrayList = new ArrayList();
        arrayList.add(stream);
        ArrayList transforms = request.d;
        if (!transforms.isEmpty()) {
            int unused = dk_2.b;
            ArrayList monitors = new ArrayList();
            for (zzaab transform : (ArrayList<zzaab>) transforms) {
                // Transforms that return null contribute no monitor; if none contribute, no dk_2
                // is added.
                Fk_2 monitor = transform.zzc(request.e);
                if (monitor != null) {
                    monitors.add(monitor);
                }
            }
            dk_2 monitorStream;
            if (!monitors.isEmpty()) {
                monitorStream = new dk_2(stream, monitors);
            } else {
                monitorStream = null;
            }
            if (monitorStream != null) {
                arrayList.add(monitorStream);
            }
        }
        // Each entry adds one deflate layer over the current outermost stream. For example, two
        // entries and no monitors give base, deflate(base), deflate(deflate(base)), which is
        // reversed before return.
        for (b_2 entry : (Iterable<b_2>) request.c) {
            OutputStream last = (OutputStream) m9_2.k(arrayList);
            arrayList.add(new DeflaterOutputStream(last));
        }
        Collections.reverse(arrayList);
        // When sinks is set, sinks[0] is updated only if the base stream is a yk_2. It then
        // records that base and the outermost stream; otherwise it is left unchanged.
        rk_2[] sinks = this.a;
        if (sinks != null) {
            rk_2 sink = sinks[0];
            // Throws NullPointerException here if sinks[0] is null.
            sink.getClass();
            OutputStream last = (OutputStream) m9_2.k(arrayList);
            if (last instanceof yk_2) {
                sink.b = (yk_2) last;
                sink.a = (OutputStream) arrayList.get(0);
            }
        }
        return (OutputStream) arrayList.get(0);
    }
}
