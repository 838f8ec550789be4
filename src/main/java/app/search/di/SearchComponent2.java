/*
 * Dependency-injection component that fills the members of three screens: the find-more-objects
 * search screen, the search type-ahead screen and the feed home screen. Each constructor takes a
 * different module and builds a DataLoaderFactory from it with a variant number. The factory is
 * wrapped in DoubleCheck, so loader() creates the data loader once and then returns that same
 * instance for the component's lifetime. Every inject method gives the target that shared loader
 * plus services read from the application component. Each service goes through
 * Preconditions.checkNotNullFromComponent, so a null from the application component fails at
 * injection time.
 */
package app.search.di;

import app.readback.DataLoaderFactory;

import com.salesforce.chatter.feedsdk.FeedFilterInjectors;
import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.chatter.feedsdk.data.FeedComponent;
import com.salesforce.chatter.feedsdk.data.FeedDataModule;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;
import com.salesforce.chatter.search.more.SearchMembersInjector;
import com.salesforce.chatter.search.more.model.FindObjectsComponent;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;
import com.salesforce.chatter.search.typeahead.TypeAheadMembersInjector;
import com.salesforce.chatter.search.typeahead.data.RecentItemsComponent;
import com.salesforce.core.interfaces.DataLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import di.DataLoaderModule;

public final class SearchComponent2 implements FindObjectsComponent, RecentItemsComponent, FeedComponent {
    /**
     * Source of the shared application services, such as the event bus, feature manager and user
     * provider.
     */
    public final Salesforce1ApplicationComponent appComponent;
    /**
     * Memoizing provider behind loader(); it is built in each constructor and never replaced.
     */
    public final Provider loader;

    public SearchComponent2(final DataLoaderModule module,
                             final Salesforce1ApplicationComponent appcomponent) {
        this.appComponent = appcomponent;
        // Variant 2 of the factory over the generic data-loader module.
        this.loader = DoubleCheck.provider(new DataLoaderFactory(module, 2));
    }

    public SearchComponent2(final SearchLoaderModule module,
                             final Salesforce1ApplicationComponent appcomponent) {
        this.appComponent = appcomponent;
        // Variant 1 over the search loader module, which builds a FindMoreObjectsLoader for its
        // fragment.
        this.loader = DoubleCheck.provider(new DataLoaderFactory(module, 1));
    }

    public SearchComponent2(final FeedDataModule module,
                             final Salesforce1ApplicationComponent appcomponent) {
        this.appComponent = appcomponent;
        // Variant 4 over the feed data module.
        this.loader = DoubleCheck.provider(new DataLoaderFactory(module, 4));
    }

    @Override
    public void inject(final FindMoreObjectsFragment target) {
        // The loader comes from whichever module this component was built with, so the three
        // inject methods are only consistent with a matching constructor.
        SearchMembersInjector.injectDataLoader(target, loader());
        SearchMembersInjector.injectEventBus(target, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
        SearchMembersInjector.injectKeyboardHelper(target, Preconditions.checkNotNullFromComponent(appComponent.keyboardHelper()));
    }

    @Override
    public void inject(final SearchTypeAheadFragment target) {
        TypeAheadMembersInjector.injectDataLoader(target, loader());
        TypeAheadMembersInjector.injectPluginCenter(target, Preconditions.checkNotNullFromComponent(appComponent.pluginCenter()));
        TypeAheadMembersInjector.injectEventBus(target, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
        // The settings member is filled with the application component's keyboardHelper.
        TypeAheadMembersInjector.injectSettings(target, Preconditions.checkNotNullFromComponent(appComponent.keyboardHelper()));
        TypeAheadMembersInjector.injectFeatureManager(target, Preconditions.checkNotNullFromComponent(appComponent.featureManager()));
        TypeAheadMembersInjector.injectUserProvider(target, Preconditions.checkNotNullFromComponent(appComponent.userProvider()));
        TypeAheadMembersInjector.injectChatterApp(target, Preconditions.checkNotNullFromComponent(appComponent.chatterApp()));
    }

    @Override
    public void inject(final FeedHomeFragment target) {
        // The feed screen receives the most services; each is checked for null separately, and the
        // first null stops the remaining injections.
        FeedFilterInjectors.injectDataLoader(target, loader());
        FeedFilterInjectors.injectBrandingProvider(target, Preconditions.checkNotNullFromComponent(appComponent.brandingManager()));
        FeedFilterInjectors.injectFragmentFeedFacade(target, Preconditions.checkNotNullFromComponent(appComponent.feedFactory()));
        FeedFilterInjectors.injectEventBus(target, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
        FeedFilterInjectors.injectUserProvider(target, Preconditions.checkNotNullFromComponent(appComponent.userProvider()));
        FeedFilterInjectors.injectSelectionUtil(target, Preconditions.checkNotNullFromComponent(appComponent.feedSdkEvents()));
        FeedFilterInjectors.injectFeatureManager(target, Preconditions.checkNotNullFromComponent(appComponent.featureManager()));
        FeedFilterInjectors.injectFragmentApp(target, Preconditions.checkNotNullFromComponent(appComponent.chatterApp()));
        FeedFilterInjectors.injectOnboardingHelper(target, Preconditions.checkNotNullFromComponent(appComponent.onboardManager()));
        FeedFilterInjectors.injectToolbar(target, Preconditions.checkNotNullFromComponent(appComponent.actionBarHelper()));
    }

    @Override
    public DataLoader loader() {
        return (DataLoader)loader.get();
    }

}
