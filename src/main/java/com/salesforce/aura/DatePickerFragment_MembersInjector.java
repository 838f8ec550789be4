/*
 * Dagger members injector that sets the cordovaController field of a DatePickerFragment from a
 * provider; create builds the injector, and injectMembers takes a value from the provider on each
 * call and assigns it.
 */
package com.salesforce.aura;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DatePickerFragment_MembersInjector implements MembersInjector<DatePickerFragment> {
  public final Provider<CordovaController> cordovaControllerProvider;

  public DatePickerFragment_MembersInjector(Provider<CordovaController> cordovaControllerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
  }

  public static MembersInjector<DatePickerFragment> create(
      Provider<CordovaController> cordovaControllerProvider) {
    return new DatePickerFragment_MembersInjector(cordovaControllerProvider);
  }

  @Override
  public void injectMembers(DatePickerFragment instance) {
    // Each call asks the provider again, so whether fragments share one controller depends on how
    // that provider is scoped.
    injectCordovaController(instance, cordovaControllerProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.DatePickerFragment.cordovaController")
  public static void injectCordovaController(DatePickerFragment instance,
      CordovaController cordovaController) {
    // Writes the field directly, so that field must stay non-private.
    instance.cordovaController = cordovaController;
  }
}
