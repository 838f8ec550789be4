/*
 * Dagger module that supplies a fragment-scoped Cursor data loader bound to the FeedHomeFragment
 * given at construction.
 */
package com.salesforce.chatter.feedsdk.data;

import android.database.Cursor;

import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.chatter.providers.dagger.components.FragmentScope;
import com.salesforce.core.interfaces.DataLoader;

import dagger.Module;
import dagger.Provides;

@Module
public final class FeedDataModule {
    public final FeedHomeFragment feedComponent;

    public FeedDataModule(FeedHomeFragment feedComponent) {
        this.feedComponent = feedComponent;
    }

    @Provides
    @FragmentScope
    public DataLoader<Cursor> provideCursorLoader() {
        // Each call makes a new ActionBarFeedLoader and points its fragment field at this module's
        // fragment. With @FragmentScope, one scoped component builds it once and then reuses it.
        ActionBarFeedLoader instance = new ActionBarFeedLoader();
        instance.fragment = feedComponent;
        return instance;
    }
}
