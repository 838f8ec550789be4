/*
 * Sets the deepLinkLauncher field that a DeepLinkRoute uses in matches and onMatch to test and
 * land intents. Because the route is abstract, it works on any concrete subclass. Each
 * injectMembers call takes a launcher from the provider.
 */
package com.salesforce.chatter.fus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRoute_MembersInjector implements MembersInjector<DeepLinkRoute> {
  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  public DeepLinkRoute_MembersInjector(Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
  }

  public static MembersInjector<DeepLinkRoute> create(
      Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    return new DeepLinkRoute_MembersInjector(deepLinkLauncherProvider);
  }

  @Override
  public void injectMembers(DeepLinkRoute instance) {
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.DeepLinkRoute.deepLinkLauncher")
  public static void injectDeepLinkLauncher(DeepLinkRoute instance,
      DeepLinkLauncher deepLinkLauncher) {
    // Until this runs, matches and onMatch on the route would dereference a null launcher.
    instance.deepLinkLauncher = deepLinkLauncher;
  }
}
