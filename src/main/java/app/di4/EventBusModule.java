/*
 * Dagger module supplying the EventBus passed to its constructor; every provideEventBus call
 * returns that same instance.
 */
package app.di4;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public final class EventBusModule {
    public final EventBus eventBus;

    @Provides
    public EventBus provideEventBus(){
        return eventBus;
    }

    public EventBusModule(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
