/*
 * Supplies one of five dependencies chosen by switchId, with source as the provider or module it
 * comes from. Id 0 wraps source in a TtsReadbackFactory, ids 1 to 3 call the matching module
 * method, and any other id uses FeedDataModule. source must match the type the id expects, or get
 * throws ClassCastException. Module results go through a non-null check.
 */
package app.readback;

import android.database.Cursor;

import app.events.sort.EventTimeFormatter;
import app.search.di.SearchLoaderModule;
import com.salesforce.chatter.feedsdk.data.FeedDataModule;
import com.salesforce.core.interfaces.DataLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.DataLoaderModule;
import event.summary.EventSummaryModule;

public final class DataLoaderFactory implements Factory {
    public final Object source;
    public final int switchId;

    @Override
    public final Object get() {
        // This class caches nothing, so each get call asks the module or builds a new wrapper
        // again.
        switch (switchId) {
            case 0:
                return new TtsReadbackFactory((Provider) source);
            case 1:
                return (DataLoader<Cursor>) Preconditions.checkNotNullFromProvides(((SearchLoaderModule) source).provideLoader());
            case 2:
                return (DataLoader<Cursor>) Preconditions.checkNotNullFromProvides(((DataLoaderModule) source).provideTypeAheadLoader());
            case 3:
                return (EventTimeFormatter) Preconditions.checkNotNullFromProvides(((EventSummaryModule) source).provideEventSummaryFormatter());
            default:
                return (DataLoader<Cursor>) Preconditions.checkNotNullFromProvides(((FeedDataModule) source).provideCursorLoader());
        }
    }

    public DataLoaderFactory(Object source, int switchId) {
        this.switchId = switchId;
        this.source = source;
    }
}
