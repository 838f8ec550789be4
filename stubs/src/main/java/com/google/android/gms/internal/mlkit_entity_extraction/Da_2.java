// Stands in for the shrunk holder Da_2 of small Compose helpers as compiled code calls them:
// e() ends a restart group, i() opens a replace group and reads the remembered value, p() and u()
// place a spacer as wide (p) or as high (u) as a dimension resource, f() clips a modifier to a
// rounded shape whose corner radius is a dimension resource. Hands on to the real runtime.
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class Da_2 {
    private static final MethodHandle ROUNDED_CORNER_SHAPE;

    static {
        try {
            ROUNDED_CORNER_SHAPE = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class,
                    "RoundedCornerShape-0680j_4", MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Da_2() {
    }

    public static ScopeUpdateScope e(Composer composer) {
        return composer.endRestartGroup();
    }

    public static Modifier f(Modifier modifier, Composer composer, int dimenId) {
        float radius = PrimitiveResources_androidKt.dimensionResource(dimenId, composer, 0);
        try {
            return ClipKt.clip(modifier, (Shape) ROUNDED_CORNER_SHAPE.invoke(radius));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object i(Composer composer, int key) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static void p(int dimenId, Composer resources, Modifier modifier, Composer composer) {
        float width = PrimitiveResources_androidKt.dimensionResource(dimenId, resources, 0);
        P_2.c(composer, s0_2.q(modifier, width));
    }

    public static void u(int dimenId, Composer resources, Modifier modifier, Composer composer) {
        float height = PrimitiveResources_androidKt.dimensionResource(dimenId, resources, 0);
        P_2.c(composer, s0_2.e(modifier, height));
    }
}
