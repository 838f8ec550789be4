package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.FilterQueryProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.aura.EventAuraRecordDeleted;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.ListFragmentLoadedListener;
import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.SearchableActivity;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.navigation.EntityLaunchables;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;
import com.salesforce.chatter.notifications.KeyCodeEvent;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nitro.interfaces.NavMenuItem;
import com.salesforce.ui.MoreListView;
import com.salesforce.util.AnalyticsTracker;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.EventTagger;
import com.salesforce.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import analytics2.InstrumentationLogger2;
import analytics.InstrumentationTracker;
import app.data.CacheContentProvider;
import app.data.UriFactory;
import app.component.AppComponentHolder;
import search.counter.EptSearchCounter;
import ept.EptSearchCounterRegistry;
import events.ListLoadedEvent;
import app.nav.model.UnusedMarkerTwo;
import analytics.events.HomeAnalytics;
import instrumentation.InstrumentationTypes;
import app.launch.Launchable;
import loader.ContentLoader;
import loader.CursorLoader2;
import app.log.AppLogger;
import app.log.KeyboardHelper;
import diagnostics.memory.SearchPayloadFactory;
import app.analytics4.PerformanceTimer;
import app.rows.PlaceholderRowBinder;
import app.rows.ContentFileRowBinder;
import com.salesforce.chatter.MoreCursorAdapter;
import app.rows.IdTagRowBinder;
import app.rows.EntityRowBinder2;
import app.rows.EntityRowBinder;
import app.rows.ItemRowBinder;
import app.rows.NameRowBinder;
import app.rows.UserRowBinder;
import com.salesforce.searchsdk.util.SOSLBuilder.SearchGroup;
import app.text2.StringHelper;

/**
 * SearchResultsFragment is used in the Search experience within the Chatter app. It provides a homogeneous view containing all the possible search results and also shows MRU
 * list of entities when the search view is empty. It extends the BaseSearchFragment as it is closely related to the actual search action that is performed.
 */
public class SearchResultsFragment extends BaseSearchFragment implements FilterQueryProvider {
    /**
     * Every projection from buildProjection starts with these eight columns in this order, so
     * extra columns always follow "rowtype". draftRowType uses the array directly.
     */
    public static final String[] defaultColumns = {
            "id", "name", "entityName", "photoUrl", "isExternal", "isFollowing", "isPrivate", "rowtype"
    };

    /**
     * Offset at which buildProjection places caller-supplied columns, and the number of default
     * entries it copies.
     */
    public static final int defaultColumnCount = defaultColumns.length;

    /**
     * Each spec is built and registered with addRowType in onCreate, and getItemRowType maps a
     * row's "rowtype" string to one of them. mruRowType also serves as the fallback for unknown or
     * missing row types.
     */
    public RowBindingSpec mruRowType;
    public RowBindingSpec searchRowType;
    public RowBindingSpec userRowType;
    public RowBindingSpec groupRowType;
    public RowBindingSpec headerRowType;
    public RowBindingSpec fileRowType;
    public RowBindingSpec messageRowType;
    public RowBindingSpec listViewRowType;
    public RowBindingSpec moreRowType;
    public RowBindingSpec searchForRowType;
    public RowBindingSpec draftRowType;

    /**
     * Raw list whose elements are cast to NavMenuItem wherever they are read. While it is null or
     * used up, takeGlobalSearchTypes returns null and global search builds no URI.
     */
    public ArrayList navMenuItems;
    /**
     * Next unread position in navMenuItems. takeGlobalSearchTypes advances it, and performSearch
     * resets it to 0 so a new search starts from the first item.
     */
    public int navItemIndex;
    public String searchCategory; // The name of the entity for which the scoped search should take place.
    public String recordLabel; // Label of the entity shown in the scoped empty-state message.
    /**
     * Set in onCreate when the fragment opens with a term. onResume consumes it once to hide the
     * keyboard instead of focusing the search field.
     */
    public boolean shouldFocusSearch;
    /**
     * Set to true in onCreate when no search category was given. It picks between the paired
     * global and scoped branches throughout.
     */
    public boolean globalSearch;
    /**
     * True while no search is active. performSearch and an initial term clear it, while runQuery
     * with an empty constraint and resetSearchResults set it again. It drives hasMoreAtEnd, the
     * adapter's more flag and the search analytics.
     */
    public boolean searchIdle = true;
    /**
     * Set once the user opens a result or a load-more row of the current search. While false for
     * an active search, clearSearchAndReload and onPause log a search without result.
     */
    public boolean loadingMore;

    /**
     * Incremented on every onDataLoaded and reset to 0 by performSearch.
     */
    public int pageCount;
    /**
     * Query of the current search. clearSearchAndReload sets it to null, and showEmptyState uses
     * null to choose the no-term message path. It is also the term sent with each paged global
     * URI.
     */
    public String searchTerm2;
    /**
     * Read from the activity intent extra in onCreate and passed into every search URI this
     * fragment builds.
     */
    public SearchGroup searchGroup;

