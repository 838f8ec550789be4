/*
 * Adds a Compose shadow to a modifier through a method handle resolved once at class load, filling
 * omitted arguments from defaultsMask bits. Both shadow colors use the platform default, and
 * elevation of zero or less without clip returns the modifier unchanged.
 */
package app.encoders;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.Shape;

import app.graphics.ColorTokens2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public abstract class ShadowModifiers {
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, int defaultsMask) {
        Shape shape2 = (defaultsMask & 2) != 0 ? ColorTokens2.DEFAULT_SHAPE : shape;
        // Clip is derived here, before the early return below, so mask 4 with elevation 0 gives
        // clip false and no shadow at all.
        if ((defaultsMask & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        }
        long color = GraphicsLayerScopeKt.getDefaultShadowColor();
        if (Float.compare(elevation, 0) <= 0 && !clip) {
            return modifier;
        }
        try {
            // invokeExact needs these static argument types and the Modifier cast to match the
            // looked-up signature exactly, or it throws.
            return (Modifier) SHADOW.invokeExact(modifier, elevation, shape2, clip, color, color);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compose's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor), by its compiled name. */
    private static final MethodHandle SHADOW;

    static {
        try {
            // If the lookup fails, class initialization fails, and every later use of this class
            // fails with it.
            SHADOW = MethodHandles.publicLookup().findStatic(ShadowKt.class, "shadow-s4CzXII", MethodType.methodType(
                    Modifier.class, Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("shadow", e);
        }
    }
}
