/*
 * Holds one Boolean Compose composition local, built once at class load from
 * DisabledFlagSupplier.INSTANCE. Every call to the getter returns that same instance, which
 * composables provide and read.
 */
package com.salesforce.mobilecustomization.components.data.context;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class SingleContainerLocal {
    @NotNull
    private static final ProvidableCompositionLocal<Boolean> LocalSingleContainer =
        ComposableRowHost.create(DisabledFlagSupplier.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Boolean> getLocalSingleContainer() {
        return LocalSingleContainer;
    }
}
