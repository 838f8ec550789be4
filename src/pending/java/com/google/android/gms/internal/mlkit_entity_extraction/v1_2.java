/*
 * A builder that collects a group name in a and a flag byte in d, then a() returns a W1_2 with
 * that name and the two k0_2 fields, both fixed at k0_2.a.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class v1_2 extends ve_2 {
    public String a;
    public byte d;
    public final k0_2 b;
    public final k0_2 c;

    public v1_2() {
        k0_2 initial = k0_2.a;
        this.b = initial;
        this.c = initial;
    }

    /**
     * Succeeds only when d is 1 and a is set. Otherwise it throws and names each missing property:
     * a null name with d equal to 0 gives "Missing required properties: groupName
     * preserveZipDirectories".
     */
    public final W1_2 a() {
        if (this.d == 1) {
            String groupName = this.a;
            if (groupName != null) {
                return new W1_2(groupName, this.b, this.c);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.a == null) {
            stringBuilder.append(" groupName");
        }
        if (this.d == 0) {
            stringBuilder.append(" preserveZipDirectories");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }
}
