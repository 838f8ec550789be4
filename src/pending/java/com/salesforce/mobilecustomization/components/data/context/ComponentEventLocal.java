package com.salesforce.mobilecustomization.components.data.context;

import compose.ConversationContent;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared local whose default comes from NoOpActionProviderFactory, used when no provider
 * overrides it.
 */
public abstract class ComponentEventLocal {
    @NotNull
    private static final ConversationContent LocalComponentEvent =
        ComposableRowHost.create(NoOpActionProviderFactory.INSTANCE);

    @NotNull
    public static final ConversationContent getLocalComponentEvent() {
        return LocalComponentEvent;
    }
}
