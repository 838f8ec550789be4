package com.salesforce.chatter.search;

import androidx.appcompat.widget.SearchView;
import androidx.room.L_2;

import analytics2.AnalyticsTracker;

import com.salesforce.search.data.CombinedSearchDataSource;
import com.salesforce.nimbus.plugin.locationservice.SwitchingCallback;
import com.salesforce.ui.QueryDebouncer;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.SearchEventTagger;

import java.util.concurrent.TimeUnit;

import app.log.AppLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debounces search view input and publishes each settled query as a SearchQueryEvent.
 */
public final class SearchDebouncer extends QueryDebouncer {

    public final SearchFragment fragment;

    // The search view whose text events are debounced; set by attach
    public SearchView search;

    // Holds the query subscription; the fragment disposes and replaces it on pause
    public CompositeDisposable disposables = new CompositeDisposable();

    public SearchDebouncer( final SearchFragment fragment ) {
        this.fragment = fragment;
    }

    // Listens to the search view's text: a submit publishes at once, a change is debounced
    public final void attach( final SearchView searchView ) {
        search = searchView;
        final L_2 onResult = new L_2( this, 8 );
        disposables.add( Observable.create( new SwitchingCallback( this, 0 ) )
                .subscribe( result -> onResult.invoke( result ) ) );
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
            SearchEventTagger.sendTagEvent( tracker, "click", "search-cancel", "search-input-mobile", object, null, JsonAttributes.tabBarJson() );
        } catch ( JSONException e ) {
            AppLogger.logError( "Unable to package event: tagSearchCancelButton", e );
        }
    }

    public final void publishQuery( String query ) {
        fragment.eventBus.postSticky( new SearchQueryEvent( query ) );
    }
}
