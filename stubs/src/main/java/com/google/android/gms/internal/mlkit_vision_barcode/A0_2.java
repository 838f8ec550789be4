// Stands in for the shrunk holder A0_2 of Compose's Modifier.border as compiled code calls it (the
// width in dp as a float): a() with a colour, b() with a brush; hands on to the real functions,
// looked up by their compiled names.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class A0_2 {
    private static final MethodHandle BORDER_COLOR = find("border-xT4_qwU", long.class);
    private static final MethodHandle BORDER_BRUSH = find("border-ziNgDLE", Brush.class);

    private A0_2() {
    }

    public static Modifier a(Modifier modifier, float width, long color, Shape shape) {
        return call(BORDER_COLOR, modifier, width, color, shape);
    }

    public static Modifier b(Modifier modifier, float width, Brush brush, Shape shape) {
        return call(BORDER_BRUSH, modifier, width, brush, shape);
    }

    private static MethodHandle find(String name, Class<?> paint) {
        try {
            return MethodHandles.publicLookup().findStatic(BorderKt.class, name,
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, paint, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static Modifier call(MethodHandle handle, Object... args) {
        try {
            return (Modifier) handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
