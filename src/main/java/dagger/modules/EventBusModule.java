/*
 * Dagger module that provides the EventBus passed to its constructor, so the graph supplies a bus
 * created outside Dagger rather than building one.
 */
package dagger.modules;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public final class EventBusModule {

    public final EventBus eventBus;

    public EventBusModule(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Provides
    @SuppressWarnings("unused")
    public EventBus provideEventBus() {
        return eventBus;
    }
}
