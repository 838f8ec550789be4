// Stands in for the shrunk holder X1_2 whose a() is Material 3's FloatingActionButton(onClick, modifier,
// shape, containerColor, contentColor, elevation, interactionSource, content) as compiled code calls it:
// the shrinker dropped the interaction source and the default mask, which its one call passes alike
// (the source left to its default; modifier, the two colours and elevation given as the compiled
// placeholders null, 0 and null, with their default bits set). Hands on to the real one.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class X1_2 {
    /** Modifier, container colour, content colour, elevation and interaction source left to their defaults. */
    private static final int DEFAULTS = 0b1111010;

    private static final MethodHandle FAB;

    static {
        try {
            FAB = MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, Shape.class, long.class,
                            long.class, FloatingActionButtonElevation.class, MutableInteractionSource.class,
                            Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private X1_2() {
    }

    public static void a(Function0<?> onClick, Modifier modifier, Shape shape, long containerColor,
            long contentColor, FloatingActionButtonElevation elevation, Function2<?, ?, ?> content,
            Composer composer, int changed) {
        try {
            FAB.invoke(onClick, modifier, shape, containerColor, contentColor, elevation,
                    (MutableInteractionSource) null, content, composer, changed, DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