    // indicates whether the query was not null or empty when the fragment was loaded
    public boolean hasInitialTerm;

    /**
     * Holds one counter per category set, keyed by EptSearchCounterRegistry.counterKey.
     * performSearch clears it, takeGlobalSearchTypes or the scoped branch of performSearch adds a
     * counter for each page, and onLoadFinished reports each cursor against the same category
     * array.
     */
    public final EptSearchCounterRegistry cursorManager = new EptSearchCounterRegistry();

    /**
     * Only listViewRowType uses this reduced projection.
     */
    public static final String[] minimalColumns = { "id", "name" };

    /**
     * Single instance posted by onRecordDeleted, so each deletion event schedules the same
     * runnable again.
     */
    public final FragmentRunnable reloadRunnable = new FragmentRunnable(this, 2);

    /**
     * Filled by the inject call at the start of onCreate, so none of these can be used before that
     * point.
     */
    @Inject OrgSettingsProvider orgSettings;
    @Inject EnhancedChatterBoxAppProvider chatterBoxProvider;
    @Inject ChatterApp chatterApp;
    @Inject EventBus eventBus;
    @Inject AuraNavigator auraProvider;
    @Inject FeatureManager featureManager;

    /**
     * Sticky, so a deletion posted before onStart registered the fragment is still delivered on
     * registration. The reload is deferred 500 ms on handler2, which onCreate creates.
     */
    @Subscribe(sticky = true)
    public void onRecordDeleted(EventAuraRecordDeleted deleted) {
        handler2.postDelayed(reloadRunnable, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDown(KeyCodeEvent event) {
        // Only key code 135 reacts, and only once the view has a swipe layout. The spinner is
        // switched on before onPullToRefresh so it matches a real swipe.
        if (event.keyCode == 135) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
                onPullToRefresh();
            }
        }
    }

    /**
     * Swipe to refresh action
     */
    public final void onPullToRefresh() {
        EventTagger.tagLocalyticsToAiltnEvent(InstrumentationTracker.getInstance(), "Pull to Refresh Used",
                Collections.singletonMap("Screen", AppEventTracker.launchSource));
        // Removing before posting keeps at most one pending retryRunnable, pushed 30 seconds into
        // the future on each refresh.
        mHandler.removeCallbacks(retryRunnable);
        mHandler.postDelayed(retryRunnable, 30000L);

        // Makes the URI carry exactly one refreshCache=true. An existing non-true value is removed
        // first, for example "?refreshCache=false" becomes "?refreshCache=true". A URI that
        // already says true is left as it is. onCursorLoaded strips the flag again after the load.
        Uri uri = this.mURI;
        String refresh = uri.getQueryParameter("refreshCache");
        if (refresh == null || !Boolean.TRUE.toString().equalsIgnoreCase(refresh)) {
            if (refresh != null) {
                uri = UriFactory.removeQueryParameter(uri, "refreshCache");
            }
            uri = Uri.parse(uri.toString()).buildUpon()
                    .appendQueryParameter("refreshCache", Boolean.TRUE.toString())
                    .build();
        }
        setUri(uri);

        refresh();
    }

    /**
     * Tells if rows (mruRowType) in the Cursor are a recently used entity the user opened/updated/created. Return the Row
     * binder.
     */
    @Override
    public final RowBindingSpec getItemRowType(Cursor cursor, List args) {
        // The column is looked up only for a non-empty cursor that is not past its end and has a
        // "rowtype" column. Otherwise pos stays -1 and the fallback spec is returned.
        int pos = cursor.getCount() > 0 && !cursor.isAfterLast() && cursor.getColumnIndex("rowtype") != -1? cursor.getColumnIndex("rowtype") : -1;

        // Matching is exact and case-sensitive. Any value not listed below, or a null rowtype,
        // falls through to mruRowType.
        if (pos != -1) {
            String rowtype = cursor.getString(pos);
            if ("MRU".equals(rowtype)) {
                return mruRowType;
            } else if ("Search".equals(rowtype)) {
                return searchRowType;
            } else if ("User".equals(rowtype)) {
                return userRowType;
            } else if ("Group".equals(rowtype)) {
                return groupRowType;
            } else if ("Header".equals(rowtype)) {
                return headerRowType;
            } else if ("File".equals(rowtype)) {
                return fileRowType;
            } else if ("More".equals(rowtype)) {
                return moreRowType;
            } else if ("SearchFor".equals(rowtype)) {
                return searchForRowType;
            } else if ("CreateDraftPending".equals(rowtype)) {
                return draftRowType;
            } else if ("ListView".equals(rowtype)) {
                return listViewRowType;
            } else if ("Message".equals(rowtype)) {
                return messageRowType;
            }
        }
        return mruRowType; // return default rowBinder
    }

