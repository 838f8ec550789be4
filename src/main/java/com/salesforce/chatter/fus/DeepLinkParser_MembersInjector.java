/*
 * Fills the injected deepLinkLauncher field of an already built DeepLinkParser. injectMembers asks
 * the provider for a launcher on every call. The static injectDeepLinkLauncher lets the parser
 * factory set the same field without needing an injector instance.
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
public final class DeepLinkParser_MembersInjector implements MembersInjector<DeepLinkParser> {
  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  public DeepLinkParser_MembersInjector(Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
  }

  public static MembersInjector<DeepLinkParser> create(
      Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    return new DeepLinkParser_MembersInjector(deepLinkLauncherProvider);
  }

  @Override
  public void injectMembers(DeepLinkParser instance) {
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
  }

  // The annotation names the field being written. The assignment reaches the field directly
  // because it shares a package with the parser, so the field must not become private.
  @InjectedFieldSignature("com.salesforce.chatter.fus.DeepLinkParser.deepLinkLauncher")
  public static void injectDeepLinkLauncher(DeepLinkParser instance,
      DeepLinkLauncher deepLinkLauncher) {
    instance.deepLinkLauncher = deepLinkLauncher;
  }
}
