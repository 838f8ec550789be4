package com.salesforce.mobilecustomization.components.data.context;

import compose.ConversationContent;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared refresh local whose default comes from FalseSupplier when nothing is provided.
 */
public abstract class DataRefreshLocal {
    @NotNull
    private static final ConversationContent LocalDataRefresh =
        ComposableRowHost.create(FalseSupplier.INSTANCE);

    @NotNull
    public static final ConversationContent getLocalDataRefresh() {
        return LocalDataRefresh;
    }
}
