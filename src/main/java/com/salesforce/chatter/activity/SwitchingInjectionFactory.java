/*
 * One Dagger factory class that builds one of four kinds of object, picked by the id given at
 * construction. Three providers feed it, and what each means depends on that id. Id 0 builds a
 * FeatureGatedDataLoader, 1 a FeedLoadDispatcher, 2 a ShareIntentRoute, and any other id a
 * NavMenuDataLoader. Instances feed each other: the id 1 dispatcher takes its loader from an id 0
 * factory, which takes its legacy loader from a factory on the default branch.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.provider.FeedProviderFactory;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.injection.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SwitchingInjectionFactory implements Factory {
    /**
     * Fixed at construction. It decides both the object built and the type each provider is cast
     * to in get.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Providers are stored untyped. One of the wrong class for the chosen id fails with
     * ClassCastException only when get runs.
     */
    public SwitchingInjectionFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                FeatureGatedDataLoader featureGatedDataLoader = new FeatureGatedDataLoader();
                // For id 0, the first provider must be a SwitchingInjectionFactory on the default
                // branch and the second an S1NavigationControllerFactory. The third must be a
                // ComponentProvider yielding the FeatureManager.
                featureGatedDataLoader.legacyLoader = (NavMenuDataLoader) ((SwitchingInjectionFactory) this.firstProvider).get();
                featureGatedDataLoader.modernLoader = (StageLeftDataLoader) ((S1NavigationControllerFactory) this.secondProvider).get();
                featureGatedDataLoader.featureManager = (FeatureManager) ((ComponentProvider) this.thirdProvider).get();
                return featureGatedDataLoader;
            case 1:
                FeedLoadDispatcher feedLoadDispatcher = new FeedLoadDispatcher();
                // For id 1, the second provider must be an id 0 factory so that its result is a
                // FeatureGatedDataLoader.
                feedLoadDispatcher.activity = (S1MainFragmentActivity) this.firstProvider.get();
                feedLoadDispatcher.loaderSelector = (FeatureGatedDataLoader) ((SwitchingInjectionFactory) this.secondProvider).get();
                feedLoadDispatcher.feedProvider = (FeedFacadeRouter) ((FeedProviderFactory) this.thirdProvider).get();
                return feedLoadDispatcher;
            case 2:
                ShareIntentRoute shareIntentRoute = new ShareIntentRoute();
                // For id 2, the second provider supplies the activity and the outer two are
                // ComponentProviders.
                shareIntentRoute.userProvider = (UserProvider) ((ComponentProvider) this.firstProvider).get();
                shareIntentRoute.activity = (S1MainFragmentActivity) this.secondProvider.get();
                shareIntentRoute.orgSettingsProvider = (OrgSettingsProvider) ((ComponentProvider) this.thirdProvider).get();
                return shareIntentRoute;
            // Any id outside 0 to 2, negative ones included, builds the nav-menu loader.
            default:
                NavMenuDataLoader navMenuDataLoader = new NavMenuDataLoader();
                navMenuDataLoader.navigation = (NavMenuNavigationPlan) ((ComponentProvider) this.firstProvider).get();
                navMenuDataLoader.activity = (S1MainFragmentActivity) this.secondProvider.get();
                navMenuDataLoader.eventBus = (EventBus) ((ComponentProvider) this.thirdProvider).get();
                return navMenuDataLoader;
        }
    }
}
