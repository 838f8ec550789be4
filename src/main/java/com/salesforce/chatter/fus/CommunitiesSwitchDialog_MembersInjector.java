/*
 * Dagger-generated injector that fills the dialog's four @Inject fields from providers.
 * injectMembers calls each provider once per call and hands the result to a static setter for that
 * field. The setters write the dialog's package-visible and protected fields directly, so this
 * class must stay in the same package. newShareInstance triggers it through the component's inject
 * call.
 */
package com.salesforce.chatter.fus;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunitiesSwitchDialog_MembersInjector
    implements MembersInjector<CommunitiesSwitchDialog> {
  /**
   * One provider per injected field, each read afresh on every injectMembers call.
   */
  private final Provider<UserLauncher> userLauncherProvider;

  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  private final Provider<ChatterApp> chatterAppProvider;

  private final Provider<UserProvider> userProvider;

  public CommunitiesSwitchDialog_MembersInjector(
      Provider<UserLauncher> userLauncherProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProvider) {
    this.userLauncherProvider = userLauncherProvider;
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
    this.chatterAppProvider = chatterAppProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory that the generated component calls; same as the constructor.
   */
  public static MembersInjector<CommunitiesSwitchDialog> create(
      Provider<UserLauncher> userLauncherProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProviderProvider) {
    return new CommunitiesSwitchDialog_MembersInjector(
        userLauncherProvider, deepLinkLauncherProvider, chatterAppProvider, userProviderProvider);
  }

  @Override
  public void injectMembers(CommunitiesSwitchDialog instance) {
    // Fields are set in this fixed order, each with a value taken from its provider just before
    // the assignment.
    injectUserLauncher(instance, userLauncherProvider.get());
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    injectChatterApp(instance, chatterAppProvider.get());
    injectUserProvider(instance, userProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.salesforce.chatter.fus.CommunitiesSwitchDialog.userLauncher")
  public static void injectUserLauncher(
      CommunitiesSwitchDialog instance, UserLauncher userLauncher) {
    instance.userLauncher = userLauncher;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.CommunitiesSwitchDialog.deepLinkLauncher")
  public static void injectDeepLinkLauncher(
      CommunitiesSwitchDialog instance, DeepLinkLauncher deepLinkLauncher) {
    instance.deepLinkLauncher = deepLinkLauncher;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.CommunitiesSwitchDialog.chatterApp")
  public static void injectChatterApp(CommunitiesSwitchDialog instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.CommunitiesSwitchDialog.userProvider")
  public static void injectUserProvider(
      CommunitiesSwitchDialog instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
