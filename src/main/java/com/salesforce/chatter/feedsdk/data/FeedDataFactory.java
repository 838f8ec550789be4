/*
 * Builds a new FeedEventHandler on each get() call by taking one value from each of its eight held
 * providers and writing it into the handler's fields through the static setters of
 * FeedDataMembersInjector. The router dependency is held as a Dagger DelegateFactory rather than a
 * plain Provider, so the value it returns is whatever target has been set on it by the time get()
 * runs. The security helper is passed in as a lazy wrapper, so it is built only when the handler
 * first asks for it, not while the handler is being filled. The factory keeps no reference to the
 * handlers it returns.
 */
package com.salesforce.chatter.feedsdk.data;

import app.di2.SecuritySdkHelperFactory;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedDataFactory implements Factory<FeedEventHandler> {
    public final Provider<ChatterApp> chatterAppProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<com.salesforce.msdkabstraction.interfaces.UserProvider> userProviderProvider;
    public final Provider<AuraNavigator> auraComponentProvider;
    public final Provider<FeatureManager> featureManagerProvider;
    /**
     * Resolved through the DelegateFactory's current delegate at each get() call, so the router
     * must be bound to it before the first handler is requested.
     */
    public final DelegateFactory<FeedFacadeRouter> facadeRouterProvider;
    public final Provider<EnhancedClientProvider> enhancedClientProvider;
    /**
     * Kept as the raw factory and not a provided value; get() wraps it with DoubleCheck.lazy, so
     * each handler gets its own wrapper that builds the helper at most once, on first access.
     */
    public final SecuritySdkHelperFactory lazyDependency;

    public FeedDataFactory(Provider<ChatterApp> chatterAppProvider, Provider<EventBus> eventBusProvider, Provider<com.salesforce.msdkabstraction.interfaces.UserProvider> userProviderProvider, Provider<AuraNavigator> auraComponentProvider, Provider<FeatureManager> featureManagerProvider, DelegateFactory<FeedFacadeRouter> facadeRouterProvider, Provider<EnhancedClientProvider> enhancedClientProvider, SecuritySdkHelperFactory lazyDependency) {
        this.chatterAppProvider = chatterAppProvider;
        this.eventBusProvider = eventBusProvider;
        this.userProviderProvider = userProviderProvider;
        this.auraComponentProvider = auraComponentProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.facadeRouterProvider = facadeRouterProvider;
        this.enhancedClientProvider = enhancedClientProvider;
        this.lazyDependency = lazyDependency;
    }

    @Override
    public FeedEventHandler get() {
        // The handler is made with its no-arg constructor and filled by field writes afterwards,
        // so its fields stay unset until every inject call below has run.
        FeedEventHandler instance = new FeedEventHandler();
        FeedDataMembersInjector.injectChatterApp(instance, this.chatterAppProvider.get());
        FeedDataMembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        FeedDataMembersInjector.injectUserProvider(instance, this.userProviderProvider.get());
        FeedDataMembersInjector.injectRecordComponent(instance, this.auraComponentProvider.get());
        FeedDataMembersInjector.injectFeatureManager(instance, this.featureManagerProvider.get());
        FeedDataMembersInjector.injectFeedProvider(instance, this.facadeRouterProvider.get());
        FeedDataMembersInjector.injectEnhancedClientProvider(instance, this.enhancedClientProvider.get());
        // A fresh lazy wrapper per handler, so two handlers from this factory do not share one
        // memoized helper instance through it.
        FeedDataMembersInjector.injectSecurityHelper(instance, DoubleCheck.lazy(this.lazyDependency));
        return instance;
    }
}
