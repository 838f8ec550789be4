/*
 * Dagger members injector that fills AppLinksRedirectUtil's launcher-factory field after the
 * object exists. Each injectMembers call takes a value from the provider and passes it to the
 * static setter, which other generated code can also call directly.
 */
package com.salesforce.chatter.fus;

import com.salesforce.chatter.launchplan.LaunchIntentResolver;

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
public final class AppLinksRedirectUtil_MembersInjector implements MembersInjector<AppLinksRedirectUtil> {
  private final Provider<LaunchIntentResolver.Creator> nonS1UrlLauncherFactoryProvider;

  public AppLinksRedirectUtil_MembersInjector(
      Provider<LaunchIntentResolver.Creator> nonS1UrlLauncherFactoryProvider) {
    this.nonS1UrlLauncherFactoryProvider = nonS1UrlLauncherFactoryProvider;
  }

  public static MembersInjector<AppLinksRedirectUtil> create(
      Provider<LaunchIntentResolver.Creator> nonS1UrlLauncherFactoryProvider) {
    return new AppLinksRedirectUtil_MembersInjector(nonS1UrlLauncherFactoryProvider);
  }

  @Override
  public void injectMembers(AppLinksRedirectUtil instance) {
    // provider.get() runs on every injection, so the provider's own scoping decides whether
    // separate instances share one creator.
    injectNonS1UrlLauncherFactory(instance, nonS1UrlLauncherFactoryProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.AppLinksRedirectUtil.nonS1UrlLauncherFactory")
  public static void injectNonS1UrlLauncherFactory(AppLinksRedirectUtil instance,
      LaunchIntentResolver.Creator nonS1UrlLauncherFactory) {
    // Assigns the field directly, so the field must stay non-private and visible within this
    // package.
    instance.nonS1UrlLauncherFactory = nonS1UrlLauncherFactory;
  }
}
