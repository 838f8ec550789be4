/*
 * A function object that uses its kind to pick one of two mappings. Kind 0 adds a list of Ze_2
 * groups to a caller-supplied ArrayList. It then builds a Jf_2 record for every file of every
 * group in that list, choosing fields by a mode read from the yg_2 owner, and returns the records
 * in a caller-supplied HashSet. Any other kind takes a Uri for a Re_2 file in a Ze_2 group. It may
 * replace the Uri with the Rh_2 manager's isolated Uri and then set an encoded fragment built from
 * the file's transform.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ug_2 implements zzaes {
    /**
     * 0 selects the group-to-record mapping; any other value selects the Uri mapping.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    // The kind selects which of the two mappings zza performs.
    public ug_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override 
    public final Object zza(Object input) {
        switch (this.a) {
            case 0: {
                List list = (List) input;
                yg_2 owner = (yg_2) this.b;
                ArrayList groups = (ArrayList) this.c;
                // The groups list and the result set live on this instance, so each call walks
                // every group added so far and adds to the same set.
                groups.addAll(list);
                Iterator iterator = groups.iterator();
                HashSet result = (HashSet) this.d;
                while (iterator.hasNext()) {
                    Ze_2 group = (Ze_2) iterator.next();
                    for (Re_2 file : (Iterable<Re_2>) group.H()) {
                        int groupValue = group.n();
                        If_2 builder = Jf_2.n();
                        String key = Gi_2.G(file);
                        // Ordinal 0 copies file.A(), file.n(), the key and the group value, and
                        // ordinal 1 also copies file.t() when file.G() is true. Ordinal 2 keeps
                        // only the key and the group value, and any other ordinal adds a record
                        // with nothing set.
                        switch (m9_2.b0(owner.a).ordinal()) {
                            case 0: {
                                builder.k(file.A());
                                builder.h(file.n());
                                builder.i(key);
                                builder.l(groupValue);
                                break;
                            }
                            case 1: {
                                builder.k(file.A());
                                builder.h(file.n());
                                builder.i(key);
                                builder.l(groupValue);
                                if (file.G()) {
                                    builder.j(file.t());
                                }
                                break;
                            }
                            case 2: {
                                builder.i(key);
                                builder.l(groupValue);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        result.add((Jf_2) builder.zzw());
                    }
                }
                return result;
            }
            default: {
                Uri uri = (Uri) input;
                Rh_2 manager = (Rh_2) this.b;
                // getClass() throws on a null manager before any work is done.
                manager.getClass();
                Re_2 file = (Re_2) this.d;
                // A null Uri skips both steps and is returned as null.
                if (uri != null) {
                    Ze_2 group = (Ze_2) this.c;
                    if (Gi_2.L(group)) {
                        try {
                            uri = manager.b.p(uri, file, group);
                        } catch (IOException e) {
                            ij_2.j(e, "%s getDataFileUri %s %s unable to get isolated file uri!", "MDDManager", file.y(), group.E());
                            uri = null;
                        }
                    }
                }
                if (uri != null && file.I()) {
                    Id_2 transform = file.u();
                    // The fragment is set only when manager.m.zzn() is true and transform.m() is
                    // nonzero; it replaces any encoded fragment the Uri already had.
                    if (manager.m.zzn() && transform.m() != 0) {
                        uri = uri.buildUpon().encodedFragment(c_2.a(transform)).build();
                    }
                }
                return uri;
            }
        }
    }
}
