package app.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composition local of the plugin's platform API, LocalPlatformAPI (LocalPlatformApi.kt),
 * the one the plugins' view providers provide and their screens read.
 */
public abstract class LocalPlatformKt {
    @NotNull
    private static final ProvidableCompositionLocal<PlatformAPI> LocalPlatformAPI = LocalPlatformApiKt.getLocalPlatformAPI();

    @NotNull
    public static final ProvidableCompositionLocal<PlatformAPI> getLocalPlatformAPI() {
        return LocalPlatformAPI;
    }
}
