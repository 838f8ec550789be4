// Stands in for the shrunk holder J1_2 whose a(modifier, thickness, color, composer, changed, defaults)
// is Material 3's HorizontalDivider as compiled code calls it (thickness in dp as a float, colour as
// a raw value): hands on to the real one.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class J1_2 {
    private static final MethodHandle HORIZONTAL;

    static {
        try {
            HORIZONTAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private J1_2() {
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        try {
            HORIZONTAL.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