    @Override
    public final void clearSearchAndReload() {
        // An active search that the user leaves without opening a result is logged as a search
        // without result, labelled global or scoped.
        if (!loadingMore && !searchIdle) {
            AnalyticsTracker.INSTANCE.logSearchWithoutResult(globalSearch? "Global" : "Scoped");
        }

        // Nulling the term makes showEmptyState treat the list as having no query while the URI
        // returns to the category's recently viewed list.
        searchTerm2 = null;
        setUri(buildCategoryUri(searchCategory));
    }

    @Override
    public final Uri baseUri() {
        return buildCategoryUri(searchCategory);
    }

    @Override
    public final Uri searchUri(String q) {
        // The term is recorded even when no URI can be built, so later paging and empty messages
        // use it.
        searchTerm2 = q;

        // For global search each call consumes the next pair of navigation items. Scoped search
        // always searches just searchCategory.
        if (globalSearch) {
            String[] categories = takeGlobalSearchTypes();
            if (categories != null) {
                return UriFactory.searchUri(q, categories, globalSearch, searchGroup);
            }
        } else {
            return UriFactory.searchUri(q, new String[] { searchCategory }, globalSearch, searchGroup);
        }
        // Reached only for a global search whose navigation items are used up or not loaded.
        return null;
    }

    /**
     * The "getCached=true" flag makes the first load a cached installment, which onCursorLoaded
     * strips before reloading. The offline drafts flag is copied from org settings on every call.
     * For global search the name passed in is null.
     */
    public final Uri buildCategoryUri(String name) {
        final boolean chatterEnabled = orgSettings.isChatterEnabled();
        final boolean offlineDraftsEnabled = orgSettings.isOfflineDraftsEnabled();
        return UriFactory.recentlyViewedUri(name,
                AppComponentHolder.component().chatterApp().getString(R.string.search_results_offline_mru_search_label),
                chatterApp.getString(R.string.recently_viewed_label),
                chatterEnabled, true)
                .buildUpon().appendQueryParameter("getCached", Boolean.TRUE.toString())
                .appendQueryParameter("offlineDrafts", String.valueOf(offlineDraftsEnabled))
                .build();
    }

    /**
     * Changes state: every call advances navItemIndex by up to two. With five items and index 0,
     * the calls return items 0 and 1, then 2 and 3, then 4 with a null second slot, then null.
     * Scoped searches must never call this.
     */
    public final String[] takeGlobalSearchTypes() {
        if (!globalSearch) {
            throw new IllegalStateException("This method can only be called for a global search");
        }

        // take at most two item types per page
        String[] pages = null;
        if (navMenuItems != null && navMenuItems.size() > navItemIndex) {
            pages = new String[2];
            pages[0] = ((NavMenuItem) navMenuItems.get(navItemIndex++)).getApiName();
            if (navMenuItems.size() > navItemIndex) {
                pages[1] = ((NavMenuItem) navMenuItems.get(navItemIndex++)).getApiName();
            }
        }

        // Each page gets a fresh counter under the key of its category pair, replacing any counter
        // already stored under that key, and is restarted with those categories.
        if (pages != null) {
            EptSearchCounter counter = new EptSearchCounter( "Search.Global", new JSONObject());
            int key = EptSearchCounterRegistry.counterKey(pages);
            cursorManager.counters.put(key, counter);
            counter.restart(pages);
        }
        return pages;
    }

