// Stands in for the shrunk holder i8_2 whose a() is navigation-compose's
// NavGraphBuilder.composable(route, arguments, deepLinks, content) in the form the app was compiled
// against, where the content takes only the back stack entry (a compiled composable lambda of
// three arguments), with the compiled default mask: 2 leaves the arguments and 4 the deep
// links to their default, an empty list. Hands on to that form of NavGraphBuilderKt.composable,
// which the library still holds but hides from javac (looked up by its compiled name).
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class i8_2 {
    private static final MethodHandle COMPOSABLE = find();

    private i8_2() {
    }

    public static void a(NavGraphBuilder builder, String route, List<?> arguments,
            Function3<?, ?, ?, ?> content, int mask) {
        List<?> args = (mask & 2) != 0 ? Collections.emptyList() : arguments;
        List<?> deepLinks = Collections.emptyList();
        try {
            COMPOSABLE.invokeWithArguments(builder, route, args, deepLinks, content);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(NavGraphBuilderKt.class, "composable",
                    MethodType.methodType(void.class, NavGraphBuilder.class, String.class, List.class, List.class,
                            Function3.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("composable", e);
        }
    }
}
