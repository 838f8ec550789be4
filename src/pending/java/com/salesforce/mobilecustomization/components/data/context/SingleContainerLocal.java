package com.salesforce.mobilecustomization.components.data.context;

import compose.ConversationContent;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared local whose default comes from DisabledFlagSupplier when nothing is provided.
 */
public abstract class SingleContainerLocal {
    @NotNull
    private static final ConversationContent LocalSingleContainer =
        ComposableRowHost.create(DisabledFlagSupplier.INSTANCE);

    @NotNull
    public static final ConversationContent getLocalSingleContainer() {
        return LocalSingleContainer;
    }
}
