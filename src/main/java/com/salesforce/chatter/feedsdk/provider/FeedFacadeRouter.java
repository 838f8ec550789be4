/*
 * Routes each FeedFacade call to one cached facade per FacadeType and builds that facade on first
 * use. getOrCreateFacade() reads facadeType and looks it up in the concurrent map. If the map
 * holds nothing for that type, it builds an SdkFeedFacade from the lazily injected app, client
 * provider, current user account and event handler. resetFeed() passes the reset to every cached
 * facade and then empties the map, so the next delegating call builds a new facade.
 * getOrCreateFacade, getFacadeType and resetFeed are synchronized on the router; the delegating
 * methods themselves are not.
 */
package com.salesforce.chatter.feedsdk.provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppInfoUtils;

import dagger.Lazy;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.facade.FacadeType;
import app.launch.Launchable;
import app.userauth.UserAccountData;

public class FeedFacadeRouter implements FeedFacade {
    /**
     * Raw map from FacadeType to FeedFacade. Entries are added only in getOrCreateFacade and
     * removed only when resetFeed clears the whole map.
     */
    public final ConcurrentHashMap facadesByType;
    @Inject
    Lazy<DebugStorageImpl> feedModuleLazy;
    @Inject
    Lazy<ChatterApp> chatterAppLazy;
    @Inject
    Lazy<FeedEventHandler> feedDependenciesLazy;
    @Inject
    Lazy<UserProvider> userProviderLazy;
    @Inject
    EventBus eventBus;
    @Inject
    Lazy<EnhancedClientProvider> enhancedClientProviderLazy;
    public boolean initialized;
    /**
     * Set to SDK in the constructor and again by getOrCreateFacade in debuggable builds. It is the
     * key used to look up the facade map.
     */
    public FacadeType facadeType;

    @Inject
    public FeedFacadeRouter() {
        this.facadesByType = new ConcurrentHashMap();
        this.facadeType = FacadeType.SDK;
    }

    public final synchronized FeedFacade getOrCreateFacade() {
        ChatterApp chatterApp = (ChatterApp)chatterAppLazy.get();
        // In a debuggable app whose DebugStorageImpl lazy was injected, the type is forced to SDK
        // before the lookup.
        if (AppInfoUtils.isDebuggable(chatterApp) && feedModuleLazy != null) {
            this.facadeType = FacadeType.SDK;
        }
        FeedFacade feedFacade = (FeedFacade)facadesByType.get(facadeType);
        if (feedFacade == null) {
            // Only the SDK facade exists; any other type falls back to it
            switch (facadeType) {
                case SDK:
                default:
                    // The first facade request resolves all four lazies and reads the user account
                    // once. The facade keeps that account, and a different account reaches it only
                    // through resetFeed.
                    feedFacade = new SdkFeedFacade((EnhancedClientProvider)enhancedClientProviderLazy.get(), (ChatterApp)chatterAppLazy.get(), ((UserProvider)userProviderLazy.get()).getCurrentUserAccount(true), (FeedEventHandler)feedDependenciesLazy.get());
                    break;
            }
            // putIfAbsent keeps any facade already mapped for this type. When one exists, the
            // return value switches to it, so callers share one instance per type.
            FeedFacade previous = (FeedFacade)facadesByType.putIfAbsent(facadeType, feedFacade);
            if (previous != null) {
                feedFacade = previous;
            }
        }
        return feedFacade;
    }

    @Override
    public final void doPostAction(String feedItemId, String getFileIds, String getLink, Activity getEntityId, boolean entityIds) {
        // Each delegating method goes through getOrCreateFacade, so whichever of them runs first
        // builds the facade.
        getOrCreateFacade().doPostAction(feedItemId, getFileIds, getLink, getEntityId, entityIds);
    }

    @Override
    public final synchronized FacadeType getFacadeType() {
        return facadeType;
    }

    @Override
    public final Fragment getFeedDetailFragment(String item, String feedItemId, String getFileIds) {
        return getOrCreateFacade().getFeedDetailFragment(item, feedItemId, getFileIds);
    }

    @Override
    public final Fragment getFeedFragment() {
        return getOrCreateFacade().getFeedFragment();
    }

    @Override
    public final Launchable.Builder getFeedLaunchable() {
        return getOrCreateFacade().getFeedLaunchable();
    }

    @Override
    public final FeedListener getFeedListener() {
        return getOrCreateFacade().getFeedListener();
    }

    @Override
    public final FeedManager getFeedManager() {
        return getOrCreateFacade().getFeedManager();
    }


    @Override
    public final synchronized void resetFeed(UserAccountData userAccountData) {
        // Every cached facade is told to reset with the given account before any entry is removed.
        com.annimon.stream.Stream snapshot = com.annimon.stream.Stream.of(facadesByType.values());
        while (true) {
            Iterator iterator = (Iterator) snapshot.iterator();
            if (!iterator.hasNext()) {
                break;
            }
            ((FeedFacade)iterator.next()).resetFeed(userAccountData);
        }
        // After clearing, the next delegating call builds a new SdkFeedFacade. The facades reset
        // above are dropped from the map, together with any FeedManager they set up for the new
        // account.
        facadesByType.clear();
    }
}
