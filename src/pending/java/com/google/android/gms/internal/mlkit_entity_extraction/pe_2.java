package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Checked exception that takes its message, cause and Md_2 value from an nd_2.
 */
public final class pe_2 extends Exception {
    public final Md_2 a;

    public pe_2(nd_2 details) {
        super(details.b, details.c);
        this.a = details.a;
    }
}
