/*
 * Compose content lambda that, unless skipped, draws a full-size Material 3 Surface coloured with
 * the theme's surface colour and hosts the fragment's assets content inside it. The Surface
 * function and the colour getter are resolved once by name into static method handles, and each
 * invocation calls them with the current Composer. Any failure from those handle calls is rethrown
 * as IllegalStateException.
 */
package app.collection.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.compose.ComposableLambdas;

import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Content lambda that hosts the collection assets content in a full-size surface
public final class CollectionAssetsContent2 implements Function2 {
    /**
     * Handed to the inner CollectionAssetsContent lambda, which is built anew on each invocation
     * that is not skipped.
     */
    public final CollectionAssetsFragment fragment;
    
    public CollectionAssetsContent2(CollectionAssetsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int flags = ((Number)changedArg).intValue();
        // Low two bits equal to 2 mean no inputs changed; only then, and only if the composer
        // allows skipping, is the body skipped with skipToGroupEnd.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The result of then is discarded, so the Surface receives fillMaxSize directly.
            companion.then(fillMaxSize);
            MaterialTheme.INSTANCE.getClass();
            // The trailing two ints are the changed and default masks Compose passes along; the
            // nulls and zeros take the defaults those masks select.
            // Material 3's Surface and the scheme's surface color, by their compiled names.
            try {
                // The colour scheme is read with changed mask 6, and the getter's long result is
                // passed as the Surface colour in its raw form.
                SURFACE.invoke(
                    fillMaxSize,
                    null,
                    (long) SURFACE_COLOR.invoke(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.composableLambda(126245001,
                        new CollectionAssetsContent(fragment, 0), composer),
                    composer,
                    12582918,
                    122
                );
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both handles are resolved in the static initializer with a public lookup; a name that fails
     * to resolve makes class loading fail with LinkageError.
     */
    private static final MethodHandle SURFACE;
    private static final MethodHandle SURFACE_COLOR;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            SURFACE = lookup.findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                    Function2.class, Composer.class, int.class, int.class));
            SURFACE_COLOR = lookup.findVirtual(ColorScheme.class, "getSurface-0d7_KjU", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Surface", e);
        }
    }
}