    @Override
    public final void onRowClicked(int position) {
        // Does nothing when there is no adapter cursor or the position cannot be reached. The
        // load-more test runs before the rowtype tests, so a global row without id but with entity
        // name and label always opens an entity home.
        Cursor cursor = adapter != null ? adapter.getCursor() : null;
        if (cursor != null && cursor.moveToPosition(position)) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String label = cursor.getString(cursor.getColumnIndex("name"));
            String entityName = cursor.getString(cursor.getColumnIndex("entityName"));
            String rowType = cursor.getString(cursor.getColumnIndex("rowtype"));
            int recordPos = cursor.getInt(cursor.getColumnIndex("record_list_position"));
            FragmentActivity activity = getActivity();
            if (id == null && entityName != null && label != null && globalSearch) {
                // a "load more" row of a global search opens the home page of that entity
                Fragment homeFragment;
                // Files open a files list carrying the term. Supported feed types open the object
                // home page, and any other entity opens RecordHubFragment with type, label and the
                // term, the last only while a search is active.
                if ("ContentVersion".equals(entityName)) {
                    ChatterFilesFragment.FilesFragmentBuilder builder = new ChatterFilesFragment.FilesFragmentBuilder();
                    builder.setSearchTerm(searchTerm2);
                    homeFragment = builder.build();
                } else if (FeedItemTypes.isSupportedType(entityName)) {
                    homeFragment = auraProvider.createObjectHomePage(entityName);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_record_type", entityName);
                    bundle.putString("arg_record_label", label);
                    bundle.putString("fragment_argument_key_entity", entityName);
                    bundle.putString("arg_page_reference", null);

                    String searchTerm = searchIdle ? null : searchTerm2;
                    if (searchTerm != null) {
                        bundle.putString("ARG_SEARCH_TERM", searchTerm);
                    }
                    homeFragment = new RecordHubFragment();
                    homeFragment.setArguments(bundle);
                }
                // Marks the search as used so leaving the fragment does not log it as a search
                // without result.
                loadingMore = true;
                InstrumentationLogger2.logEvent(entityName, "GlobalLoadMore", null);
                if (!searchIdle) {
                    AnalyticsTracker.INSTANCE.logSearchResultSelected(recordPos, entityName, "Global");
                }

                eventBus.post(EventTabStackPushFragment.builderFor(homeFragment).build());


            } else if ("CreateDraftPending".equals(rowType)) {
                AnalyticsTracker.INSTANCE.logViewedOfflineDrafts("Object Home");
                eventBus.post(EventTabStackPushFragment.builderFor(auraProvider.createComponentPage("offline:offlineDrafts", false)).build());
            } else if ("SearchFor".equals(rowType)) {
                // The edit text is looked up first because performSearch reads its current text
                // directly.
                findSearchEditText();
                performSearch(searchEditText.getText().toString(), null);
            } else if ("ListView".equals(rowType)) {
                // For a list view row the id column holds the list view id, and the list page
                // opens for the current category.
                InstrumentationLogger2.logEvent(searchCategory, "ListViewRecent", id);
                eventBus.post(EventTabStackPushFragment.builderFor(auraProvider.createObjectListPage(id, searchCategory)).build());

            } else {
                if (!searchIdle) {
                    // Scoped searches report a one-based position (stored 0 is sent as 1), and
                    // global searches send the stored value unchanged.
                    AnalyticsTracker.INSTANCE.logSearchResultSelected(!globalSearch ? recordPos + 1 : recordPos, entityName, !globalSearch? "Scoped" : "Global");
                    loadingMore = true;
                }
                // Rows without an id, such as headers, only log analytics here and open nothing.
                if (id != null) {
                    LaunchableForEntityBuilder builder = EntityLaunchables.builder();
                    builder.sObjectName = entityName;
                    builder.recordId = id;
                    final Launchable launchable = builder.build();
                    InstrumentationLogger2.logEvent(entityName, "ListViewItem", id);

                    final JSONObject context;
                    // The analytics context is chosen by whether the current URI string contains
                    // "search" anywhere.
                    if (mURI != null && mURI.toString().contains("search")) {
                        context = HomeAnalytics.searchContext;
                    } else {
                        context =  HomeAnalytics.objectHomeContext;
                    }

                    PerformanceTimer.startTimer("__PRF_LoadRecordHomeFromNative", InstrumentationLogger2.keyValue(id, "recordId"), context);

                    // Launch runs asynchronously and is subscribed with no result or error
                    // handlers.
                    launchable.launchAsync(activity).subscribe();
                }

            }
        }
    }

    @Override
    public final int getEmptyMessageId() {
        // The message depends only on connectivity at the moment it is asked for.
        return NetworkUtils.isConnected(connectivityManager) ? R.string.search_empty_label_none_loading : R.string.search_empty_label_offline;
    }

    @Override
    public final CursorAdapter createAdapter(Cursor cursor) {
        // Pages hold 25 rows with the more row at the end. The more flag is fixed when the adapter
        // is created, from whether a search is active. Registering this fragment as filter
        // provider routes adapter filtering to runQuery.
        adapter = new MoreCursorAdapter(getActivity(), cursor, rows, this, R.layout.paged_list_fragment_adapter,
                25, LoadMorePosition.MoreAtEnd, !searchIdle);
        adapter.setFilterQueryProvider(this);
        return adapter;
    }

    @Override
    public final void onDataLoaded(Cursor cursor) {
        // Notifies the event bus and any listening activity, but tells a SearchableActivity only
        // while a search is active. Scoped searches end a timer named after the category and send
        // a page-load record and a page view. Every call adds one to pageCount.
        super.onDataLoaded(cursor);
        FragmentActivity activity = getActivity();
        eventBus.post(new ListLoadedEvent());
        if (activity != null && activity instanceof ListFragmentLoadedListener) {
            ((ListFragmentLoadedListener) activity).onListFragmentLoaded();
        }
        if (!searchIdle && activity != null && activity instanceof SearchableActivity) {
            ((SearchableActivity) activity).onSearchResultsLoaded();
        }
        restoreScrollPosition();
        if (!globalSearch && searchCategory != null) {
            String timerName = "StageLeft2" + searchCategory;
            InstrumentationLogger2.endTimer(System.currentTimeMillis(), timerName);
            InstrumentationTracker tracker = InstrumentationTracker.getInstance();
            tracker.setPageName("SFScopedSearchVC_" + searchCategory);
            tracker.pageType = InstrumentationTypes.PAGE_LOAD;
            tracker.interactive = false;
            tracker.send();
            InstrumentationTracker pageTracker = InstrumentationTracker.getInstance();
            String entityName = searchCategory;
            pageTracker.logEvent(entityName, null, SearchPayloadFactory.contextJson(entityName), null, "pageview");
        }
        pageCount++;
    }

    /** Interface method where filtering is applied to text in here based on text in the @constraint argument */
    @Override
    public final Cursor runQuery(CharSequence constraint) {
        // Returns null once the fragment has no activity. An empty constraint marks the search
        // idle and queries the category URI with no selection. Any other constraint is passed as
        // the selection string to the same category URI.
        ContentResolver resolver = null;
        Context context = getActivity();
        if (context != null) {
            resolver = context.getContentResolver();
        }
        if (resolver != null) {
            if (TextUtils.isEmpty(constraint)) {
                searchIdle = true;
                return resolver.query(buildCategoryUri(searchCategory), getProjection(), null, null, null);
            }
            return resolver.query(buildCategoryUri(searchCategory), getProjection(), constraint.toString(), null, null);
        }
        return null;
    }

    @Override
    public final Uri buildPagingUri() {
        // Only global search pages onward, each call taking the next navigation item pair. Scoped
        // searches and used-up items return null, so no further page is requested.
        if (globalSearch) {
            String[] categories = takeGlobalSearchTypes();
            if (categories != null) {
                return UriFactory.searchUri(searchTerm2, categories, globalSearch, searchGroup);
            }
        }
        return null;
    }

    /**
     * More rows can be loaded only while a search is active.
     */
    @Override
    public final boolean hasMoreAtEnd() {
        return !searchIdle;
    }

    /**
     * Example: buildProjection("fieldValue1", "entityLabelPlural") returns 10 names, the eight
     * defaults at positions 0 to 7 and the two extras at 8 and 9.
     */
    public static String[] buildProjection(String... columns) {
        String[] projection = new String[columns.length + defaultColumnCount];
        System.arraycopy(defaultColumns, 0, projection, 0, defaultColumnCount);
        System.arraycopy(columns, 0, projection, defaultColumnCount, columns.length);
        return projection;
    }

    @Override
    public final void showEmptyState() {
        View view = getView();
        // Looked up from the activity on each call, and this local shadows the connectivityManager
        // field.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (view != null) {
            TextView emptyView = (TextView) view.findViewById(R.id.empty_view_2);
            if (emptyView != null) {
                // Without a term nothing is written to the empty view. When offline with a
                // listener present, swipe refresh is disabled and the listener gets (true, true).
                if (searchTerm2 == null) {
                    if (!NetworkUtils.isConnected(connectivityManager) && pageListener != null) {
                        refreshLayout.setEnabled(false);
                        pageListener.onNoNetworkDetected(true, true);
                    }
                } else {
                    // One bold span is applied to the search term in every message built below.
                    HashSet<CharacterStyle> spans = new HashSet<>(Collections.singletonList(new StyleSpan(Typeface.BOLD)));
                    SpannableStringBuilder text;
                    if (globalSearch) {
                        // Joins all navigation item labels into one phrase using connector
                        // strings. For labels A, B and C, A gets the list-element connector, B the
                        // last-element connector, then the element connector joins that text with
                        // C. With two labels the loop runs once and A gets the last-element
                        // connector. Without an activity the list stays empty.
                        if (navMenuItems != null && navMenuItems.size() > 0) {
                            List<String> entityLabels =  new ArrayList<>();
                            for (NavMenuItem item : (List<NavMenuItem>) navMenuItems) {
                                entityLabels.add(item.getLabel());
                            }
                            String emptyFormat = getString(R.string.search_empty_label_all);
                            String term = searchTerm2;
                            Context context = getActivity();
                            String entityList = "";
                            if (context != null) {
                                int size = entityLabels.size();
                                if (size == 1) {
                                    entityList = entityLabels.get(0);
                                } else if (size > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String format = context.getString(R.string.search_empty_label_list_element_connector);
                                    int i = 0;
                                    for(; i < size - 1; i++) {
                                        if (i == size - 2) {
                                            builder.append(context.getString(R.string.search_empty_label_last_element_connector,
                                                    entityLabels.get(i)));
                                        } else {
                                            builder.append(String.format(format, entityLabels.get(i)));
                                        }
                                    }
                                    entityList = context.getString(R.string.search_empty_label_element_connector,
                                            builder.toString(), entityLabels.get(i));
                                }
                            }
                            text = StringHelper.formatWithSpans(emptyFormat, term, spans, entityList, null);
                        } else {
                            text = StringHelper.formatWithSpans(getString(R.string.search_empty_label_none), searchTerm2, spans,
                                    null, null);
                        }
                    } else {
                        // Scoped messages name the record label and the term instead of a category
                        // list.
                        text = StringHelper.formatWithSpans(getString(R.string.search_results_text),
                                recordLabel, null, searchTerm2, spans);
                    }
                    // The connectivity message from getEmptyMessageId follows after a blank line.
                    text.append("\n\n").append(getString(getEmptyMessageId()));

                    // The text is shown only while online. Offline, swipe refresh is disabled and
                    // the listener gets (true, false) instead.
                    if (NetworkUtils.isConnected(connectivityManager)) {
                        emptyView.setText(text);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setEnabled(false);
                        pageListener.onNoNetworkDetected(true, false);
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.search_results_fragment, null, false);

        // The field is stored even when the layout lacks the swipe view, and the rest of the class
        // reads it from there.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        refreshLayout = layout;
        if (layout != null) {
            layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onPullToRefresh();
                }
            });
        }

        ((MoreListView) view.findViewById(android.R.id.list)).setOnScrollListener(this);

        // The initial-term flag lasts only until the first view is created.
        if (hasInitialTerm) {
            hasInitialTerm = false;
        }
        // The view starts in its loading state until onLoadFinished clears it.
        setLoadingState(view, true);
        return view;
    }

    @Override
    public final void resetSearchResults() {
        super.resetSearchResults();
        // After the inherited reset the fragment counts as idle, which stops paging and result
        // logging.
        searchIdle = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests the saved scroll position back and restarts the loader on every resume.
        mRestorePosition = true;
        startLoader();

        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof SearchableActivity) {
            ((SearchableActivity) activity).onFragmentPoppedOffBackStack(searchCategory);
        }

        Editable text = searchEditText != null? searchEditText.getText() : null;
        // A fragment opened with a term hides the keyboard once and focuses its root view.
        // Otherwise a non-blank search field gets focus and the keyboard back.
        if (shouldFocusSearch) {
            shouldFocusSearch = false;
            KeyboardHelper.hideKeyboard(getView());
            View view = getView();
            if (view != null) {
                view.requestFocus();
            }
        } else if (text != null && !StringHelper.isBlank(text)) { // restore input focus to search editText
            KeyboardHelper.showKeyboard(getView());
            searchEditText.requestFocus();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same no-result logging as clearSearchAndReload, done whenever the fragment pauses during
        // an unused active search.
        if (!loadingMore && !searchIdle) {
            AnalyticsTracker.INSTANCE.logSearchWithoutResult(globalSearch? "Global" : "Scoped");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // onCreate reads the saved term back in preference to the argument term, and the scroll
        // position is stored before the inherited save.
        outState.putString("ARG_SEARCH_TERM", searchTerm2);
        outState.putString("ARG_SEARCH_CATEGORY", searchCategory);
        outState.putString("ARG_RECORD_LABEL", recordLabel);
        saveScrollPosition();
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribers live only while started, and sticky events are delivered at this
        // registration.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * Reloads on the offline drafts event, then drops the sticky copy so the next registration in
     * onStart does not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOfflineDraftsUpdated(UnusedMarkerTwo event) {
        mRestorePosition = true;
        startLoader();
        eventBus.removeStickyEvent(event);
    }

    @Override
    public final void onCursorLoaded(Cursor cursor) {
        AppLogger.logDebug("selection null");
        // Once a load finishes, the forced refresh flag is removed so later loads do not force
        // another refresh.
        if (mURI != null && mURI.getQueryParameter("refreshCache") != null) {
            // clear the refresh flag from the current uri
            setUri(UriFactory.removeQueryParameter(mURI, "refreshCache"));
        }

        // The cached installment strips "getCached" and restarts the loader for live data. A null
        // cached cursor is passed on with the loading state kept while online, or shows the empty
        // state when offline and the app does not store data on the device. A non-null cached
        // cursor falls through and is displayed.
        boolean cached = mURI != null && CacheContentProvider.hasQueryFlag(mURI, "getCached");
        if (cached) { // is this the offline/cached installment?
            setUri(UriFactory.removeQueryParameter(mURI, "getCached"));

            startLoader();
            if (cursor == null) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (NetworkUtils.isConnected(connectivityManager)) {
                    super.onCursorLoaded(cursor);
                    setLoadingState(getView(), true);
                } else if (!chatterBoxProvider.featuresStoreDataOnDevices()) {
                    showEmptyState();
                }
                return;
            }
        }

        // Any non-empty result clears the no-network state and turns swipe refresh back on.
        if (cursor != null && cursor.getCount() > 0) {
            pageListener.onNoNetworkDetected(false, true);
            refreshLayout.setEnabled(true);
        }

        super.onCursorLoaded(cursor);
    }

    /**
     * Initiates the start of a new search.
     *  @param query the query to search for
     * @param event      an optional {@link android.view.KeyEvent} to be associated with the query
     */
    @Override
    public final void performSearch(String query, KeyEvent event) {
        // The trimmed query must have at least two characters: " a " trims to "a", length 1, and
        // only shows a toast. A valid query resets paging, marks the search active and closes the
        // previous cursor before the inherited search runs.
        if (query != null && !StringHelper.isBlank(query) && query.trim().length() >= 2) {
            navItemIndex = 0;
            pageCount = 0;
            searchIdle = false;
            loadingMore = false;
            setLoadingState(getView(), true);

            Cursor oldCursor = adapter != null? adapter.getCursor() : null;
            Activity activity = getActivity();
            // The activity stops managing the old cursor before it is closed, and a closed cursor
            // is not closed twice.
            if (activity != null && oldCursor != null) {
                activity.stopManagingCursor(oldCursor);
                if (!oldCursor.isClosed()) {
                    oldCursor.close();
                }
            }

            AppEventTracker.SessionSummary summary = AppEventTracker.sessionSummary;
            if (summary.active) {
                summary.recordSearches++;
            }
            // Counters from the previous search are dropped. Global pages add theirs in
            // takeGlobalSearchTypes, and scoped search adds one below.
            cursorManager.counters.clear();

            if (globalSearch) {
                InstrumentationLogger2.startTimer(System.currentTimeMillis(), "GlobalSearch", query, null);
                InstrumentationTracker.getInstance().startTransaction("Search.Global","performance",null);
            } else {
                String objName = searchCategory; //on scoped search the objName is the entityName on which search has to be done.
                if (StringHelper.isBlank(objName)) {
                    // Scoped search requires a category, because the counter key and timer names
                    // are built from it.
                    throw new IllegalArgumentException("Search entity name cannot be null or empty");
                }
                EptSearchCounter counter = new EptSearchCounter(
                        "Search.Scoped", InstrumentationLogger2.keyValue(objName, "sObjectType"));
                String[] currentObjName = new String[]{searchCategory};
                int key = EptSearchCounterRegistry.counterKey(currentObjName);
                cursorManager.counters.put(key, counter);
                counter.restart(currentObjName);

                InstrumentationLogger2.startTimer(System.currentTimeMillis(), "ListViewSearch", query, searchCategory);
                InstrumentationTracker.getInstance().startTransaction("Search.Scoped"+ searchCategory,"performance",null);
            }
            super.performSearch(query, event);
        } else {
            NetworkUtils.showResToast(getActivity(), R.string.search_toast_less_than_two_chars,
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onLoadFinished(CursorLoader2 loader, Cursor cursor) {
        // Results of loader 200 are ignored here. The same id starts the navigation items load in
        // onCreateLoader.
        if (loader.getId() == 200) {
            return;
        }

        if (globalSearch) { // increment search result count on Analytics-2 / EPT
            // Global results are counted against the categories read from the loader's URI, which
            // must be a ContentLoader. Scoped results are counted against the single category.
            List<String> segments = UriFactory.getSearchSegments(((ContentLoader) loader).uri);
            if (segments != null) {
                cursorManager.addResults(cursor, segments.toArray(new String[segments.size()]));
            }
        } else {
            cursorManager.addResults(cursor, new String[]{searchCategory});
        }

        // Loading state ends before the inherited handler processes the cursor.
        setLoadingState(getView(), false);
        super.onLoadFinished(loader, cursor);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AppLogger.logDebug("Entering onAttach");
        Fragment parent = getParentFragment();
        // The parent fragment is preferred as no-network listener. Otherwise the activity must
        // implement it, or the cast failure is logged and rethrown naming both candidates.
        if (parent instanceof NoNetworkFragment.OnNoNetworkListener) { // prefer the parent fragment as the listener
            pageListener = (NoNetworkFragment.OnNoNetworkListener) parent;
        } else {
            try {
                pageListener = (NoNetworkFragment.OnNoNetworkListener) activity;
            } catch (ClassCastException e) {
                final String errorMessage = activity.toString() + " or " + String.valueOf(parent)
                        + " must implement OnNoNetworkListener";
                AppLogger.logExceptionToFile(errorMessage, e);
                throw new ClassCastException(errorMessage);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since chatterApp and the other injected fields are used right below and
        // in later callbacks.
        AppComponentHolder.component().inject(this);

        // Created here, so handler2 is available for onRecordDeleted once the fragment is started.
        handler2 = new Handler();
        connectivityManager = (ConnectivityManager) chatterApp.getSystemService(Context.CONNECTIVITY_SERVICE);

        Bundle arguments = getArguments();

        // The fragment must be given arguments, since they are read without a null check.
        searchCategory = arguments.getString("ARG_SEARCH_CATEGORY");
        recordLabel = arguments.getString("ARG_RECORD_LABEL");
        if (savedInstanceState == null) {
            searchTerm2 = arguments.getString("ARG_SEARCH_TERM");
        } else {
            // After a recreation the saved term wins over the argument term; the blank-term check
            // below chooses the initial uri and searchIdle from it.
            searchTerm2 = savedInstanceState.getString("ARG_SEARCH_TERM");
        }
        // A blank term starts on a category URI. A term marks the search active, starts on a
        // search URI and asks onResume to hide the keyboard.
        if (StringHelper.isBlank(searchTerm2)) {
            if (globalSearch) {
                setUri(buildCategoryUri(null));
            } else {
                setUri(buildCategoryUri(searchCategory));
            }
        } else {
            hasInitialTerm = true;
            searchIdle = false;
            setUri(searchUri(searchTerm2));
            shouldFocusSearch = true;
        }

        // A blank category means global search, and the navigation items load on the io scheduler
        // with errors swallowed.
        if (StringHelper.isBlank(searchCategory)) {
            globalSearch = true;
            // load the navigation items used for global search
            io.reactivex.Completable.fromAction(new NavItemsLoadAction(this)).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }

        Intent intent = getActivity().getIntent();
        // A missing extra leaves searchGroup null.
        searchGroup = (SearchGroup) intent.getSerializableExtra("ARG_SEARCH_GROUP");

        // Each spec pairs a layout, a binder and a projection and is registered before any cursor
        // is bound.
        listViewRowType = new RowBindingSpec(R.layout.listview_list_item, new IdTagRowBinder(), minimalColumns);
        addRowType(listViewRowType);

        draftRowType = new RowBindingSpec(R.layout.create_object_list_item, new PlaceholderRowBinder(), defaultColumns);
        addRowType(draftRowType);

        // mruRowType is used as fallback row type (see getItemRowType implementation)
        mruRowType = new RowBindingSpec(R.layout.search_results_list_item_single_line, new ItemRowBinder(globalSearch), buildProjection("fieldValue1", "entityLabelPlural"));
        addRowType(mruRowType);

        // Message, more and search-for rows pass their columns directly instead of through
        // buildProjection, so they lack the default columns.
        messageRowType = new RowBindingSpec(R.layout.search_results_list_item_single_line, new EntityRowBinder2(), "rowtype", "name");
        addRowType(messageRowType);

        // Search rows carry five field name and value pairs plus draft status and the list
        // position that onRowClicked reports.
        searchRowType = new RowBindingSpec(R.layout.search_results_list_item, new EntityRowBinder(),
                buildProjection("fieldName1", "fieldName2", "fieldName3", "fieldName4", "fieldName5",
                        "fieldValue1", "fieldValue2", "fieldValue3", "fieldValue4", "fieldValue5",
                        "draftStatus", "record_list_position")
        );
        addRowType(searchRowType);

        userRowType = new RowBindingSpec(R.layout.search_results_fragment_user_row_type, new UserRowBinder(), buildProjection("fieldValue1", "fieldValue2", "record_list_position"));
        addRowType(userRowType);

        groupRowType = new RowBindingSpec(R.layout.search_results_list_item, new UserRowBinder(), buildProjection("fieldValue1", "record_list_position"));
        addRowType(groupRowType);

        fileRowType = new RowBindingSpec(R.layout.search_results_list_item, new ContentFileRowBinder(), buildProjection("fieldValue1", "fieldValue2", "fieldValue3", "record_list_position"));
        addRowType(fileRowType);

        headerRowType = new RowBindingSpec(R.layout.recent_items_list_header, new EntityRowBinder2(), buildProjection("fieldValue1"));
        addRowType(headerRowType);

        moreRowType = new RowBindingSpec(R.layout.search_more_list_item, new EntityRowBinder2(), "entityName", "rowtype", "name");
        addRowType(moreRowType);

        searchForRowType = new RowBindingSpec(R.layout.search_for_list_item, new NameRowBinder(), "name");
        addRowType(searchForRowType);

        // Placeholder adapter until createAdapter supplies the cursor adapter.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1));
    }

    @Override
    public final CursorLoader2 onCreateLoader(int id, Bundle args) {
        // Every loader creation shows the loading state, and loader 200 also reloads the
        // navigation items.
        setLoadingState(getView(), true);
        if (id == 200) {
            io.reactivex.Completable.fromAction(new NavItemsLoadAction(this)).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
        return super.onCreateLoader(id, args);
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] getDefaultColumns() {
        return defaultColumns;
    }

    /**
     * handler2 and connectivityManager are set in onCreate, and pageListener in onAttach.
     */
    public Handler handler2;
    public NoNetworkFragment.OnNoNetworkListener pageListener;
    public ConnectivityManager connectivityManager;

}
