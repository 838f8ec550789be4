/*
 * Supplies the main activity's objects to the dependency graph: the activity held in the public
 * field, the launch plan, a TabStack built on that activity's fragment manager, and a new
 * ShareLinkMenu. Set the activity field before the graph asks for the activity or the TabStack.
 */
package app.injection;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.android.tabstack.TabStackBuilder;
import com.salesforce.chatter.activity.MainActivityLaunchPlan;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.router.LaunchPlan;
import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu;
import com.salesforce.core.settings.FeatureManager;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public final class ActivityModule {
    /**
     * Assigned from outside before injection. provideActivity returns it as it is, and
     * provideTabStackManager calls a method on it, so a null here means a null activity or a
     * NullPointerException.
     */
    public S1MainFragmentActivity activity;

    @ActivityScope
    @Provides
    public S1MainFragmentActivity provideActivity() {
        return this.activity;
    }

    @ActivityScope
    @Provides
    public LaunchPlan provideLaunchPlan(MainActivityLaunchPlan launchPlan) {
        return launchPlan;
    }

    @ActivityScope
    @Provides
    public TabStack provideTabStackManager(EventBus eventBus, FeatureManager featureManager) {
        // There are two builder setups. When offline is not allowed, the builder gets the event
        // bus, and a null bus throws. Otherwise it gets five tabs and a visible tab bar, and no
        // event bus is set.
        if (!featureManager.isOfflineAllowed()) {
            TabStackBuilder builder = TabStack.builder(this.activity.getSupportFragmentManager());
            if (eventBus == null) {
                throw new NullPointerException("Null eventBus");
            }
            builder.eventBus = eventBus;
            return builder.autoBuild();
        }
        TabStackBuilder builder = TabStack.builder(this.activity.getSupportFragmentManager());
        builder.tabCount = 5;
        builder.showTabBar = Boolean.TRUE;
        return builder.autoBuild();
    }

    @ActivityScope
    @Provides
    public ShareLinkMenu provideTabHandler() {
        return new ShareLinkMenu();
    }
}
