/*
 * Serves three bindings from one factory class, chosen by providerId. Id 0 turns the plan from a
 * MainActivityLaunchPlanFactory into a LaunchPlan through ActivityModule, 1 binds a
 * DeepLinkUserSelectorImpl as the deep-link user selector callback, and any other id binds a
 * LaunchPlanImpl as a LaunchPlan, the last two through LaunchPlanModule. Each call asks the
 * wrapped provider for its input and returns the module's result.
 */
package app.injection;

import com.salesforce.chatter.activity.router.LaunchPlan;
import com.salesforce.chatter.activity.MainActivityLaunchPlan;
import com.salesforce.chatter.activity.MainActivityLaunchPlanFactory;
import com.salesforce.chatter.launchplan.DeepLinkUserSelectorCallback;
import com.salesforce.chatter.launchplan.DeepLinkUserSelectorImpl;
import com.salesforce.chatter.launchplan.LaunchPlanImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import launch.LaunchPlanModule;

public final class LaunchPlanFactory implements Factory {
    public final int providerId;
    public final Object module;
    public final Factory provider;

    public LaunchPlanFactory(Object obj, Factory provider, int i) {
        this.providerId = i;
        this.module = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        MainActivityLaunchPlan mainActivityLaunchPlan;
        LaunchPlanImpl launchPlanImpl;
        DeepLinkUserSelectorImpl deepLinkUserSelectorImpl;
        // module and provider are cast to the types each id expects, so a mismatched pairing fails
        // with a ClassCastException, and a null from the module throws a NullPointerException
        // through checkNotNullFromProvides.
        switch (this.providerId) {
            case 0:
                mainActivityLaunchPlan = (MainActivityLaunchPlan) ((MainActivityLaunchPlanFactory) this.provider).get();
                return (LaunchPlan) Preconditions.checkNotNullFromProvides(((ActivityModule) this.module).provideLaunchPlan(mainActivityLaunchPlan));
            case 1:
                deepLinkUserSelectorImpl = (DeepLinkUserSelectorImpl) ((com.salesforce.chatter.launchplan.LaunchPlanFactory) this.provider).get();
                return (DeepLinkUserSelectorCallback) Preconditions.checkNotNullFromProvides(((LaunchPlanModule) this.module).bindDeepLinkUserSelectorCallback(deepLinkUserSelectorImpl));
            default:
                launchPlanImpl = (LaunchPlanImpl) ((com.salesforce.chatter.launchplan.LaunchPlanFactory) this.provider).get();
                return (LaunchPlan) Preconditions.checkNotNullFromProvides(((LaunchPlanModule) this.module).bindLaunchPlan(launchPlanImpl));
        }
    }
}
