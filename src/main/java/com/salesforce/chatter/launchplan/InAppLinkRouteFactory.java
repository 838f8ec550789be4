/*
 * Builds an InAppLinkRoute by hand from two providers, filling its injected chatter and
 * resolver-factory fields.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppLinkRouteFactory implements Factory {
  public final Provider chatterProvider;

  public final Provider linkResolverFactoryProvider;

  public InAppLinkRouteFactory(Provider chatterProvider, Provider linkResolverFactoryProvider) {
    this.chatterProvider = chatterProvider;
    this.linkResolverFactoryProvider = linkResolverFactoryProvider;
  }

  /**
   * Each call returns a new route. The casts throw ClassCastException if a provider yields another
   * type.
   */
  @Override
  public Object get() {
    InAppLinkRoute route = new InAppLinkRoute();
    route.chatter = (Chatter) this.chatterProvider.get();
    route.linkResolverFactory = (LaunchIntentResolver.Creator) this.linkResolverFactoryProvider.get();
    return route;
  }
}
