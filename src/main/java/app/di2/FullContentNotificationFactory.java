/*
 * Provides the PushNotifier binding. get() forwards to the static providesFullContentNotification,
 * which asks the module for a value each time and refuses null.
 */
package app.di2;

import com.salesforce.chatter.push.PushNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullContentNotificationFactory implements Factory<PushNotifier> {
  public final AppModule module;

  public FullContentNotificationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushNotifier get() {
    // Goes through the static method so both entry points share the same null check.
    return providesFullContentNotification(module);
  }

  public static FullContentNotificationFactory create(AppModule module) {
    return new FullContentNotificationFactory(module);
  }

  public static PushNotifier providesFullContentNotification(AppModule instance) {
    // A null return triggers a NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesFullContentNotification());
  }
}
