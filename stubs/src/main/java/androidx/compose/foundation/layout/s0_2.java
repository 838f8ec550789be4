// Stands in for the shrunk holder s0_2 of the Compose size modifiers (SizeKt), as compiled code
// calls them with sizes in dp as floats: hands each on to the real function (looked up by its
// compiled name where that takes a Dp). c is Modifier.fillMaxWidth().
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class s0_2 {
    public static final Modifier c = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    private static final MethodHandle DEFAULT_MIN_SIZE = find("defaultMinSize-VpY3zN4", float.class, float.class);
    private static final MethodHandle HEIGHT = find("height-3ABfNKs", float.class);
    private static final MethodHandle REQUIRED_HEIGHT = find("requiredHeight-3ABfNKs", float.class);
    private static final MethodHandle SIZE = find("size-3ABfNKs", float.class);
    private static final MethodHandle WIDTH = find("width-3ABfNKs", float.class);
    private static final MethodHandle WIDTH_IN = find("widthIn-VpY3zN4", float.class, float.class);

    private s0_2() {
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return call(DEFAULT_MIN_SIZE, modifier, minWidth, minHeight);
    }

    /** defaultMinSize with defaults: bit 1 of mask leaves minWidth unspecified, bit 2 minHeight. */
    public static Modifier b(Modifier modifier, float minWidth, float minHeight, int mask) {
        return a(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight);
    }

    /** fillMaxHeight(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(dp). */
    public static Modifier e(Modifier modifier, float height) {
        return call(HEIGHT, modifier, height);
    }

    /** requiredHeight(dp). */
    public static Modifier h(Modifier modifier, float height) {
        return call(REQUIRED_HEIGHT, modifier, height);
    }

    /** size(dp). */
    public static Modifier m(Modifier modifier, float size) {
        return call(SIZE, modifier, size);
    }

    /** width(dp). */
    public static Modifier q(Modifier modifier, float width) {
        return call(WIDTH, modifier, width);
    }

    /** widthIn with defaults: bit 1 of mask leaves min unspecified, bit 2 max. */
    public static Modifier s(Modifier modifier, float min, float max, int mask) {
        return call(WIDTH_IN, modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** wrapContentHeight with defaults: bit 1 of mask means centred, bit 2 not unbounded. */
    public static Modifier u(Modifier modifier, Alignment.Vertical align, int mask) {
        return SizeKt.wrapContentHeight(modifier, (mask & 1) != 0 ? Alignment.Companion.getCenterVertically() : align,
                false);
    }

    /** wrapContentSize with defaults: bit 1 of mask means centred, bit 2 not unbounded. */
    public static Modifier v(Modifier modifier, Alignment align, int mask) {
        return SizeKt.wrapContentSize(modifier, (mask & 1) != 0 ? Alignment.Companion.getCenter() : align, false);
    }

    private static MethodHandle find(String name, Class<?>... dps) {
        try {
            return MethodHandles.publicLookup().findStatic(SizeKt.class, name,
                    MethodType.methodType(Modifier.class, Modifier.class, dps));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static Modifier call(MethodHandle handle, Object... args) {
        try {
            return (Modifier) handle.invokeWithArguments(args);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
