/*
 * One factory class serves two object graphs, chosen by switchingId. With 0 it builds a
 * DeepLinkUserSelectorImpl from its five providers. With any other value it treats the same five
 * fields as route factories and assembles a LaunchPlanImpl from the routes they build. The field
 * names fit only the first use, so the constructor arguments must be the types that the chosen
 * branch casts to.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;
import com.salesforce.chatter.fus.UserLauncher_Factory;

import app.injection.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LaunchPlanFactory implements Factory {
  public final Provider appProvider;

  public final Provider chatterProvider;

  public final Factory userLauncherFactory;

  public final Factory deepLinkLauncherFactory;

  public final Provider eventBusProvider;

  /**
   * This is fixed at construction: 0 selects the user selector and every other value selects the
   * launch plan.
   */
  public final int switchingId;

  public LaunchPlanFactory(Provider appProvider, Provider chatterProvider, Factory userLauncherFactory, Factory deepLinkLauncherFactory, Provider eventBusProvider, int switchingId) {
    this.switchingId = switchingId;
    this.appProvider = appProvider;
    this.chatterProvider = chatterProvider;
    this.userLauncherFactory = userLauncherFactory;
    this.deepLinkLauncherFactory = deepLinkLauncherFactory;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    switch (this.switchingId) {
      case 0: {
        DeepLinkUserSelectorImpl selector = new DeepLinkUserSelectorImpl();
        // These casts require appProvider and eventBusProvider to be ComponentProviders, and the
        // two Factory fields to be UserLauncher_Factory and DeepLinkLauncher_Factory. Anything
        // else throws ClassCastException.
        selector.app = (ChatterApp) ((ComponentProvider) this.appProvider).get();
        selector.chatter = (Chatter) this.chatterProvider.get();
        selector.userLauncher = ((UserLauncher_Factory) this.userLauncherFactory).get();
        selector.deepLinkLauncher = ((DeepLinkLauncher_Factory) this.deepLinkLauncherFactory).get();
        selector.eventBus = (EventBus) ((ComponentProvider) this.eventBusProvider).get();
        return selector;
      }
      default: {
        // In this branch the fields are reused. appProvider is an InAppLinkRouteFactory,
        // chatterProvider a BreezeLoginRouteFactory and userLauncherFactory a
        // DeepLinkRouteFactory. deepLinkLauncherFactory is a LaunchRouteFactory whose result must
        // be a DefaultRouteImpl, that is, its switchingId 1 variant. eventBusProvider is a
        // ShareIntentRouteFactory.
        Object inAppLinkRoute = ((InAppLinkRouteFactory) this.appProvider).get();
        BreezeLoginRoute breezeLoginRoute = (BreezeLoginRoute) ((BreezeLoginRouteFactory) this.chatterProvider).get();
        Object deepLinkRoute = ((DeepLinkRouteFactory) this.userLauncherFactory).get();
        Object defaultRoute = ((LaunchRouteFactory) this.deepLinkLauncherFactory).get();
        ShareIntentRoute shareIntentRoute = (ShareIntentRoute) ((ShareIntentRouteFactory) this.eventBusProvider).get();
        // Each call builds new route objects from these factories and a new plan around them.
        return new LaunchPlanImpl((InAppLinkRoute) inAppLinkRoute, breezeLoginRoute, (DeepLinkRoute2) deepLinkRoute,
                (DefaultRouteImpl) defaultRoute, shareIntentRoute);
      }
    }
  }
}
