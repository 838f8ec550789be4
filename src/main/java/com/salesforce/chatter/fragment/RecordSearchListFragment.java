/*
 * Shows a list of records that is either a cached recently-viewed (MRU) list or server search
 * results, for one category or, when no category is given, across a set of searchable entities.
 * onCreate reads the arguments, registers one RowType per kind of row, and picks a starting URI:
 * the MRU list when there is no search term, otherwise a search. A global search first loads the
 * navigation entities through a loader, then searches them up to two at a time.
 * getNextSearchCategories advances lastSearchedEntityIndex, and the adapter's hasMore lets paging
 * continue while entities remain. Load callbacks update counters, progress and no-data views, and
 * row clicks route to the matching screen or return the record to the caller.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.ListFragmentLoadedListener;
import com.salesforce.chatter.PagingCursorAdapter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.SearchableActivity;
import com.salesforce.chatter.ept.SearchResultCounterHub;
import com.salesforce.chatter.ept.SearchResultCounters;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.contentproviders.ChatterProvider;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mobile.analytics.EventLogger;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.searchsdk.util.SOSLBuilder;
import com.salesforce.ui.MoreListView;
import com.salesforce.ui.binders.search.FileCardBinder;
import com.salesforce.ui.binders.search.PendingDraftsBinder;
import com.salesforce.ui.binders.search.RecordCardInfoBinder;
import com.salesforce.ui.binders.search.RecordInfoBinder;
import com.salesforce.ui.binders.search.RecordTypeInfoBinder;
import com.salesforce.ui.binders.search.SearchForRowBinder;
import com.salesforce.ui.binders.search.SearchMoreRowBinder;
import com.salesforce.ui.binders.search.UserCustomListBinder;
import com.salesforce.ui.binders.search.UserGroupCardBinder;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * A list of records (the query can be an empty string), based on the arguments
 * passed to this fragment
 */
