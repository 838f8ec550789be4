/*
 * Holds one Boolean Compose composition local, created once at class load by
 * ComposableRowHost.create with FalseSupplier.INSTANCE. The getter always returns that same
 * instance.
 */
package com.salesforce.mobilecustomization.components.data.context;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class DataRefreshLocal {
    @NotNull
    private static final ProvidableCompositionLocal<Boolean> LocalDataRefresh =
        ComposableRowHost.create(FalseSupplier.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Boolean> getLocalDataRefresh() {
        return LocalDataRefresh;
    }
}
