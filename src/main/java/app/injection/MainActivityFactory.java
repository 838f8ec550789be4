/*
 * Serves two bindings from ActivityModule, chosen by providerId: 0 gives the main activity, and
 * any other id gives the share-link tab handler.
 */
package app.injection;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityFactory implements Factory {
    public final int providerId;
    public final ActivityModule module;

    public MainActivityFactory(ActivityModule activityModule, int i) {
        this.providerId = i;
        this.module = activityModule;
    }

    @Override
    public final Object get() {
        S1MainFragmentActivity activity;
        ShareLinkMenu shareLinkMenu;
        // Each module result passes through checkNotNullFromProvides, so a null provision throws
        // instead of being injected; no input provider is needed because the module supplies both
        // values itself.
        switch (this.providerId) {
            case 0:
                activity = this.module.provideActivity();
                return (S1MainFragmentActivity) Preconditions.checkNotNullFromProvides(activity);
            default:
                shareLinkMenu = this.module.provideTabHandler();
                return (ShareLinkMenu) Preconditions.checkNotNullFromProvides(shareLinkMenu);
        }
    }
}
