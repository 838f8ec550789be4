package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class lb_2 {
    public static final kb_2 a;
    public static final kb_2 b;

    static {
        kb_2 fullSchema;
        // The full schema is only available when the full protobuf runtime is on the classpath.
        try {
            fullSchema = (kb_2) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            fullSchema = null;
        }
        a = fullSchema;
        b = new kb_2();
    }
}
