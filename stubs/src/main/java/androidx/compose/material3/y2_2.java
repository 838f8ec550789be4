// Stands in for the shrunk holder y2_2 whose a(composer) is MaterialTheme.colorScheme as compiled
// code reads it, giving the two colours the app's code takes from it under their shrunk field
// names: a the primary colour and s the on-surface-variant colour (packed values), read from the
// real colour scheme through their compiled getters.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class y2_2 {
    private static final MethodHandle PRIMARY = getter("getPrimary-0d7_KjU");
    private static final MethodHandle ON_SURFACE_VARIANT = getter("getOnSurfaceVariant-0d7_KjU");

    public final long a;
    public final long s;

    private y2_2(ColorScheme scheme) {
        this.a = read(PRIMARY, scheme);
        this.s = read(ON_SURFACE_VARIANT, scheme);
    }

    public static y2_2 a(Composer composer) {
        return new y2_2(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    private static MethodHandle getter(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ColorScheme.class, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static long read(MethodHandle handle, ColorScheme scheme) {
        try {
            return (long) handle.invokeExact(scheme);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
