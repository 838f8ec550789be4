/*
 * Builds a DeepLinkRoute2 by hand and fills its four injected fields. The callback comes from a
 * LaunchRouteFactory, and the result is cast to DeepLinkParserCallbackImpl. That factory must
 * therefore be the variant built with switchingId 0.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.fus.DeepLinkParser_Factory;

import app.injection.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkRouteFactory implements Factory {
  public final Provider chatterProvider;

  public final DeepLinkParser_Factory deepLinkParserFactory;

  public final LaunchRouteFactory routeFactory;

  public final ComponentProvider eventBusProvider;

  public DeepLinkRouteFactory(Provider chatterProvider, DeepLinkParser_Factory deepLinkParserFactory, LaunchRouteFactory routeFactory, ComponentProvider eventBusProvider) {
    this.chatterProvider = chatterProvider;
    this.deepLinkParserFactory = deepLinkParserFactory;
    this.routeFactory = routeFactory;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call returns a new route. A LaunchRouteFactory set up for a different variant returns
   * another type, and the cast throws ClassCastException. The parser comes straight from
   * DeepLinkParser_Factory with no cast.
   */
  @Override
  public Object get() {
    DeepLinkRoute2 route = new DeepLinkRoute2();
    route.chatter = (Chatter) this.chatterProvider.get();
    route.deepLinkParser = this.deepLinkParserFactory.get();
    route.deepLinkCallback = (DeepLinkParserCallbackImpl) this.routeFactory.get();
    route.eventBus = (EventBus) this.eventBusProvider.get();
    return route;
  }
}
