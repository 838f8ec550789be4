package app.compose3;

import app.compose.lambdas2.CompositionLocalKey;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a composition local whose default value is NullIconLabelProvider.INSTANCE.
 */
public abstract class AsyncImageLocalsKt {
    @NotNull
    private static final CompositionLocalKey LocalAsyncImage = ComposableRowHost.createLocal(NullIconLabelProvider.INSTANCE);

    @NotNull
    public static final CompositionLocalKey getLocalAsyncImage() {
        return LocalAsyncImage;
    }
}
