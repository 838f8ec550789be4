package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.HashMap;

/**
 * Mutable holder: a and b start null, d is fixed to D_2.a, and each instance gets its own empty
 * raw HashMap.
 */
public final class m_2 {
    public zzape a;
    public hk_2 b;
    public final D_2 d = D_2.a;
    public final HashMap c = new HashMap();
}
