// Stands in for the shrunk holder P_2 of Compose layout helpers (Spacer, PaddingValues, padding,
// offset, intrinsic height), as compiled code calls them with sizes in dp as floats: hands each on
// to the real function (looked up by its compiled name where that takes a Dp).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class P_2 {
    private static final MethodHandle PADDING_VALUES = find(PaddingKt.class, "PaddingValues-0680j_4",
            MethodType.methodType(PaddingValues.class, float.class));
    private static final MethodHandle OFFSET = modifier(OffsetKt.class, "offset-VpY3zN4", 2);
    private static final MethodHandle PADDING_ALL = modifier(PaddingKt.class, "padding-3ABfNKs", 1);
    private static final MethodHandle PADDING_AXES = modifier(PaddingKt.class, "padding-VpY3zN4", 2);
    private static final MethodHandle PADDING_SIDES = modifier(PaddingKt.class, "padding-qDBjuR0", 4);

    private P_2() {
    }

    /** Spacer(modifier). */
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** PaddingValues(all). */
    public static PaddingValues d(float all) {
        return (PaddingValues) call(PADDING_VALUES, all);
    }

    /** calculateEndPadding. */
    public static float e(PaddingValues padding, LayoutDirection layoutDirection) {
        return PaddingKt.calculateEndPadding(padding, layoutDirection);
    }

    /** calculateStartPadding. */
    public static float f(PaddingValues padding, LayoutDirection layoutDirection) {
        return PaddingKt.calculateStartPadding(padding, layoutDirection);
    }

    /** height(intrinsicSize). */
    public static Modifier g(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    /** offset(x, y). */
    public static Modifier i(Modifier modifier, float x, float y) {
        return (Modifier) call(OFFSET, modifier, x, y);
    }

    /** padding(all). */
    public static Modifier k(Modifier modifier, float all) {
        return (Modifier) call(PADDING_ALL, modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier l(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) call(PADDING_AXES, modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: a set bit of mask leaves that side at 0. */
    public static Modifier m(Modifier modifier, float horizontal, float vertical, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier n(Modifier modifier, float start, float top, float end, float bottom) {
        return (Modifier) call(PADDING_SIDES, modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults: a set bit of mask leaves that side at 0. */
    public static Modifier o(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return n(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    private static MethodHandle modifier(Class<?> owner, String name, int dps) {
        Class<?>[] params = new Class<?>[dps + 1];
        params[0] = Modifier.class;
        for (int i = 1; i <= dps; i++) {
            params[i] = float.class;
        }
        return find(owner, name, MethodType.methodType(Modifier.class, params));
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
