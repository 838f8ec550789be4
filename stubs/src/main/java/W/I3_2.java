// Stands in for the shrunk holder I3_2 whose a(checkedThumbColor, checkedTrackColor, composer, defaults)
// is Material's SwitchDefaults.colors as compiled code calls it with only the two checked colours
// given (the mask marks the other eight as defaulted): hands on to the real colors.
package W;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class I3_2 {

    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(SwitchDefaults.class, "colors-SQMK_m0",
                    MethodType.methodType(SwitchColors.class, long.class, long.class, float.class, long.class,
                            long.class, float.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private I3_2() {
    }

    public static SwitchColors a(long checkedThumbColor, long checkedTrackColor, Composer composer, int defaults) {
        try {
            return (SwitchColors) COLORS.invokeWithArguments(SwitchDefaults.INSTANCE, checkedThumbColor,
                    checkedTrackColor, 0f, 0L, 0L, 0f, 0L, 0L, 0L, 0L, composer, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
