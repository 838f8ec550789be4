/*
 * Exposes one composition local of FeatureIconLabel, created by ComposableRowHost.createLocal with
 * NullIconLabelProvider.INSTANCE as its default; the getter returns that one shared instance.
 */
package app.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class AsyncImageLocalsKt {
    @NotNull
    private static final ProvidableCompositionLocal<FeatureIconLabel> LocalAsyncImage = ComposableRowHost.createLocal(NullIconLabelProvider.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<FeatureIconLabel> getLocalAsyncImage() {
        return LocalAsyncImage;
    }
}
