package com.salesforce.chatter.activity;

import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.core.interfaces.DataLoader;

import javax.inject.Inject;

public class FeedLoadDispatcher {
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    FeatureGatedDataLoader loaderSelector;
    @Inject
    FeedFacadeRouter feedProvider;

    @Inject
    public FeedLoadDispatcher() {
    }

    /**
     * Loads navigation data through the loader chosen by the feature setting and
     * hands the result to a {@link NavDataCallback} wrapping the given callback.
     */
    public final void load(boolean forceReload, DataLoader.Callback callback) {
        FeatureGatedDataLoader it = loaderSelector;
        NavDataCallback callback2 = new NavDataCallback(this, forceReload, callback);
        if (it.featureManager.isOfflineAllowed()) {
            it.modernLoader.loadStageLeft(callback2);
        } else {
            it.legacyLoader.loadNavMenu(callback2);
        }
    }

    /**
     * load under the name the main activity calls when it has nothing else to show.
     */
    public final void launch(boolean forceReload, DataLoader.Callback callback) {
        load(forceReload, callback);
    }
}
