/*
 * Immutable request value holding a data file group and two optionals, comparable with any a_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c0_2 extends a_2 {
    public final h9_2 a;
    public final k0_2 b;
    public final k0_2 c;

    public c0_2(h9_2 dataFileGroup, k0_2 accountOptional, k0_2 variantIdOptional) {
        this.a = dataFileGroup;
        this.b = accountOptional;
        this.c = variantIdOptional;
    }

    @Override
    public final h9_2 a() {
        return a;
    }

    @Override
    public final v0_2 b() {
        return b;
    }

    @Override
    public final v0_2 c() {
        return c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            h9_2 otherGroup = other.a();
            // Groups are compared with equals but both optionals by reference, so distinct but
            // equal optional objects make two requests unequal.
            if (a.equals(otherGroup)) {
                v0_2 otherAccount = other.b();
                if (otherAccount == this.b) {
                    v0_2 otherVariant = other.c();
                    if (otherVariant == this.c) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the group's hash varies and the optional terms are constants, which stays
        // consistent with equals because equal requests have equal groups.
        return ((a.hashCode() ^ 0xf4243) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String group = a.toString();
        // The capacity of 107 is the 34 characters before the group plus the 73 characters of the
        // fixed tail.
        return V2.l_2.r(new StringBuilder(group.length() + 107), "AddFileGroupRequest{dataFileGroup=", group,
                ", accountOptional=Optional.absent(), variantIdOptional=Optional.absent()}");
    }
}
