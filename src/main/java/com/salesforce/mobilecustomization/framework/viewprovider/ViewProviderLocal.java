/*
 * Holds one Compose composition local that carries an MCFViewProvider, built once at class load
 * from EmptyViewProviderFactory.INSTANCE. The getter returns that same instance to every caller.
 */
package com.salesforce.mobilecustomization.framework.viewprovider;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class ViewProviderLocal {
  @NotNull
  private static final ProvidableCompositionLocal<MCFViewProvider> LocalViewProvider =
    ComposableRowHost.create(EmptyViewProviderFactory.INSTANCE);

  @NotNull
  public static final ProvidableCompositionLocal<MCFViewProvider> getLocalViewProvider() {
    return LocalViewProvider;
  }
}
