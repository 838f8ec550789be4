package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Adapts a char test to the Object-based zza by unboxing a Character argument.
 */
public abstract class q0_2 implements zzaff {
    public abstract boolean a(char c);

    @Override
    public final boolean zza(Object obj) {
        return a((Character) obj);
    }
}
