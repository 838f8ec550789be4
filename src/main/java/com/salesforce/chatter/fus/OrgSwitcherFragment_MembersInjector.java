/*
 * Fills the eight @Inject fields of OrgSwitcherFragment from Dagger Provider instances. The
 * constructor, or create, which only forwards to it, stores one Provider per field without
 * resolving anything. injectMembers then calls get() on each Provider in a fixed order and passes
 * the value to a static setter that writes that one package-visible field on the fragment. The
 * static setters can also be called on their own to set a single field and leave the others
 * untouched.
 */
package com.salesforce.chatter.fus;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
public final class OrgSwitcherFragment_MembersInjector implements MembersInjector<OrgSwitcherFragment> {
  /**
   * Each field holds the Provider itself rather than its value, so a dependency is looked up on
   * every injectMembers call; whether repeated calls return the same instance depends on the
   * Provider's scope, not on this class.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<OrgSettingsProvider> orgSettingsProvider;

  private final Provider<ChatterApp> chatterAppProvider;

  private final Provider<UserLauncher> userLauncherProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BrandingProvider> brandingManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Parameters are matched by position, so the argument order here must stay the same as in
   * create; swapping two Providers of the same type would compile but fill the wrong field.
   */
  public OrgSwitcherFragment_MembersInjector(Provider<UserProvider> userProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<UserLauncher> userLauncherProvider, Provider<EventBus> eventBusProvider,
      Provider<BrandingProvider> brandingManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.userProvider = userProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.orgSettingsProvider = orgSettingsProvider;
    this.chatterAppProvider = chatterAppProvider;
    this.userLauncherProvider = userLauncherProvider;
    this.eventBusProvider = eventBusProvider;
    this.brandingManagerProvider = brandingManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<OrgSwitcherFragment> create(
      Provider<UserProvider> userProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<UserLauncher> userLauncherProvider, Provider<EventBus> eventBusProvider,
      Provider<BrandingProvider> brandingManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new OrgSwitcherFragment_MembersInjector(userProvider, enhancedClientProvider, orgSettingsProvider, chatterAppProvider, userLauncherProvider, eventBusProvider, brandingManagerProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(OrgSwitcherFragment instance) {
    // Fields are assigned one at a time in this order; if a get() throws, the fields after it,
    // down to featureManager, stay unassigned on the instance.
    injectUserProvider(instance, userProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectOrgSettingsProvider(instance, orgSettingsProvider.get());
    injectChatterApp(instance, chatterAppProvider.get());
    injectUserLauncher(instance, userLauncherProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBrandingManager(instance, brandingManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes; the direct assignment compiles
   * only because that field is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.userProvider")
  public static void injectUserProvider(OrgSwitcherFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.enhancedClientProvider")
  public static void injectEnhancedClientProvider(OrgSwitcherFragment instance,
      EnhancedClientProvider enhancedClientProvider) {
    instance.enhancedClientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.orgSettingsProvider")
  public static void injectOrgSettingsProvider(OrgSwitcherFragment instance,
      OrgSettingsProvider orgSettingsProvider) {
    instance.orgSettingsProvider = orgSettingsProvider;
  }

  /**
   * The Provider field is named chatterAppProvider but the fragment field it fills is chatterApp,
   * as the signature string records.
   */
  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.chatterApp")
  public static void injectChatterApp(OrgSwitcherFragment instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.userLauncher")
  public static void injectUserLauncher(OrgSwitcherFragment instance, UserLauncher userLauncher) {
    instance.userLauncher = userLauncher;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.eventBus")
  public static void injectEventBus(OrgSwitcherFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The fragment field is named brandingManager even though its type is BrandingProvider; the
   * signature uses the field name.
   */
  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.brandingManager")
  public static void injectBrandingManager(OrgSwitcherFragment instance,
      BrandingProvider brandingManager) {
    instance.brandingManager = brandingManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.OrgSwitcherFragment.featureManager")
  public static void injectFeatureManager(OrgSwitcherFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
