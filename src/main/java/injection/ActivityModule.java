package injection;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.providers.dagger.components.ActivityScope;

import dagger.Provides;

/**
 * Activity-scoped bindings of the launch activity's component: the launch activity itself, which
 * the launch plan and its routes are built around.
 */
public final class ActivityModule {
    public final Chatter chatter;

    public ActivityModule(Chatter chatter) {
        this.chatter = chatter;
    }

    @ActivityScope
    @Provides
    public Chatter provideChatter() {
        return this.chatter;
    }
}