public class RecordSearchListFragment
        extends SearchableListFragment
        implements FilterQueryProvider
{
    /**
     * Separator placed between the no-results sentence and the default no-data string in
     * showHasNoData.
     */
    public static final String TWO_LINE_SPACES = "\n\n";
    private static Logger logger = LogFactory.getLogger(RecordSearchListFragment.class);
    /**
     * onCreate reads these argument keys. onSaveInstanceState writes most of them back, but on
     * restore onCreate reads only the search term and the custom-list flag from saved state.
     */
    public static final String ARG_KEY_SEARCH_TERM = "ARG_SEARCH_TERM";
    public static final String ARG_SEARCH_CATEGORY = "ARG_SEARCH_CATEGORY";
    public static final String ARG_SHOW_CUSTOM_LIST_VIEW = "ARG_SHOW_CUSTOM_LIST_VIEW";
    public static final String ARG_AT_MENTION_LIST = "ARG_AT_MENTION";
    /**
     * Read from the hosting activity's intent, not from the fragment arguments, so it is null
     * unless the launching intent carried it.
     */
    public static final String ARG_SEARCH_GROUP = "ARG_SEARCH_GROUP";
    /**
     * sendStartEPTMarker tests whether the current URI's string contains this text to decide
     * whether a record was opened from search or from object home.
     */
    public static final String SEARCH = "search";
    /**
     * Loader id for the navigation entities. onCreateLoader and onLoadFinished handle this id here
     * and pass every other id to the superclass.
     */
    public static final int LOADER_NAVIGATION_ITEMS_ID = 200;
    /**
     * onActivityResult refreshes the list only when a record screen started with this code returns
     * result code 1.
     */
    public static final int RECORD_ACTION_REQUEST_CODE = 10;
    /**
     * Null or blank means a global search across searchEntities; otherwise it is the single entity
     * searched and used for MRU and list-view intents.
     */
    protected String searchCategory;
    private String searchCategoryLabel;
    /**
     * Compared with the trimmed term. For example, " a " trims to length 1 and is rejected, while
     * "ab" is accepted.
     */
    private static final int MIN_QUERY_LENGTH = 2;
    /**
     * Common column prefix for most row types. standardColumns appends extra columns after these
     * eight.
     */
    private static final String[] BASE_COLUMNS = new String[] {
            "id",
            "name",
            "entityName",
            "photoUrl",
            "isExternal",
            "isFollowing",
            "isPrivate",
            "rowtype"
    };
    private static final int BASE_COL_NUMBER = BASE_COLUMNS.length;
    /**
     * Only id and name are bound for custom list view rows.
     */
    private static final String[] CUSTOM_LIST_COLUMNS = new String[] {
            "id",
            "name",
    };
    /**
     * Set in onCreate when the fragment opens with a search term, and cleared again in
     * onCreateView.
     */
    private boolean alreadySearching = false;
    /**
     * True while the list holds MRU or locally filtered MRU rows, false once a server search runs.
     * It gates dismissal analytics, hasMore, isEmptyWithNoRows and the search-term argument of
     * object home intents.
     */
    private boolean showingMru = true;
    /**
     * Set when a search result is opened. It suppresses the search-dismissed analytics event in
     * onPause and clearSearchTerm.
     */
    private boolean clickedResult = false;
    private boolean isAtMentionList = false;
    private boolean showCustomListView = true;
    /**
     * One-shot flag: the first onResume after opening with a search term hides the keyboard and
     * then clears it.
     */
    private boolean hideKeyboardOnResume = false;
    private boolean isGlobalSearch;
    private MoreListView listView;
    private String searchTerm;
    private RowType recordCardRowType;
    private RowType UserGroupCardRowType;
    private RowType fileCardRowType;
    private NoNetworkFragment.OnNoNetworkListener listener;
    private ConnectivityManager connectivityManager;
    private BroadcastReceiver shouldRefreshReceiver;
    /**
     * Index into searchEntities of the next entity to search. getNextSearchCategories advances it
     * by up to two, and performSearch resets it to 0.
     */
    private int lastSearchedEntityIndex = 0;
    /**
     * Null until the navigation loader finishes. After that it holds only entities that are not
     * excluded by Intents.isAuraObjectHomeUnsearchable.
     */
    private List<NavMenuItem> searchEntities;
    private RowType moreRowType;
    private RowType messageRowType;
    private RowType recordRowType;
    private RowType recordTypeRowType;
    private RowType searchForRowType;
    private RowType pendingDraftsRowType;
    private RowType userCustomListRowType;
    private SOSLBuilder.SearchGroup searchGroup = null;
    /**
     * Returns "" for a null or empty array, otherwise joins with commas; for example {"a","b"}
     * gives "a,b".
     */
    static String getCSV(@Nullable String[] sa) {
        if (sa == null || sa.length == 0) {
            return "";
        }

        return TextUtils.join(",", sa);
    }
    /**
     * Counts query results delivered since the last performSearch, which resets it to 0.
     * onQueryResult increments it and hasMore reads it.
     */
    int completedSearch = 0;

    /**
     * When more is null it returns the shared BASE_COLUMNS array itself; otherwise it builds a new
     * array with the base columns first. For example, standardColumns("fieldValue1") yields nine
     * names ending in fieldValue1, and a call with no arguments yields a new eight-name copy.
     */
    private String[] standardColumns(String... more)
    {
        String[] cols;
        if(more == null) {
            cols = BASE_COLUMNS;
        } else {
            final int moreNumber = more.length;
            cols = new String[BASE_COL_NUMBER + moreNumber];
            // Simple copy of the two arrays into one.
            System.arraycopy(BASE_COLUMNS, 0, cols, 0, BASE_COL_NUMBER);
            System.arraycopy(more, 0, cols, BASE_COL_NUMBER, moreNumber);
        }
        return cols;
    }

    /**
     * Collects result counts per search. performSearch clears it, it is restarted for each scoped
     * search or each batch of global categories, and onLoadFinished feeds it the returned cursors.
     */
    private SearchResultCounterHub mCounterHub = new SearchResultCounterHub();

    /**
     * Sets up mode, state and row types, then starts the first render. The row types must be
     * registered before startRender so that rows can be bound when the first cursor arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        connectivityManager = (ConnectivityManager) ChatterApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);

        Bundle fragmentArgs = getArguments();

        searchCategory = fragmentArgs.getString(ARG_SEARCH_CATEGORY);
        searchCategoryLabel = fragmentArgs.getString("arg_record_label");
        isAtMentionList = fragmentArgs.getBoolean(ARG_AT_MENTION_LIST);
        // A blank category switches to global mode and starts the navigation loader, because
        // global searches need searchEntities to pick categories.
        if (TextUtil.isEmptyTrimmed(searchCategory)) {
            isGlobalSearch = true;
            getLoaderManager().initLoader(LOADER_NAVIGATION_ITEMS_ID, null, this);
        }
        searchGroup = (SOSLBuilder.SearchGroup) getActivity().getIntent().getSerializableExtra(ARG_SEARCH_GROUP);

        // Saved state takes priority over the arguments, so a term typed before recreation
        // survives it.
        if(savedInstanceState == null) {
            searchTerm = fragmentArgs.getString(ARG_KEY_SEARCH_TERM);
            showCustomListView = fragmentArgs.getBoolean(ARG_SHOW_CUSTOM_LIST_VIEW);
        } else {
            searchTerm = savedInstanceState.getString(ARG_KEY_SEARCH_TERM);
            showCustomListView = savedInstanceState.getBoolean(ARG_SHOW_CUSTOM_LIST_VIEW);
        }

        // Without a term the MRU list is shown; global mode asks for it with a null category,
        // scoped mode with its own category through getBaseUri.
        if(TextUtil.isEmptyTrimmed(searchTerm)) {
            if(isGlobalSearch) {
                setUri(getCachedRecentlyViewedRecordsUri(null));
            } else {
                Uri baseUri = getBaseUri();
                setUri(baseUri);
            }
        } else {
            // In global mode this returns null while searchEntities is still null, because
            // getNextSearchCategories then finds no category.
            Uri searchUri = getSearchUri(searchTerm);
            // We know we have a uri, but it is not the base one
            alreadySearching = true;
            // No, we are not showing the MRU
            showingMru = false;
            setUri(searchUri);
            // save off a flag to indicate we do not want to show the keyboard
            // on the next resume.
            hideKeyboardOnResume = true;
        }

        // Each RowType pairs a layout and binder with the columns it reads. getItemRowType selects
        // one per row from the cursor's rowtype column.
        UserCustomListBinder userListBinder = new UserCustomListBinder();
        userCustomListRowType = new RowType(R.layout.user_custom_list_item, userListBinder, CUSTOM_LIST_COLUMNS);
        addRowType(userCustomListRowType);

        PendingDraftsBinder pendingDraftsBinder = new PendingDraftsBinder();
        pendingDraftsRowType = new RowType(R.layout.pending_drafts_item, pendingDraftsBinder, BASE_COLUMNS);
        addRowType(pendingDraftsRowType);

        RecordInfoBinder recordBinder = new RecordInfoBinder(isGlobalSearch);
        // recordRowType is also the fallback in getItemRowType for unknown or missing row types.
        recordRowType = new RowType(getItemLayout(), recordBinder, standardColumns("fieldValue1", "entityLabelPlural"));
        addRowType(recordRowType);

        RecordTypeInfoBinder messageRowTypeBinder = new RecordTypeInfoBinder();
        // Message rows reuse the record item layout but bind only rowtype and name.
        messageRowType = new RowType(getItemLayout(), messageRowTypeBinder, "rowtype", "name");
        addRowType(messageRowType);

        RecordCardInfoBinder recordCardBinder = new RecordCardInfoBinder();
        recordCardRowType = new RowType(R.layout.record_custom_card, recordCardBinder, standardColumns("fieldName1", "fieldName2", "fieldName3",
                "fieldName4", "fieldName5", "fieldValue1", "fieldValue2", "fieldValue3", "fieldValue4", "fieldValue5", "draftStatus",
                "record_list_position"));
        addRowType(recordCardRowType);

        UserGroupCardBinder UserGroupCardBinder = new UserGroupCardBinder();
        UserGroupCardRowType = new RowType(R.layout.user_and_group_card, UserGroupCardBinder, standardColumns("fieldValue1", "fieldValue2", "record_list_position"));
        addRowType(UserGroupCardRowType);

        FileCardBinder fileBinder = new FileCardBinder();
        fileCardRowType = new RowType(R.layout.file_search_card, fileBinder, standardColumns("fieldValue1", "fieldValue2", "fieldValue3", "record_list_position"));
        addRowType(fileCardRowType);

        RecordTypeInfoBinder headerBinder = new RecordTypeInfoBinder();
        recordTypeRowType = new RowType(R.layout.record_type_header, headerBinder, standardColumns("fieldValue1"));
        addRowType(recordTypeRowType);

        SearchMoreRowBinder moreRowBinder = new SearchMoreRowBinder();
        moreRowType = new RowType(R.layout.search_more_row, moreRowBinder, "entityName", "rowtype", "name");
        addRowType(moreRowType);
        SearchForRowBinder searchForRowBinder = new SearchForRowBinder();
        searchForRowType = new RowType(R.layout.search_for_row, searchForRowBinder, "name");
        addRowType(searchForRowType);

        // An empty string adapter is installed before the first render starts.
        ArrayAdapter < String > adp = new ArrayAdapter<>(this.getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adp);
        // Retaining the instance keeps these fields across configuration changes instead of
        // rebuilding the fragment.
        setRetainInstance(true);

        startRender();

        // Re-render whenever a stage left refresh event is broadcast
        shouldRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                startRender();
            }
        };
        IntentFilter filter = new IntentFilter("com.salesforce.chatter.REFRESH_STAGE_LEFT_EVENT");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(shouldRefreshReceiver, filter);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Logs a dismissal only when a server search was shown and no result was opened.
        if (!clickedResult && !showingMru)
        {
            AnalyticsHelper.tagSearchDismissed(isGlobalSearch ? "Global" : "Scoped");
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(shouldRefreshReceiver);
        super.onDestroy();
    }

    /**
     * Tells a SearchableActivity host which category is now in front. It then hides the keyboard
     * once after opening with a term, or otherwise shows it when the search box already has text.
     */
    @Override
    public void onResume() {
        super.onResume();

        final Activity activity = getActivity();
        if (activity != null && activity instanceof SearchableActivity) {
            SearchableActivity searchableActivity = (SearchableActivity) activity;
            searchableActivity.onFragmentPoppedOffBackStack(searchCategory);
        }

        CharSequence searchText = null;
        if (searchEditText != null) {
            searchText = searchEditText.getText();
        }
        if(hideKeyboardOnResume) {
            hideKeyboardOnResume = false;
            hideKeyboard();
            View view = getView();
            if(view != null) {
                view.requestFocus();
            }
        } else if(searchText != null && !TextUtil.isEmptyTrimmed(searchText)) {
            showKeyboard();
            searchEditText.requestFocus();
        }
    }

    /**
     * Ends the stage-left timing for this category; it does nothing when searchCategory is null.
     * onQueryResult calls it only for scoped searches.
     */
    protected void sendEPTEndMarkerForStageLeftToObjectHome() {
        if (searchCategory != null) {
            // Object Home Native, end of StageLeft2* EPT Event
            SalesforceEvent.markEnd("StageLeft2" + searchCategory, System.currentTimeMillis());
            EventLogger.getInstance().endEvent("SFScopedSearchVC_" + searchCategory)
                    .from(ChatterPerfEvents.FROM_START_STAGE_LEFT).log();
        }
    }

    /**
     * The host must implement OnNoNetworkListener, and the failed cast is rethrown with a clearer
     * message. postOnQueryResult and showHasNoData report network state through this listener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logger.logp(Level.INFO, TAG, "onAttach", "Entering onAttach");
        try
        {
            listener = (NoNetworkFragment.OnNoNetworkListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnNoNetworkListener");
        }
    }

    protected void showKeyboard()
    {
        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        in.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Subclasses can override this layout, which record rows and message rows use.
     */
    protected int getItemLayout()
    {
        return R.layout.scoped_record_item;
    }

    /**
     * Stores the current term and flags so that onCreate can restore the term and custom-list flag
     * after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_KEY_SEARCH_TERM, searchTerm);
        outState.putString(ARG_SEARCH_CATEGORY, searchCategory);
        outState.putString("arg_record_label", searchCategoryLabel);
        outState.putBoolean(ARG_AT_MENTION_LIST, isAtMentionList);
        outState.putBoolean(ARG_SHOW_CUSTOM_LIST_VIEW, showCustomListView);
        super.onSaveInstanceState(outState);
    }

    /**
     * Notifies listening hosts that the list loaded, and that search results loaded when not in
     * MRU mode, then counts the completed query.
     */
    @Override
    public void onQueryResult(Object cookie, Cursor cursor)
    {
        super.onQueryResult(cookie, cursor);
        final Activity activity = getActivity();

        if (null != activity && activity instanceof ListFragmentLoadedListener)
        {
             ((ListFragmentLoadedListener) activity).onListFragmentLoaded();
        }

        if (!showingMru && null != activity && activity instanceof SearchableActivity)
        {
             ((SearchableActivity) activity).onSearchResultsLoaded();
        }

        // stage left
        if (!isGlobalSearch) {
            sendEPTEndMarkerForStageLeftToObjectHome();
        }

        completedSearch++;
    }

    /**
     * Loads in two steps, cache first and then network. A cached result switches the URI to its
     * non-cached form and renders again, so the server is asked next.
     */
    @Override
    protected void postOnQueryResult(Cursor cursor)
    {
        setSelection(null);

        if (ChatterProvider.isCacheCall(getUri()))
        {
            setUri(Uris.getUriNotCached(getUri()));

            // Kick off another Load in order to contact the server
            startRender();

            // With no cached cursor, a spinner is shown while online; offline without offline
            // support, the no-data message is shown instead. It then returns early, so the rest of
            // this method is skipped for this cursor.
            if(cursor == null)
            {
                ConnectivityManager conMgr = (ConnectivityManager)getActivity().getSystemService(
                        Context.CONNECTIVITY_SERVICE);

                if(ActivityHelpers.isNetworkAvailable(conMgr))
                {
                    super.postOnQueryResult(cursor);
                    showProgressBar(getView(), true);
                }
                else if (!AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled())
                {
                    showHasNoData();
                }
                return;
            }
        }

        // Any non-empty cursor that reaches this point clears a previously shown no-network error.
        if(cursor != null && cursor.getCount() > 0)
        {
            // There were results, so don't show the No Network error message, if any
            listener.onNoNetworkDetected(false, true);
        }

        super.postOnQueryResult(cursor);
    }

    /**
     * Chooses the no-data tip according to whether the connectivity manager reports a network.
     */
    @Override
    protected int getNoDataStringId() {
        final int resourceId;
        if (ActivityHelpers.isNetworkAvailable(connectivityManager)) {
            // Network is present but device cannot find any result for the user's search string
            resourceId = R.string.record_search_no_results_tip;
        } else {
            // No network connection
            resourceId = R.string.record_search_no_connection;
        }
        return resourceId;
    }

    /**
     * Inflates without attaching to the container; the fragment framework attaches the returned
     * view.
     */
    @Override
    protected View createView(LayoutInflater inflater, int listLayoutId, ViewGroup container)
    {
        View rtn = inflater.inflate(listLayoutId, container, false /* attachToRoot */);

        return rtn;
    }

    /**
     * The list view must be a MoreListView, because it is cast as one for auto scrolling. The
     * progress bar always starts visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rtn = createView(inflater, getListLayoutId(), null /* container */);

        if (null != rtn)
        {
            listView = (MoreListView) rtn.findViewById(android.R.id.list);
            initAutoScroll(listView, null /* searchBar */);
        }

        if(this.alreadySearching) {
            this.alreadySearching = false;
        }
        showProgressBar(rtn, true);
        return rtn;
    }
    protected int getListLayoutId()
    {
        return R.layout.base_record_search;
    }

    /**
     * Wraps the cursor in a paging adapter that also uses this fragment for filter queries.
     * hasMore is overridden so that further pages exist only during a global server search with
     * unsearched entities left.
     */
    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor cursor, boolean autoRequeryOption)
    {
        adapter = new PagingCursorAdapter(this.getActivity(), cursor,
                rowTypes, this, getMoreLayoutId(), getPageSize(),
                getMoreType(), getCursorTagName(), isEmptyWithNoRows(), useSmartPaging())
        {
            @Override
            public synchronized boolean hasMore()
            {
                return isGlobalSearch &&
                        !showingMru &&
                        null != searchEntities &&
                        searchEntities.size() > lastSearchedEntityIndex &&
                        completedSearch >= 0;
            }
        };
        adapter.setFilterQueryProvider(this);
        return adapter;
    }

    /**
     * Search results show the empty state when there are no rows; the MRU list does not.
     */
    @Override
    protected boolean isEmptyWithNoRows()
    {
        return !showingMru;
    }

    /**
     * Maps the current row's rowtype string to a registered RowType; for example "Header" gives
     * recordTypeRowType. An empty cursor, a cursor past its end, a missing rowtype column or an
     * unknown value all fall back to recordRowType.
     */
    @Override
    public RowType getItemRowType(Cursor cursor, List<RowType> rowTypes)
    {
        if (cursor.getCount() > 0 && !cursor.isAfterLast())
        {
            int col = cursor.getColumnIndex("rowtype");
            if (col != -1)
            {
                String rt = cursor.getString(cursor.getColumnIndex("rowtype"));

                if("MRU".equals(rt))
                {
                    return recordRowType;
                }
                else if("Search".equals(rt))
                {
                    return recordCardRowType;
                }
                else if("UserOrGroup".equals(rt))
                {
                    return UserGroupCardRowType;
                }
                else if("Header".equals(rt))
                {
                    return recordTypeRowType;
                }
                else if("File".equals(rt))
                {
                    return fileCardRowType;
                }
                else if("More".equals(rt))
                {
                    return moreRowType;
                }
                else if("SearchFor".equals(rt))
                {
                    return searchForRowType;
                }
                else if ("CreateDraftPending".equals(rt))
                {
                    return pendingDraftsRowType;
                }
                else if ("ListView".equals(rt))
                {
                    return userCustomListRowType;
                }
                else if ("Message".equals(rt))
                {
                    return messageRowType;
                }
            }
        }

        return recordRowType;
    }

    /**
     * Scoped mode's MRU list filtered to its category.
     */
    @Override
    protected Uri getBaseUri()
    {
        return getCachedRecentlyViewedRecordsUri(searchCategory);
    }

    /**
     * Pages only in global mode. Each call consumes the next one or two entities and restarts the
     * counters, and once all entities are used it returns null, which ends paging.
     */
    @Override
    protected Uri getUriForNextPage() {
        if(isGlobalSearch) {
            String[] nextSearchCategories = getNextSearchCategories();
            if(nextSearchCategories != null) {
                return Uris.recordSearchUri(searchTerm,nextSearchCategories,
                        isGlobalSearch, searchGroup, R.plurals.group_member_count);
            }
        }
       return null;
    }

    /**
     * Reads the clicked row and dispatches in this order: return the id to the caller, open an
     * entity's object home, offline drafts, run the typed search, open a custom list view, or open
     * the record.
     */
    @Override
    protected void onListRowClick(ListView l, View v, int position, long id)
    {
        if (adapter != null)
        {
            Cursor cur = adapter.getCursor();
            if (cur != null)
            {
                if(cur.moveToPosition(position))
                {
                    String objId = cur.getString(cur.getColumnIndex("id"));
                    String name = cur.getString(cur.getColumnIndex("name"));
                    String sobjectName = cur.getString(cur.getColumnIndex("entityName"));
                    String isExternal = cur.getString(cur.getColumnIndex("isExternal"));
                    String rowType = cur.getString(cur.getColumnIndex("rowtype"));

                    int listPosition = cur.getInt (cur.getColumnIndex ("record_list_position"));

                    // In pick mode the record's id, name and external flag go back to the caller
                    // and the activity finishes, instead of navigating.
                    boolean retIdOnClick = getActivity().getIntent().getBooleanExtra("return_id_on_click", false);

                    if(objId != null && retIdOnClick)
                    {
                        Intent data = new Intent();
                        data.putExtra("recordId", objId);
                        data.putExtra("recordName", name);
                        // parseBoolean gives true only for "true" in any case; null or any other
                        // text gives false.
                        data.putExtra("isExternal", Boolean.parseBoolean(isExternal));
                        getActivity().setResult(Activity.RESULT_OK,data);
                        getActivity().finish();
                    }
                    else if(objId == null && sobjectName != null && name != null && this.isGlobalSearch)
                    {
                        Intent i;
                        if ("ContentVersion".equals(sobjectName))
                        {
                            i = Intents.getFilesObjectHomeIntent(getActivity());
                            if (!showingMru)
                            {
                                if(!isGlobalSearch){
                                    listPosition = listPosition + 1;
                                }
                                AnalyticsHelper.tagSearchUsed (sobjectName, listPosition, isGlobalSearch ? "Global" : "Scoped");
                                clickedResult = true;
                            }
                        }
                        else
                        {
                            i = Intents.getObjectHomeIntent(getActivity(), sobjectName, name, showingMru ? null : searchTerm);
                        }
                        if(i != null)
                        {
                            clickedResult = true;
                            SalesforceEvent.emit("GlobalLoadMore", sobjectName);
                            startActivity(i);
                        }
                    }
                    else if ("CreateDraftPending".equals(rowType))
                    {
                        final Intent intent = Intents.getOfflineDraftsIntent(getActivity(), "Object Home");
                        if (null != intent)
                        {
                            startActivity (intent);
                        }
                    }
                    else if ("SearchFor".equals(rowType))
                    {
                        // A search-for row runs a server search with whatever text is currently in
                        // the search box.
                        initSearchTextIfNeeded();
                        String searchStr = searchEditText.getText().toString();
                        performSearch(searchStr, null);
                    }
                    else if ("ListView".equals(rowType))
                    {
                        // Intent list view
                        Intent i = Intents.getAuraCustomListIntent(getActivity(), objId, searchCategory, name);
                        if (null != i)
                        {
                            SalesforceEvent.emit("ListViewRecent", searchCategory, objId);
                            startActivity(i);
                        }
                    }
                    else
                    {
                        // If not showing MRU then we tag the search analytic event
                        // and set clickedResult flag
                        if (!showingMru) {
                            // Scoped positions are shifted up by one before tagging, while global
                            // positions are tagged as stored.
                            if(!isGlobalSearch){
                                listPosition = listPosition + 1;
                            }
                            AnalyticsHelper.tagSearchUsed (sobjectName, listPosition, isGlobalSearch ? "Global" : "Scoped");
                            clickedResult = true;
                        }

                        // normally use startActivity(), but startActivityForResult() here so that we know when we come BACK ...
                        Intent i = Intents.getEntityIntent(getActivity(), sobjectName, objId);
                        if(i != null)
                        {
                            SalesforceEvent.emit("ListViewItem", sobjectName, objId);
                            sendStartEPTMarker(objId);
                            startActivityForResult(i, RECORD_ACTION_REQUEST_CODE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the record-home load timing with the record id, tagged as coming from search when the
     * current URI contains "search" and from object home otherwise.
     */
    protected void sendStartEPTMarker(String objectId)
    {
        Uri currentUri = getUri();
        final JSONObject fromLocation;
        if(currentUri != null && currentUri.toString().contains(SEARCH)) {
            fromLocation=  ChatterPerfEvents.FROM_SEARCH;
        } else {
            fromLocation= ChatterPerfEvents.FROM_START_OBJECT_HOME;
        }
        SalesforcePerfEvent.start(
                "__PRF_LoadRecordHomeFromNative",
                SalesforcePerfEvent.keyValue("recordId", objectId),
                fromLocation);
    }

    /**
     * Only result code 1 for RECORD_ACTION_REQUEST_CODE triggers refresh; every other result goes
     * to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(requestCode == RECORD_ACTION_REQUEST_CODE && resultCode == 1)
        {
            refresh();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Marks the list as MRU again after the superclass resets the results.
     */
    @Override
    public void resetSearchResults()
    {
        super.resetSearchResults();
        showingMru = true;
    }

    /**
     * Rejects short terms with a toast. Otherwise it resets paging and click state, closes the old
     * cursor, restarts the counters and timing markers, and then lets the superclass run the
     * search.
     */
    @Override
    public void performSearch(String searchTerm, KeyEvent e) {
        if (!isValidSearchTerm(searchTerm)) {
            ActivityHelpers.showToast(getActivity(), R.string.record_search_term_too_short, Toast.LENGTH_SHORT);
        } else {
            // Reset before searching so that the next getSearchUri or getUriForNextPage starts
            // again from the first entity.
            lastSearchedEntityIndex = 0;
            completedSearch = 0;
            this.showingMru = false;
            this.clickedResult = false;
            showProgressBar(getView(), true);
            Cursor cursor = null;
            if (adapter != null) {
                cursor = adapter.getCursor();
            }

            final Activity activity = getActivity();
            // The old cursor is released before the new search replaces it.
            if (null != activity && null != cursor) {
                activity.stopManagingCursor(cursor);
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }

            AnalyticsHelper.SESSION.incrementRecordSearchesPerformed();
            mCounterHub.clear();
            if (isGlobalSearch) {
                SalesforceEvent.markStart ("GlobalSearch", searchTerm, System.currentTimeMillis());
            } else {
                mCounterHub.restart(SearchResultCounters.newScopedCounter(searchCategory), searchCategory);
                SalesforceEvent.markStart ("ListViewSearch", searchTerm, searchCategory, System.currentTimeMillis());
            }
            super.performSearch(searchTerm, e);
        }
    }

    /**
     * Null, blank, and terms shorter than MIN_QUERY_LENGTH after trimming are invalid.
     */
    protected boolean isValidSearchTerm(String searchTerm)
    {
        return null != searchTerm &&
                !TextUtil.isEmptyTrimmed(searchTerm) &&
                searchTerm.trim().length() >= MIN_QUERY_LENGTH;
    }

    /**
     * Records the term for paging and for no-results text. Global mode searches the next one or
     * two entities and returns null when none remain; scoped mode searches only searchCategory.
     */
    @Override
    protected Uri getSearchUri(String searchText)
    {
        searchTerm = searchText;
        Uri resultUri;
        if(isGlobalSearch) {
            String[] nextSearchCategories  = getNextSearchCategories();
            resultUri = (nextSearchCategories != null) ? Uris.recordSearchUri(searchText,nextSearchCategories, isGlobalSearch, searchGroup, R.plurals.group_member_count): null;
        } else {
            //Since this is scoped search the searchCategory is known
            resultUri = Uris.recordSearchUri(searchText ,new String[]{searchCategory},isGlobalSearch,searchGroup, R.plurals.group_member_count);
        }
        return resultUri;
    }

    /**
     * Takes the next two entities; for example, with entities [A, B, C] and index 0 it returns {A,
     * B} and sets the index to 2. The next call returns {C, null} and sets it to 3, and after that
     * it returns null. The second slot can therefore be null, and the counters restart only when
     * categories are returned.
     */
    private String[] getNextSearchCategories() {
        String[] nextSearchCategories = null;
        if(!isGlobalSearch) {
            throw new IllegalStateException("This method can only be called for a global search");
        } else {
            if(searchEntities != null && searchEntities.size() > lastSearchedEntityIndex) {
                nextSearchCategories = new String[2];
                nextSearchCategories[0] = searchEntities.get(lastSearchedEntityIndex++).apiName;
                if(searchEntities.size() > lastSearchedEntityIndex) {
                    nextSearchCategories[1] = searchEntities.get(lastSearchedEntityIndex++).apiName;
                }
            }

            if (null != nextSearchCategories)
            {
                mCounterHub.restart(SearchResultCounters.newGlobalCounter(), nextSearchCategories);
            }

        }
        return nextSearchCategories;
    }

    /**
     * The navigation loader fills searchEntities and removes entities marked unsearchable. Every
     * other loader feeds the result counters before the superclass handles the cursor.
     */
    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        if(loader.getId() == LOADER_NAVIGATION_ITEMS_ID) {
            searchEntities = NavigationMenuProvider.getNavMenuItemsListFromCursor(data);
            if (null != searchEntities) {
                Iterator<NavMenuItem> iter = searchEntities.iterator();
                while (iter.hasNext()) {
                    final NavMenuItem item = iter.next();
                    if (!Intents.isAuraObjectHomeUnsearchable(item.apiName)) {
                        continue;
                    }
                    iter.remove();
                }
            }
        } else {
            if (isGlobalSearch) {
                // Global counters are keyed by the categories parsed back out of the loader's URI,
                // so each page's results count toward the entities it searched.
                List<String> categories = Uris.parseRecordSearchUriCategories(((CursorLoader) loader).getUri());
                if (null != categories) {
                    mCounterHub.addAndEnd(data, categories);
                }
            } else {
                mCounterHub.addAndEnd(data, searchCategory);
            }

            // The spinner is hidden for scoped searches, or in global mode only after every entity
            // has been searched.
            if (!isGlobalSearch || ((searchEntities != null && lastSearchedEntityIndex >= searchEntities.size()))) {
                showProgressBar(getView(), false);
            }
            super.onLoadFinished(loader, data);
        }
    }

    @Override
    protected int getLoadingString()
    {
        return R.string.record_loading;
    }

    /**
     * This method extends search to Local data in MRU, when showing MRU
     */
    public void onFilterList(String text) {
        if (adapter != null)
        {
            final Cursor oldCursor = adapter.getCursor();
            if (TextUtils.isEmpty(text))
            {
                // clear out the search text
                clearSearchTerm();
            }
            adapter.getFilter().filter(text, new Filter.FilterListener()
            {
                @Override
                public void onFilterComplete(int count)
                {
                    showProgressBar(getView(), false);

                    if (null != oldCursor)
                    {
                        if (!oldCursor.isClosed())
                        {
                            oldCursor.close();
                        }
                    }
                }
            });
        }

        alreadySearching = false;
        showingMru = true;
        getView();
    }

    /**
     * Queries the cached MRU URI for this category, passing the constraint text as the selection
     * argument. An empty constraint also switches back to MRU mode and selects every row.
     */
    @Override
    public Cursor runQuery(CharSequence constraint)
    {
        Cursor cursor = null;
        ContentResolver ce = getContentResolver();
        if (null != ce)
        {
            if (TextUtils.isEmpty(constraint))
            {
                showingMru = true;
                cursor = ce.query(getCachedRecentlyViewedRecordsUri(searchCategory), getRawSelectColumns(),null, null, null);
            }
            else
            {
                cursor = ce.query(getCachedRecentlyViewedRecordsUri(searchCategory), getRawSelectColumns(), constraint.toString(), null, null);
            }
        }
        return cursor;
    }

    public void setAlreadySearching(boolean alreadySearching)
    {
        this.alreadySearching = alreadySearching;
    }

    /**
     * Joins entity labels for the no-results text. For ["Accounts", "Contacts", "Leads"],
     * "Accounts" is formatted with the list-item string, "Contacts" with the penultimate string,
     * and the conjunction string combines those with "Leads". One label is returned as is, and an
     * empty list, a null list or a null context gives "".
     */
    public static String noResultsListBuilder(@Nullable Context c, @Nullable List<String> stringList)
    {
        if (null == c || null == stringList) return "";

        StringBuilder sb = new StringBuilder();

        String s;
        int size = stringList.size();
        if (size == 1)
        {
            s = stringList.get(0);
        }
        else if (size > 1)
        {
            String list_item = c.getString(R.string.record_search_no_results_global_list_item);
            for (int i = 0; i < size - 1; i++)
            {
                if (i == size - 2)
                {
                    sb.append(c.getString(R.string.record_search_no_results_global_list_penultimate, stringList.get(i)));
                }
                else
                {
                    sb.append(String.format(list_item, stringList.get(i)));
                }
            }

            s = c.getString(R.string.record_search_no_results_global_list_conjunction, sb.toString(), stringList.get(size - 1));
        }
        else
        {
            s = "";
        }

        return s;
    }

    /**
     * Without a search term, this only reports a missing network. With a term, it builds a message
     * with the term in bold, naming the searched entities or the scoped category, followed by the
     * default no-data tip.
     */
    @Override
    protected void showHasNoData()
    {
        View v = getView();
        ConnectivityManager conMgr = (ConnectivityManager)getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);

        if(null != v)
        {
            TextView textField = (TextView) v.findViewById(R.id.search_no_results);

            if(null != textField)
            {
                if(searchTerm == null)
                {
                    if(!ActivityHelpers.isNetworkAvailable(conMgr))
                    {
                        if(listener != null)
                        {
                            listener.onNoNetworkDetected(true,true);
                        }
                    }
                }
                else
                {
                    SpannableStringBuilder formattedString;
                    // bold style for the search term
                    Set<CharacterStyle> searchTermStyle = new HashSet<CharacterStyle>(Arrays.asList(new StyleSpan(Typeface.BOLD)));

                    if (isGlobalSearch)
                    {
                        if (null != searchEntities && searchEntities.size() > 0)
                        {
                            List<String>labels = new ArrayList<String>();
                            for (NavMenuItem item : searchEntities)
                                labels.add(item.label);

                            // dynamically generated text logic
                            formattedString = TextUtil.getFormattedStringWithMultipleSubstitution(getString(R.string.record_search_no_results_global_list_scopes),
                                    searchTerm, searchTermStyle, noResultsListBuilder(getActivity(), labels), null);
                        }
                        else
                        {
                            formattedString = TextUtil.getFormattedStringWithMultipleSubstitution(getString(R.string.record_search_no_results_global),
                                    searchTerm, searchTermStyle, null, null);
                        }
                    }
                    else
                    {
                        //Logic for displaying a message like "No results found in Accounts for "hi"

                        formattedString = TextUtil.getFormattedStringWithMultipleSubstitution(getString(R.string.record_search_no_results_scoped), searchCategoryLabel,
                                null, searchTerm, searchTermStyle);
                    }

                    formattedString.append(TWO_LINE_SPACES).append(getString(getNoDataStringId())); // Display the default "no data" string

                    // The text is shown only when online; offline, the host's no-network view is
                    // asked to handle it instead.
                    if(ActivityHelpers.isNetworkAvailable(conMgr))
                    {
                        textField.setText(formattedString);
                        textField.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        listener.onNoNetworkDetected(true,false);
                    }
                }
            }
        }
    }

    /**
     * Logs a dismissal if search results were shown and none was opened, then forgets the term and
     * points the list back at the MRU URI.
     */
    @Override
    public void clearSearchTerm()
    {
        if (!clickedResult && !showingMru)
        {
            AnalyticsHelper.tagSearchDismissed(isGlobalSearch?"Global":"Scoped");
        }

        searchTerm = null;
        setUri(getCachedRecentlyViewedRecordsUri(searchCategory));
    }

    public boolean isShowingMRU()
    {
        return showingMru;
    }

    /**
     * Builds the cached MRU URI; a null category is passed in global mode. Chatter enablement, the
     * subtitle and empty-state strings, and the custom-list flag shape the rows it returns.
     */
    private Uri getCachedRecentlyViewedRecordsUri(@Nullable String searchCategory) {
        return Uris.cachedRecentlyViewedRecords(searchCategory,
                AppComponentHolder.component().orgSettingsProvider().isChatterEnabled(),
                ChatterApp.APP.getString(R.string.record_mru_subtitle),
                ChatterApp.APP.getString(R.string.record_mru_no_results),
                R.plurals.group_member_count, showCustomListView);
    }

    /**
     * Keeps the spinner only while more pages exist and the user is within one row of the end. For
     * example, first 10, visible 5 and total 16 gives 10+5+1=16, which is not below 16, so the
     * spinner stays when hasMore is true.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        if(adapter == null || !adapter.hasMore() || ((firstVisibleItem + visibleItemCount + 1) < totalItemCount)) {
            showProgressBar(getView(),false);
        }
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * Shows the spinner for every loader. The navigation-entities id gets a loader over the
     * provider's entities URI, and any other id is created by the superclass.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
        showProgressBar(getView(), true);
        if (id == LOADER_NAVIGATION_ITEMS_ID) {
            // Creates a new loader after the initLoader () call
            return new CursorLoader(getActivity(), NavigationMenuProvider.entitiesUri, null, null, null, null);
        } else {
            return super.onCreateLoader(id, arguments);
        }
    }

    @Override
    public void onLoaderReset (Loader < Cursor > loader) {
        // The spinner is shown while the reset loader's data is gone.
        showProgressBar(getView(),true);
        super.onLoaderReset(loader);
    }

}
