/*
 * Builds a BreezeLoginRoute by hand, filling its three injected fields from the supplied providers
 * instead of through injection of the annotated fields.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;

import app.injection.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreezeLoginRouteFactory implements Factory {
  public final ComponentProvider appProvider;

  public final Provider chatterProvider;

  public final Provider linkResolverFactoryProvider;

  public BreezeLoginRouteFactory(ComponentProvider appProvider, Provider chatterProvider, Provider linkResolverFactoryProvider) {
    this.appProvider = appProvider;
    this.chatterProvider = chatterProvider;
    this.linkResolverFactoryProvider = linkResolverFactoryProvider;
  }

  /**
   * Each call returns a new route. The casts assume each provider yields its field's type; a
   * mismatch throws ClassCastException here, not at construction.
   */
  @Override
  public Object get() {
    BreezeLoginRoute route = new BreezeLoginRoute();
    route.app = (ChatterApp) this.appProvider.get();
    route.chatter = (Chatter) this.chatterProvider.get();
    route.linkResolverFactory = (LaunchIntentResolver.Creator) this.linkResolverFactoryProvider.get();
    return route;
  }
}
