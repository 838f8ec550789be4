package com.salesforce.mobilecustomization.framework.viewprovider;

import compose.ConversationContent;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared local whose default comes from EmptyViewProviderFactory when nothing is
 * provided.
 */
public abstract class ViewProviderLocal {
  @NotNull
  private static final ConversationContent LocalViewProvider =
    ComposableRowHost.create(EmptyViewProviderFactory.INSTANCE);

  @NotNull
  public static final ConversationContent getLocalViewProvider() {
    return LocalViewProvider;
  }
}
