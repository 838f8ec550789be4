package com.salesforce.chatter.search;

import analytics2.AnalyticsTracker;

import com.salesforce.search.data.CombinedSearchDataSource;
import com.salesforce.ui.QueryDebouncer;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.SearchEventTagger;

import java.util.concurrent.TimeUnit;

import app.log.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debounces search view input and publishes each settled query as a SearchQueryEvent.
 */
public final class SearchDebouncer extends QueryDebouncer {

    public final SearchFragment fragment;

    public SearchDebouncer( final SearchFragment fragment ) {
        this.fragment = fragment;
    }

    @Override public final long getDelay() {
        // The delay between searches comes from the combined search source.
        return CombinedSearchDataSource.Companion.getDelayBetweenSearches();
    }

    @Override public final void applyTimeUnit() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
    }

    // Returns to the typeahead tab with an empty query and tags the cancel click
    public final void cancelSearch() {
        fragment.showMruTab();
        // An empty query clears the typeahead results.
        fragment.eventBus.postSticky( new SearchQueryEvent( "" ) );
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        try {
            JSONObject object = new JSONObject();
            object.put( "devNameOrId", "search-cancel" );
            SearchEventTagger.tagEvent( tracker, "click", "search-cancel", "search-input-mobile", object, null, JsonAttributes.create() );
        } catch ( JSONException e ) {
            AppLogger.logError( "Unable to package event: tagSearchCancelButton", e );
        }
    }

    public final void publishQuery( String query ) {
        fragment.eventBus.postSticky( new SearchQueryEvent( query ) );
    }
}
