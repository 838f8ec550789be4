/*
 * Dagger-generated injector that writes Lightning212Grammar's two package-visible @Inject fields.
 * injectMembers takes one value from each Provider at call time and stores it through the static
 * helpers, which components can also call directly. Lightning212Grammar's constructor triggers
 * injection through the app component's inject call.
 */
package com.salesforce.chatter.fus;

import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lightning212Grammar_MembersInjector implements MembersInjector<Lightning212Grammar> {
  // Held as a Provider rather than a value, so each injectMembers call gets whatever the binding
  // supplies at that moment.
  private final Provider<UserProvider> userProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public Lightning212Grammar_MembersInjector(Provider<UserProvider> userProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.userProvider = userProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<Lightning212Grammar> create(Provider<UserProvider> userProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new Lightning212Grammar_MembersInjector(userProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(Lightning212Grammar instance) {
    injectUserProvider(instance, userProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  // Records the target field for Dagger's metadata.
  @InjectedFieldSignature("com.salesforce.chatter.fus.Lightning212Grammar.userProvider")
  public static void injectUserProvider(Lightning212Grammar instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.Lightning212Grammar.featureManager")
  public static void injectFeatureManager(Lightning212Grammar instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
