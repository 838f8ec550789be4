/*
 * Builds DeepLinkParser objects in two steps. get constructs an empty parser with newInstance,
 * then sets its deepLinkLauncher field from the provider through the members injector. A parser
 * taken from newInstance alone keeps that field null, so parsing would throw when it first lands
 * an intent.
 */
package com.salesforce.chatter.fus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkParser_Factory implements Factory<DeepLinkParser> {
  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  @Override
  public DeepLinkParser get() {
    DeepLinkParser instance = newInstance();
    // The launcher can only be set after construction because DeepLinkParser takes it in a field,
    // not through its constructor.
    DeepLinkParser_MembersInjector.injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    return instance;
  }

  public DeepLinkParser_Factory(Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
  }

  public static DeepLinkParser_Factory create(Provider<DeepLinkLauncher> deepLinkLauncherProvider) {
    return new DeepLinkParser_Factory(deepLinkLauncherProvider);
  }

  public static DeepLinkParser newInstance() {
    return new DeepLinkParser();
  }
}
