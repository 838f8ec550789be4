/*
 * Holds an nh_2 and a Ze_2 file group, and the kind a picks one of two behaviours. Kind 0 takes a
 * Boolean and returns null. Any other kind builds an i2_2 from the group's fields and, when the
 * group's download conditions give a nonzero m(), also fills an m2_2 from those conditions. Unless
 * something throws, that kind returns kh_2.DOWNLOADED.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class gh_2 implements zzaes {
    public final Ze_2 c;
    public final nh_2 b;
    public final int a;

    public gh_2(nh_2 manager, Ze_2 fileGroup, int kind) {
        this.a = kind;
        this.b = manager;
        this.c = fileGroup;
    }

    @Override
    public final Object zza(Object o) {
        switch (a) {

            case 0:
                Boolean success = (Boolean) o;
                this.b.getClass();
                // A null Boolean throws NullPointerException on unboxing. A false one only checks,
                // through getClass(), that c is not null.
                if (!success) {
                    this.c.getClass();
                }

                return null;
            default:
                Void v = (Void) o;
                this.b.getClass();
                Ze_2 group = this.c;
                h2_2 builder = i2_2.m();
                builder.l(group.F());
                builder.j(group.E());
                builder.k(group.q());
                builder.i(group.p());
                builder.h(group.s());
                builder.m(group.G());
                i2_2 downloadEvent = (i2_2) builder.zzw();
                Te_2 downloadConditions = group.w();
                // An m() of 0 skips the counter entirely and only logs.
                if (downloadConditions.m() == 0) {
                    ij_2.a("%s: The file group is downloaded immediately.", "FileGroupManager");
                } else {
                    long minRetryTimeMillis = downloadConditions.p();
                    long minWifiRetryTimeMillis = downloadConditions.n();
                    long maxRetryTimeMillis = downloadConditions.o();
                    Ja_2 counterBuilder = m2_2.m();
                    int count = downloadConditions.m();
                    // Each write into counterBuilder.b is preceded by this check: when c is true,
                    // g() runs and c becomes false, so later writes skip it.
                    if (counterBuilder.c) {
                        counterBuilder.g();
                        counterBuilder.c = false;
                    }
                    m2_2.o((m2_2)counterBuilder.b, count);
                    // With o() at 60000 and n() at 10000, 50000 is stored here, and the next step
                    // subtracts p() from o() the same way.
                    long startMillis = maxRetryTimeMillis - minWifiRetryTimeMillis;
                    if (counterBuilder.c) {
                        counterBuilder.g();
                        counterBuilder.c = false;
                    }
                    m2_2.p((m2_2)counterBuilder.b, startMillis);
                    long endMillis = maxRetryTimeMillis - minRetryTimeMillis;
                    if (counterBuilder.c) {
                        counterBuilder.g();
                        counterBuilder.c = false;
                    }
                    m2_2.q((m2_2)counterBuilder.b, endMillis);
                    m2_2 counterMessage = (m2_2) counterBuilder.zzw();
                }

                return kh_2.DOWNLOADED;
        }
    }
}
