/*
 * Builds an ig_2 from a and b; when b is null, it is filled with O1_2.j and kept for later calls.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class gg_2 extends lg_2 {
    public boolean a;
    public z1_2 b;
    public byte c;

    public final ig_2 a() {
        z1_2 networkType;
        if ((networkType = this.b) == null) {
            int ignored = z1_2.c;

            networkType = O1_2.j;
            this.b = networkType;
        }

        // c must equal 1, or building throws IllegalStateException, even though b may already have
        // been filled above.
        if (this.c == 1) {
            return new ig_2(this.a, networkType);
        } else {
            throw new IllegalStateException("Missing required properties: requireUnmeteredNetwork");
        }
    }


}
