// Stands in for the shrunk holder N6_2 of kotlinx.serialization's serializer lookups: b() the
// serializer for a type in a module, c() the serializer for a type; hands on to SerializersKt.
package com.google.android.gms.internal.mlkit_vision_barcode;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class N6_2 {
    private N6_2() {
    }

    public static KSerializer<Object> b(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    public static KSerializer<Object> c(KType type) {
        return SerializersKt.serializer(type);
    }
}
