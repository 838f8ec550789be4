/*
 * Supplies the greenrobot EventBus from AppModule.providesEventBus, with no inputs. Each get calls
 * the module again.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for EventBus.
 */
public final class EventBusFactory implements Factory<EventBus> {
  public final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static EventBus providesEventBus(AppModule instance) {
    // A null bus from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
