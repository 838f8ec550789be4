/*
 * One factory class builds three kinds of object, chosen by switchingId: 0 gives a
 * DeepLinkParserCallbackImpl, 1 a DefaultRouteImpl, and any other value a DeepLinkLauncher2. The
 * three-argument constructor fixes the id at 2, for the launcher, while the four-argument one
 * takes the id explicitly. Each branch casts the fields differently, so the providers passed in
 * must match the chosen kind.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.core.settings.FeatureManager;

import app.injection.ComponentProvider;

import scope.ScopedProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchRouteFactory implements Factory {
  public final int switchingId;

  public final Provider provider;

  public final LaunchDependenciesFactory launchPlanFactory;

  public final Provider dependencyProvider;

  public LaunchRouteFactory(Provider provider, LaunchDependenciesFactory launchPlanFactory, Provider dependencyProvider, int switchingId) {
    this.switchingId = switchingId;
    this.provider = provider;
    this.launchPlanFactory = launchPlanFactory;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * The parameters go into differently named fields: appProvider becomes dependencyProvider and
   * callbackProvider becomes provider. This matches how the default branch reads them.
   */
  public LaunchRouteFactory(ComponentProvider appProvider, Provider callbackProvider, LaunchDependenciesFactory launchPlanFactory) {
    this.switchingId = 2;
    this.dependencyProvider = appProvider;
    this.provider = callbackProvider;
    this.launchPlanFactory = launchPlanFactory;
  }

  @Override
  public Object get() {
    switch (this.switchingId) {
      case 0: {
        DeepLinkParserCallbackImpl callback = new DeepLinkParserCallbackImpl();
        callback.chatter = (Chatter) this.provider.get();
        callback.appSchedulers = (AppLaunchPlan) this.launchPlanFactory.get();
        // Here dependencyProvider must be another LaunchRouteFactory in its launcher variant,
        // because the result is cast to DeepLinkLauncher2. This is how the callback gets the
        // userSelector it uses in onDeepLink.
        callback.userSelector = (DeepLinkLauncher2) ((LaunchRouteFactory) this.dependencyProvider).get();
        return callback;
      }
      case 1: {
        DefaultRouteImpl route = new DefaultRouteImpl();
        route.chatter = (Chatter) this.provider.get();
        route.launchPlan = (AppLaunchPlan) this.launchPlanFactory.get();
        // For the default route, dependencyProvider must be a ScopedProvider that yields a
        // FeatureManager.
        route.featureManager = (FeatureManager) ((ScopedProvider) this.dependencyProvider).get();
        return route;
      }
      default: {
        DeepLinkLauncher2 launcher = new DeepLinkLauncher2();
        launcher.chatterApp = (ChatterApp) ((ComponentProvider) this.dependencyProvider).get();
        // provider supplies the user selector callback here. One example is a LaunchPlanFactory
        // with id 0, whose DeepLinkUserSelectorImpl implements that interface.
        launcher.userSelectorCallback = (DeepLinkUserSelectorCallback) this.provider.get();
        launcher.launchPlan = (AppLaunchPlan) this.launchPlanFactory.get();
        return launcher;
      }
    }
  }
}
