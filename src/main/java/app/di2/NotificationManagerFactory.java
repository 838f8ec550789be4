/*
 * Supplies the AndroidX NotificationManagerCompat that the module returns. Each get() calls the
 * module again, and create() only wraps the module in a new factory.
 */
package app.di2;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
  public final AppModule module;

  public NotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    return providesNotificationManager(module);
  }

  public static NotificationManagerFactory create(AppModule module) {
    return new NotificationManagerFactory(module);
  }

  public static NotificationManagerCompat providesNotificationManager(AppModule instance) {
    // A null return from the module throws a NullPointerException, so injection sites always
    // receive a manager.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager());
  }
}
