/*
 * Runs the search screen: a branded search bar above a child area that shows either a typeahead
 * tab tagged "mru" or a results tab tagged "results". Submitted text reaches runSearch through
 * SearchQueryListener, while the focus, text-watcher and debouncer helpers can switch back to the
 * typeahead tab. The current text is published as a sticky SearchQueryEvent on the injected
 * EventBus. The helper classes read and write currentTab, lastQuery and the view fields directly.
 * onViewCreated must run first because it binds the views the other methods use, and the bus
 * subscription lasts from onStart to onStop.
 */
package com.salesforce.chatter.search;

import com.salesforce.chatter.R;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics2.AnalyticsTracker;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.notifications.NotificationCountEvent;
import com.salesforce.chatter.notifications.RefreshNotificationsEvent;
import com.salesforce.chatter.search.base.SearchBar;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.SearchEventTagger;
import com.salesforce.util.ToastUtils;

import app.component.AppComponentHolder;

import util.StringUtils;

import java.util.UUID;

import javax.inject.Inject;

import app.log.AppLogger;
import app.log.KeyboardHelper;

import app.cache.source.NetworkMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;

import scheduling.BackgroundSchedulers;

import app.singleton.TintUtilsKt;

import app.branding2.DrawerLockMode;
import app.branding2.DrawerLockTransition;
import toolbar.ToolbarEvent;
import toolbar.ToolbarEventBuilder;

public class SearchFragment extends Fragment {
    @Inject
    EventBus eventBus;
    @Inject
    KeyboardHelper keyboardHelper;
    @Inject
    ChatterApp app;
    @Inject
    FeatureManager featureManager;
    @Inject
    PluginCenter pluginCenter;

    /**
     * Null until onViewCreated defaults it to an empty string; after that it is updated by
     * runSearch and SearchTextWatcher.
     */
    public CharSequence lastQuery;

    public AutoCompleteTextView searchText;
    public ImageView searchIcon;
    public SearchBar searchBar;

    /**
     * Attached again in onViewCreated, onResume and showMruTab; onPause disposes and replaces its
     * subscriptions.
     */
    public final SearchDebouncer debouncer = new SearchDebouncer(this);

    public SearchView searchView;
    /**
     * Set only by showTab, so it is null until the first tab is shown. SearchFocusListener,
     * SearchTextWatcher and showMruTab compare it against "mru" and "results".
     */
    public String currentTab;

    public SearchFragment() {
        // Injection in the constructor fills the @Inject fields before any lifecycle method reads
        // eventBus or featureManager.
        AppComponentHolder.component().inject( this );
    }

    // This updates both the search view and the query text field
    public final void setQueryAndSearch( String query ) {
        // Passing false sets the text without submitting, so runSearch is not triggered here. The
        // sticky post below replaces any earlier SearchQueryEvent.
        searchView.setQuery( query, false );
        searchView.requestFocus();
        KeyboardHelper.showKeyboard( searchText );
        eventBus.postSticky( new SearchQueryEvent( query ) );
    }

    public final void showTab( Fragment fragment, String tag ) {
        currentTab = tag;
        FragmentManager manager = getChildFragmentManager();
        // The transaction comes from the child fragment manager and is given the fragment, the
        // search_fragment_view_2 container and the tag, so runSearch's lookup by tag finds it.
        androidx.fragment.app.a_2 transaction = StringUtils.beginTransaction( manager, manager );
        transaction.h = 4097;
        transaction.j(fragment, R.id.search_fragment_view_2, tag);
        transaction.o(false);

        // Hide the navigation icons on the typeahead tab and when offline is allowed
        if ( "mru".equals(tag) || featureManager.isOfflineAllowed() ) {
            searchBar.leftNav.setVisibility( View.GONE );
            searchBar.rightNav.setVisibility( View.GONE );
            eventBus.post( new DrawerLockTransition( DrawerLockMode.Lock, DrawerLockMode.Lock ) );
        } else {
            searchBar.leftNav.setVisibility( View.VISIBLE );
            searchBar.rightNav.setVisibility( View.VISIBLE );
            // Only a non-typeahead tab with offline disallowed reaches this branch. Example:
            // "results" with offline off shows both icons, requests a sticky notification refresh
            // and unlocks both drawers; "results" with offline on takes the branch above.
            eventBus.postSticky( new RefreshNotificationsEvent() );
            eventBus.post( new DrawerLockTransition( DrawerLockMode.Unlock, DrawerLockMode.Unlock ) );
        }
    }

