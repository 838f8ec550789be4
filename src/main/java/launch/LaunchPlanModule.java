package launch;

import com.salesforce.chatter.activity.router.LaunchPlan;
import com.salesforce.chatter.launchplan.DeepLinkUserSelectorCallback;
import com.salesforce.chatter.launchplan.DeepLinkUserSelectorImpl;
import com.salesforce.chatter.launchplan.LaunchPlanImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the launch plan's implementations to the types they are injected as; each method hands
 * back what it is given.
 */
@Module
public final class LaunchPlanModule {

    @Provides
    public DeepLinkUserSelectorCallback bindDeepLinkUserSelectorCallback(DeepLinkUserSelectorImpl deepLinkUserSelector) {
        return deepLinkUserSelector;
    }

    @Provides
    public LaunchPlan bindLaunchPlan(LaunchPlanImpl launchPlan) {
        return launchPlan;
    }
}
