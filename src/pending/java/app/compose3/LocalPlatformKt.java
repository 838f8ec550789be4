package app.compose3;

import app.compose.lambdas2.CompositionLocalKey;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a composition local whose default value is EmptyPlatformApiProvider.INSTANCE.
 */
public abstract class LocalPlatformKt {
    @NotNull
    private static final CompositionLocalKey LocalPlatformAPI = ComposableRowHost.createLocal(EmptyPlatformApiProvider.INSTANCE);

    @NotNull
    public static final CompositionLocalKey getLocalPlatformAPI() {
        return LocalPlatformAPI;
    }
}