    public final void showMruTab() {
        // Does nothing when the typeahead tab is already shown, so repeated focus or text events
        // do not rebuild it.
        if (!"mru".equals(currentTab)) {
            Fragment fragment = new SearchTypeAheadFragment();
            fragment.setArguments(new Bundle());
            showTab( fragment, "mru");
            // Runs the commit now, so the typeahead fragment is in place before the debouncer is
            // attached again and the text is re-posted.
            getChildFragmentManager().executePendingTransactions();
            debouncer.attach( searchView );

            // Re-publishes the text field's contents, not lastQuery.
            eventBus.postSticky( new SearchQueryEvent( searchText.getText().toString() ) );
        }
    }

    /**
     * Re-publishes the current search text when the stored query event no longer matches it.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null when no SearchQueryEvent has been posted sticky; in that case nothing is
        // re-published.
        SearchQueryEvent searchEvent = eventBus.getStickyEvent( SearchQueryEvent.class );

        if ( searchEvent != null ) {
            String currQuery = searchText.getText().toString();

            if ( !searchEvent.query.toString().contentEquals( currQuery ) ) {
                // Drop every stored query event before posting the current one
                while( eventBus.removeStickyEvent(SearchQueryEvent.class) != null );

                // Example: a stored query "acc" with "account" in the field removes "acc" and
                // posts "account". Equal text leaves the bus untouched.
                eventBus.postSticky( new SearchQueryEvent( currQuery ) );
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.search_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        KeyboardHelper.hideKeyboard( getView() );
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A disposed CompositeDisposable disposes anything added to it later, so the attach in
        // onResume needs a fresh one.
        debouncer.disposables.dispose();
        debouncer.disposables = new CompositeDisposable();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields must be bound before showTab, showMruTab, runSearch or the badge handler
        // use them.
        searchText = view.findViewById(R.id.search_src_text);
        searchIcon = (ImageView) view.findViewById(R.id.search_icon);
        searchBar = (SearchBar) view.findViewById(R.id.search_bar_2);
        searchView = (SearchView) view.findViewById(R.id.search_view_2);

        // Set up left & right nav icons
        searchIcon.setOnClickListener( new NotificationPageClickListener( this, 0 ) );
        // Both the focus listener and the text watcher can switch back to the typeahead tab
        // through showMruTab.
        searchText.setOnFocusChangeListener( new SearchFocusListener( this ) );
        searchText.addTextChangedListener( new SearchTextWatcher( this ) );

        View searchActionIcon = view.findViewById( R.id.search_action_icon );
        // The action icon may be absent from the layout, so its listener is set only when the view
        // exists.
        if ( searchActionIcon != null ) {
            searchActionIcon.setOnClickListener( new NotificationPageClickListener( this, 1 ) );
        }

        searchView.setOnQueryTextListener( new SearchQueryListener( this ) );
        searchView.setQueryHint( getString( R.string.melro_nor_text_2, getString( R.string.company_name ) ));

        debouncer.attach( searchView );

        // First start: open the typeahead tab with the keyboard shown
        if ( savedInstanceState == null && lastQuery == null ) {
            // This block is skipped when there is saved state or an existing lastQuery, and then
            // no tab is shown here.
            searchView.setQuery(lastQuery, false);
            Fragment fragment = new SearchTypeAheadFragment();
            fragment.setArguments(new Bundle());
            showTab( fragment, "mru" );
            searchView.requestFocus();
            KeyboardHelper.showKeyboard( searchText );
        }

        if (lastQuery == null) {
            // Because of this default, the sticky event below never carries null.
            lastQuery = "";
        }
        eventBus.postSticky( new SearchQueryEvent( lastQuery ) );

        // Branding
        final Intent intent = getActivity().getIntent();
        // A value of 0 means no custom bar color: the default search_color background is used and
        // doBothNavbars is false. Brightness defaults to true when the extra is absent.
        final int brandingPrimaryColor = intent.getIntExtra( "BrandingCustomBarColor", 0 );
        final boolean isBrandingPrimaryColorBright = intent.getBooleanExtra( "BrandingCustomBrandPrimaryColorBright", true );
        final boolean doBothNavbars = brandingPrimaryColor != 0;
        // This local view shadows the searchBar field; the field is reached as this.searchBar
        // below.
        final View searchBar = getView().findViewById( R.id.search_bar_3 );
        if ( brandingPrimaryColor != 0 ) {
            searchBar.setBackground( new ColorDrawable( brandingPrimaryColor ) );
        }
        else {
            searchBar.setBackgroundResource( R.color.search_color );
        }
        ImageView searchHeaderStartIcon = (ImageView) searchBar.findViewById( R.id.search_icon );
        searchHeaderStartIcon.setContentDescription(getString(R.string.branding_text, getString(R.string.feedback_prompt_string_2)));
        searchHeaderStartIcon.setImageDrawable( TintUtilsKt.applyTint( getActivity(), searchHeaderStartIcon.getDrawable(), doBothNavbars, isBrandingPrimaryColorBright ) );
        ImageView searchHeaderActionIcon = (ImageView) searchBar.findViewById( R.id.search_header_action_icon );
        searchHeaderActionIcon.setImageDrawable( TintUtilsKt.applyTint( getActivity(), searchHeaderActionIcon.getDrawable(), doBothNavbars, isBrandingPrimaryColorBright ) );

        if (featureManager.isOfflineAllowed()) {
            // With offline allowed, the nav icons are hidden from the start, as showTab also does.
            this.searchBar.leftNav.setVisibility( View.GONE );
            this.searchBar.rightNav.setVisibility( View.GONE );
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The subscriber methods receive events only between onStart and onStop. The sticky badge
        // handler gets the latest NotificationCountEvent as soon as this registers.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
        super.onStop();
        // Leaving the screen shows the toolbar again, without back button or elevation. onResume
        // hides all three.
        ToolbarEventBuilder builder = ToolbarEvent.builder();
        builder.showToolbar = Boolean.TRUE;
        builder.showElevation = builder.showBackButton = Boolean.FALSE;
        eventBus.post( builder.build() );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Attaches again because onPause replaced the debouncer's disposables.
        debouncer.attach( searchView );
        ToolbarEventBuilder builder = ToolbarEvent.builder();
        Boolean hidden = Boolean.FALSE;
        builder.showToolbar = hidden;
        builder.showBackButton = hidden;
        builder.showElevation = hidden;
        eventBus.post( builder.build() );
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateNotificationCount(NotificationCountEvent currCount) {
        SearchBar bar = searchBar;
        int count = currCount.getCount();
        // Skips the update when the badge already shows this count, or already shows the empty
        // overflow state for a count over 99.
        if ( !bar.badge.getText().equals( String.valueOf( count ) )
                && !( count > 99 && bar.badge.getVisibility() == View.VISIBLE && bar.badge.getText().length() == 0 ) ) {
            if ( bar.badge.isShown() || count > 0 ) {
                bar.badge.clearAnimation();
                // Example: badge "3" and count 5 plays the show animation and then sets "5". A
                // shown badge with count 0 plays the hide animation, and the text and visibility
                // stay as they are.
                bar.badge.startAnimation( count > 0 ? bar.badgeShowAnimation : bar.badgeHideAnimation );
            }
            if ( count > 0 ) {
                if ( count > 99 ) {
                    // Counts over 99 show as an empty, visible badge, which the check above then
                    // treats as already current.
                    bar.badge.setText( "" );
                } else {
                    bar.badge.setText( String.valueOf( count ) );
                }
                bar.badge.setVisibility( View.VISIBLE );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecentItemsQuerySubmit(RecentItemsQueryEvent recentItemsQueryEvent) {
        // Only GLOBAL_SEARCH starts a search; SCOPED_SEARCH events are ignored. POSTING runs this
        // on the thread that posted the event.
        switch (recentItemsQueryEvent.getScope()) {
            case GLOBAL_SEARCH:
                runSearch(recentItemsQueryEvent.getQuery());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecentItemsListScrolled(SearchMarker recentItemsListScrolledEvent) {
        KeyboardHelper.hideKeyboard( getView() );
        searchView.clearFocus();
    }

    public final void runSearch( final String currQuery ) {
        // A query that fails the length check skips everything below and only shows the
        // search_text toast at the end.
        if ( SearchLanguageUtils.isQueryLongEnough( currQuery ) ) {
            featureManager.onSearchStarted();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            try {
                // Each accepted query stores a new search id and refresh time on SearchEventTagger
                // before tagging. A JSON error is only logged, and the search continues.
                SearchEventTagger.lastRefreshTime = System.currentTimeMillis();
                SearchEventTagger.searchId = UUID.randomUUID().toString();
                JSONObject object = new JSONObject();
                object.put( "method", "enter" );
                object.put( "scopeName", SearchEventTagger.activeScope );
                object.put( "type", "SEARCH_OPTION" );
                object.put( "devNameOrId", "search-mru-input" );
                SearchEventTagger.sendTagEvent( tracker, "click", "search-mru-action-item", "search-input-mobile", object, null,
                        JsonAttributes.tabBarJson() );
            } catch ( JSONException e ) {
                AppLogger.logError( "Unable to package event: tagStartSearch", e );
            }

            this.lastQuery = currQuery;
            // Tabs are looked up by tag in the child fragment manager, where showTab adds them.
            if (getChildFragmentManager().findFragmentByTag("results") == null) {
                if ( featureManager.isEinsteinSearchEnabled() ) {
                    boolean connected;
                    // When isEinsteinSearchEnabled is true, the network is checked first. Offline
                    // shows an error toast; online runs the plugin navigation on an IO thread, and
                    // no results tab is opened here.
                    synchronized ( NetworkMonitor.class ) {
                        connected = new NetworkMonitor().isNetworkAvailable();
                    }
                    if ( !connected ) {
                        ToastUtils.showToast(getActivity(), getActivity().getString(R.string.error_dialogs_res), Toast.LENGTH_SHORT, true);
                    } else {
                        // search_object is null when the fragment has no arguments.
                        String searchObject = getArguments() != null ? getArguments().getString( "search_object" ) : null;
                        SearchPluginNavigationAction searchPluginNavigationAction = new SearchPluginNavigationAction( this, currQuery, searchObject );
                        io.reactivex.Completable.fromAction(searchPluginNavigationAction)
                                .subscribeOn( BackgroundSchedulers.IO )
                                .subscribe();
                    }
                } else {
                    // An existing results fragment receives the new query; otherwise a
                    // global-scope one is created. Either way it becomes the results tab.
                    SearchResultsFragment2 searchResultsFragment = (SearchResultsFragment2) getFragmentManager().findFragmentByTag("results");
                    if (searchResultsFragment == null) {
                        searchResultsFragment = SearchResultsFragment2.newInstance(currQuery, "global", null, getArguments() != null ? getArguments().getString("search_object") : null);
                    }
                    else {
                        searchResultsFragment.onQueryUpdated(new SearchQuery(currQuery));
                    }
                    showTab( searchResultsFragment, "results");
                }
            } else {
                // A results tab is already shown, so the new query goes to it over the event bus
                eventBus.postSticky( new SearchQuery( currQuery ) );
            }

            // Runs for every accepted query, including the offline toast path.
            KeyboardHelper.hideKeyboard( getView() );
            searchView.clearFocus();
            return;
        }
        ToastUtils.showToast(getActivity(), getActivity().getString(R.string.search_text), Toast.LENGTH_SHORT, true);
    }
}
