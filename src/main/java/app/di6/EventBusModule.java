/*
 * Dagger module that returns the EventBus and UserProvider passed to its constructor. Every
 * injection from a component built with this module therefore receives those same two objects,
 * including a null if one was passed in.
 */
package app.di6;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public final class EventBusModule {
    public final EventBus eventBus;
    public final UserProvider userProvider;

    public EventBusModule(EventBus eventBus2, UserProvider userProvider2) {
        this.eventBus = eventBus2;
        this.userProvider = userProvider2;
    }

    @Provides
    public UserProvider provideUserProvider() {
        return this.userProvider;
    }

    @Provides
    public EventBus provideEventBus() {
        return this.eventBus;
    }
}
