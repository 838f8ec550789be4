/*
 * Provides LaunchIntentResolver.Creator. Every get() goes through the static
 * providesNonS1UrlLauncherFactory, which calls the module and null-checks what comes back.
 */
package app.di2;

import com.salesforce.chatter.launchplan.LaunchIntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonS1UrlLauncherFactoryFactory implements Factory<LaunchIntentResolver.Creator> {
  public final AppModule module;

  public NonS1UrlLauncherFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LaunchIntentResolver.Creator get() {
    return providesNonS1UrlLauncherFactory(module);
  }

  public static NonS1UrlLauncherFactoryFactory create(AppModule module) {
    return new NonS1UrlLauncherFactoryFactory(module);
  }

  public static LaunchIntentResolver.Creator providesNonS1UrlLauncherFactory(AppModule instance) {
    // The module method called here is providesLaunchPlan, so changes to that module method change
    // what this binding returns. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchPlan());
  }
}
