// Stands in for the shrunk holder B0_2 whose a() is Compose's BorderStroke(width, color) as
// compiled code calls it (the width in dp as a float): hands on to the real function, looked up by
// its compiled name.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class B0_2 {
    private static final MethodHandle BORDER_STROKE;

    static {
        try {
            BORDER_STROKE = MethodHandles.publicLookup().findStatic(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
                    MethodType.methodType(BorderStroke.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private B0_2() {
    }

    public static BorderStroke a(float width, long color) {
        try {
            return (BorderStroke) BORDER_STROKE.invokeExact(width, color);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
