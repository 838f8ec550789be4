/*
 * Binds OnboardingManager2 to the module's providesOnboardManager. get() and the static method
 * both call it on each request and reject null.
 */
package app.di2;

import com.salesforce.chatter.onboarding.OnboardingManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardManagerFactory implements Factory<OnboardingManager2> {
  public final AppModule module;

  public OnboardManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnboardingManager2 get() {
    // Routed through the static method so the null check is shared.
    return providesOnboardManager(module);
  }

  public static OnboardManagerFactory create(AppModule module) {
    return new OnboardManagerFactory(module);
  }

  public static OnboardingManager2 providesOnboardManager(AppModule instance) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardManager());
  }
}
