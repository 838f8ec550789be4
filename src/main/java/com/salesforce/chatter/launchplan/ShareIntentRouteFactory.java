/*
 * Builds a new ShareIntentRoute on each get call and sets its chatter field from the provider. The
 * cast fails if the provider yields any other type.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareIntentRouteFactory implements Factory {
  public final Provider chatterProvider;

  public ShareIntentRouteFactory(Provider chatterProvider) {
    this.chatterProvider = chatterProvider;
  }

  @Override
  public Object get() {
    ShareIntentRoute route = new ShareIntentRoute();
    route.chatter = (Chatter) this.chatterProvider.get();
    return route;
  }
}
