/*
 * A class with no fields whose only public constructor is deprecated.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.ConcurrentHashMap;

public final class uk_2 {
    @Deprecated
    public uk_2() {
        new ConcurrentHashMap<>();
    }
}
