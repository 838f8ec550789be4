package com.salesforce.mobilecustomization.components.data.context;

import compose.ConversationContent;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared local whose default comes from NullDataProviderSupplier, used when nothing is
 * provided.
 */
public abstract class DataProviderLocal {
    @NotNull
    private static final ConversationContent LocalDataProvider =
        ComposableRowHost.create(NullDataProviderSupplier.INSTANCE);

    @NotNull
    public static final ConversationContent getLocalDataProvider() {
        return LocalDataProvider;
    }
}
