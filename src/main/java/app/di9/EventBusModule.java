package app.di9;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

import app.data.IsoDateParser;

/**
 * A Dagger Module that provides our {@link EventBus} and {@link IsoDateParser}
 * instances.
 */
@Module
public final class EventBusModule {

    public final EventBus eventBus;

    public EventBusModule(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Returns a new parser on every call, while provideEventBus always hands back the one bus
     * passed to the constructor.
     */
    @Provides
    public IsoDateParser provideEventTracker() {
        return new IsoDateParser();
    }

    @Provides
    public EventBus provideEventBus() {
        return this.eventBus;
    }
}
