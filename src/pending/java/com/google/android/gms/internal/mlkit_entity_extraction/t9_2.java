/*
 * Single callback type that picks one behaviour by the integer a, fixed at construction. It
 * applies that behaviour to the incoming value together with the captured object b. Cases 0 to 7
 * are explicit, and the default covers any other a. They look up a registry entry from parsed
 * text, feed an event to a provider, and wrap a Boolean in mh_2. They also collect grouped items
 * into a builder, set a SharedPreferences flag, map a download state to a status code, merge a
 * file entry's counters into a record, or read a file size. Each kind must be paired with a b of
 * the type its case casts to, or a ClassCastException follows.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/** Callback whose behaviour is selected by {@code a}, applied to the captured {@code b}. */
public final class t9_2 implements zzaes {
    /**
     * Selects the switch case in zza, and values outside 0 to 7 fall to the size-reading default.
     */
    public final int a;
    /**
     * Captured target whose expected type depends on a, such as a registry, provider, builder,
     * preferences or Uri binding.
     */
    public final Object b;

    public t9_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object zza(Object value) {
        Object target = this.b;
        switch (a) {
            case 0:
                {
                    String text = (String) value;
                    w9_2 registry = (w9_2) target;
                    z_2 current = new z_2();
                    // The text is first turned into an h9_2 by o8.b_2.a, and the request pairs it
                    // with fields a and b of a new z_2.
                    h9_2 info = o8.b_2.a(text);
                    c0_2 request = new c0_2(info, current.a, current.b);
                    return registry.a.zza(request);
                }
            case 1:
                {
                    gk_2 event = (gk_2) value;
                    l1_2 provider = (p1_2) target;
                    // A null event is skipped, and the provider is returned in both cases.
                    if (event != null) {
                        provider.a(event);
                    }
                    return provider;
                }
            case 2:
                {
                    Boolean status = (Boolean) value;
                    // Keeps the target's b component and replaces only the Boolean.
                    return new mh_2(status, ((mh_2) target).b);
                }
            case 3:
                {
                    Boolean status = (Boolean) value;
                    // Here the target itself becomes the second component next to the Boolean.
                    return new mh_2(status, (v0_2) target);
                }
            case 4:
                {
                    // An empty list returns builder.c() at once. Otherwise each pair's second
                    // element is a Ze_2 group, and every Re_2 item of that group is converted by
                    // Gi_2.g with the group's n() and added in order before c() is called.
                    Iterator iterator = ((List) value).iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        y1_2 builder = (y1_2) target;
                        if (!hasNext) {
                            return builder.c();
                        }
                        Ze_2 group = (Ze_2) ((Pair) iterator.next()).second;
                        Iterator itemIterator = group.H().iterator();
                        while (itemIterator.hasNext()) {
                            builder.a(Gi_2.g((Re_2) itemIterator.next(), group.n()));
                        }
                    }
                }
            // commit() writes synchronously, its boolean result is ignored, and the callback
            // always returns null.
            case 5:
                {
                    ((SharedPreferences) target).edit().putBoolean("mdd_migrated_to_offroad", true).commit();
                    return null;
                }
            case 6:
                {
                    kh_2 state = (kh_2) value;
                    n2_2 statusBuilder = (n2_2) target;
                    // DOWNLOADED and PENDING map to i(4), and every other state, null included,
                    // maps to i(5), since the checks compare references.
                    if (state != kh_2.DOWNLOADED && state != kh_2.PENDING) {
                        statusBuilder.i(5);
                    } else {
                        statusBuilder.i(4);
                    }
                    return (o2_2) statusBuilder.zzw();
                }
            case 7:
                {
                    Hf_2 record = (Hf_2) value;
                    // Reading nj_2.d makes sure that class is initialized.
                    TimeZone timeZone = nj_2.d;
                    Iterator iterator = record.q().iterator();
                    // Counts the position of the candidate being compared, so on a match index is
                    // that entry's position in q().
                    int index = 0;
                    tf_2 fileEntry;
                    // Finds the entry matching on s(), m() and n(), or -1.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        fileEntry = (tf_2) target;
                        if (!hasNext) {
                            index = -1;
                            break;
                        }
                        tf_2 candidate = (tf_2) iterator.next();
                        TimeZone loopTimeZone = nj_2.d;
                        if (fileEntry.s().equals(candidate.s()) && fileEntry.m() == candidate.m() && fileEntry.n() == candidate.n()) {
                            break;
                        }
                        index++;
                    }
                    Hf_2 updated;
                    // If no entry matched, the incoming entry is added through Hf_2.t on a builder
                    // of the record.
                    if (index == -1) {
                        Ja_2 builder = (Gf_2) record.e();
                        // When the builder's c flag is set, g() runs and the flag is cleared
                        // before builder.b is written.
                        if (builder.c) {
                            builder.g();
                            builder.c = false;
                        }
                        Hf_2.t((Hf_2) builder.b, fileEntry);
                        updated = (Hf_2) builder.zzw();
                    } else {
                        // Adds the new entry's counters onto the existing one.
                        tf_2 existing = record.m(index);
                        sf_2 entryBuilder = (sf_2) existing.e();
                        long existingO = existing.o();
                        entryBuilder.h(fileEntry.o() + existingO);
                        long existingP = existing.p();
                        entryBuilder.i(fileEntry.p() + existingP);
                        tf_2 merged = (tf_2) entryBuilder.zzw();
                        Ja_2 builder = (Gf_2) record.e();
                        // The same c flag check as above runs before builder.b is written.
                        if (builder.c) {
                            builder.g();
                            builder.c = false;
                        }
                        Hf_2.s((Hf_2) builder.b, index, merged);
                        updated = (Hf_2) builder.zzw();
                    }
                    return updated;
                }
            default:
                {
                    // A null uri, or an IOException from the size call, yields 0L, and the failure
                    // is logged through ij_2.j with the tag and the uri.
                    Uri uri = (Uri) value;
                    Yj.b_2 binding = (Yj.b_2) target;
                    if (uri != null) {
                        try {
                            // Lets the compiler accept the IOException handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            return ((hk_2) binding.h).a(uri);
                        } catch (IOException e) {
                            ij_2.j(e, "%s: Failed to call mobstore fileSize on uri %s!", "StorageLogger", uri);
                        }
                    }
                    return 0L;
                }
        }
    }
}
