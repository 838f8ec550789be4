package app.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a composition local whose default value is EmptyPlatformApiProvider.INSTANCE.
 */
public abstract class LocalPlatformKt {
    @NotNull
    private static final ProvidableCompositionLocal<PlatformAPI> LocalPlatformAPI = ComposableRowHost.createLocal(EmptyPlatformApiProvider.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<PlatformAPI> getLocalPlatformAPI() {
        return LocalPlatformAPI;
    }
}
