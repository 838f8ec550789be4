/*
 * Holds one String Compose composition local, built once at class load from
 * NullStringSupplier.INSTANCE. The getter hands every caller that same instance to provide or
 * read.
 */
package com.salesforce.mobilecustomization.components.data.context;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class SearchTermLocal {
    @NotNull
    private static final ProvidableCompositionLocal<String> LocalSearchTerm =
        ComposableRowHost.create(NullStringSupplier.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<String> getLocalSearchTerm() {
        return LocalSearchTerm;
    }
}
