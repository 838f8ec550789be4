/*
 * Dagger factory that creates AccountRefreshReceiver with field injection done by hand. get()
 * calls the no-argument constructor, then fills each of the seven @Inject fields from its
 * provider. The providers are untyped ScopedProvider or ComponentProvider instances, so every
 * value is cast on assignment. A binding of the wrong type therefore fails with ClassCastException
 * when get() runs, not at build time.
 */
package com.salesforce.auth;

import app.injection.ComponentProvider;

import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

import scope.ScopedProvider;

public final class AccountRefreshReceiver_Factory implements Factory<AccountRefreshReceiver> {
  public final ScopedProvider userProviderProvider;

  public final ComponentProvider enhancedClientProviderProvider;

  public final ScopedProvider imageMgrProvider;

  public final ScopedProvider orgSettingsProviderProvider;

  public final ComponentProvider eventBusProvider;

  public final ComponentProvider bridgeProviderProvider;

  public final ScopedProvider featureManagerProvider;

  public AccountRefreshReceiver_Factory(ScopedProvider userProviderProvider,
      ComponentProvider enhancedClientProviderProvider, ScopedProvider imageMgrProvider,
      ScopedProvider orgSettingsProviderProvider, ComponentProvider eventBusProvider,
      ComponentProvider bridgeProviderProvider, ScopedProvider featureManagerProvider) {
    this.userProviderProvider = userProviderProvider;
    this.enhancedClientProviderProvider = enhancedClientProviderProvider;
    this.imageMgrProvider = imageMgrProvider;
    this.orgSettingsProviderProvider = orgSettingsProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.bridgeProviderProvider = bridgeProviderProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public AccountRefreshReceiver get() {
    // Each call builds a new receiver and reads every provider once; the direct field writes work
    // because the receiver's injected fields have package access and this class shares its
    // package.
    AccountRefreshReceiver instance = new AccountRefreshReceiver();
    instance.userProvider = (UserProvider) userProviderProvider.get();
    instance.enhancedClientProvider = (EnhancedClientProvider) enhancedClientProviderProvider.get();
    instance.imageMgr = (ImageMgr) imageMgrProvider.get();
    instance.orgSettingsProvider = (OrgSettingsProvider) orgSettingsProviderProvider.get();
    instance.eventBus = (EventBus) eventBusProvider.get();
    instance.bridgeProvider = (BridgeProvider) bridgeProviderProvider.get();
    instance.featureManager = (FeatureManager) featureManagerProvider.get();
    return instance;
  }
}
