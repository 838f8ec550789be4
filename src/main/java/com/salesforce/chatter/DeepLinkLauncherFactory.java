/*
 * Dagger factory that builds a new DeepLinkIntentProvider on each get(). It fills that provider's
 * deepLinkLauncher from the wrapped DeepLinkLauncher_Factory, so a launcher is obtained per call
 * rather than once at construction.
 */
package com.salesforce.chatter;

import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;

import dagger.internal.Factory;

public final class DeepLinkLauncherFactory implements Factory<DeepLinkIntentProvider> {
  public final DeepLinkLauncher_Factory launcherFactory;

  public DeepLinkLauncherFactory(DeepLinkLauncher_Factory launcherFactory) {
    this.launcherFactory = launcherFactory;
  }

  @Override
  public DeepLinkIntentProvider get() {
    DeepLinkIntentProvider result = new DeepLinkIntentProvider();
    result.deepLinkLauncher = launcherFactory.get();
    return result;
  }
}
