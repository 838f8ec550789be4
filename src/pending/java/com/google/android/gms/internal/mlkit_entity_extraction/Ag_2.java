/*
 * Two-mode function over a Ze_2 group. Mode 0 takes an IOException, logs it as corruption of the
 * group's isolated structure and yields false; other modes take a kh_2 state and yield true.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class Ag_2 implements zzaes {
    public final int a;
    public final Ze_2 b;

    public Ag_2(Ze_2 group, int i) {
        this.a = i;
        this.b = group;
    }

    @Override
    public final Object zza(Object obj) {
        switch (this.a) {
            case 0:
                IOException iOException = (IOException) obj;
                // Logs the failure instead of rethrowing it, turning it into a plain false result.
                ij_2.m(iOException, "%s: Detected corruption of isolated structure for group %s", "FileGroupManager", this.b.E());
                return Boolean.valueOf(false);
            default:
                kh_2 state = (kh_2) obj;
                // For a DOWNLOADED state the branch only calls getClass on the group, so the
                // result is still true.
                if (state == kh_2.DOWNLOADED) {
                    this.b.getClass();
                }
                return Boolean.valueOf(true);
        }
    }
}
