package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class pb_2 {
    public static final int a;

    static {
        a = 0;
        try {
            ob_2 schema = (ob_2) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
            // The full runtime schema is optional; failures are ignored.
        }
        new ob_2();
    }
}
