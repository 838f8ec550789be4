/*
 * Static setters that a Dagger members injector uses to assign each of FeedLauncher's five
 * injected fields directly. The class is abstract and only exposes these helpers. They reach
 * package-private fields, so they must sit in FeedLauncher's package. Each setter writes its
 * argument as given, so passing null leaves that field null.
 */
package com.salesforce.chatter.feedsdk.util;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class FeedLauncherMembersInjector implements MembersInjector<FeedLauncher> {

  public static void injectEventBus(FeedLauncher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBrandingProvider(FeedLauncher instance, BrandingProvider brandingProvider) {
    instance.brandingProvider = brandingProvider;
  }

  public static void injectFeedFacade(FeedLauncher instance, FeedFacade feedFacade) {
    instance.feedFacade = feedFacade;
  }

  public static void injectFeatureManager(FeedLauncher instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectUserProvider(FeedLauncher instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
