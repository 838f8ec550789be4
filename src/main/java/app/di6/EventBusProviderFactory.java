/*
 * Static helper that reads the module's EventBus and, through Dagger's checkNotNullFromProvides,
 * throws rather than passing on a null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusProviderFactory implements Factory {
    public static EventBus provideEventBus(EventBusModule eventBusModule) {
        return Preconditions.checkNotNullFromProvides(eventBusModule.provideEventBus());
    }
}
