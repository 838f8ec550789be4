/*
 * Holds one Compose composition local that carries a DataProvider. It is created once at class
 * load from NullDataProviderSupplier.INSTANCE, and the getter returns it unchanged, so all readers
 * share the same instance.
 */
package com.salesforce.mobilecustomization.components.data.context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.salesforce.mobilecustomization.components.data.DataProvider;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class DataProviderLocal {
    @NotNull
    private static final ProvidableCompositionLocal<DataProvider> LocalDataProvider =
        ComposableRowHost.create(NullDataProviderSupplier.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<DataProvider> getLocalDataProvider() {
        return LocalDataProvider;
    }
}
