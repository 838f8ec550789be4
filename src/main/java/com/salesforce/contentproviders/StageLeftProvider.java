/*
 * Serves the app's side navigation menu as cursors, answering three query paths: cached-or-default
 * items, the full item list, and the first loadable item. Every query first rebuilds the label set
 * from the URI and then builds a list with fixed top rows (user row, search), server-supplied rows
 * in the middle and fixed bottom rows (divider, settings, help, logout). Server rows are filtered
 * by a type whitelist, given entity names in content, and joined by smart-search "recent" rows and
 * an optional "more" overflow block. Built lists are kept in a static in-memory holder and in a
 * database table scoped to the account and community. Shared preferences hold a timestamp and a
 * locale that mark the cache expired after 24 hours or a locale change. When the server fetch
 * fails, the code falls back to the cache and then to the fixed items.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.contentproviders.database.SearchableCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.AppMenuItem;
import com.salesforce.mocha.data.SmartSearchRecordType;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * The StageLeft ContentProvider manages the left side navigation menu of the application. It builds up
 * an ordered list of menu items from a set of defaults and the items returned by the server.
 * 
 * This content provider contains the following URIs:
 * <ol>
 *   <li>getDefaultItems (/getDefaultItems) which gets the cached or default navigation items</li>
 *   <li>getNavigationItems (/getNavigationItems) which gets the navigation items</li>
 *   <li>getFirstNavigationItem (/getFirstNavigationItem) which gets the first loadable navigation item</li>
 * </ol>
 */
public class StageLeftProvider extends ChatterProvider {
    /**
     * Every log call passes TAG as the source class and the method name explicitly through logp.
     */
    private static Logger LOGGER = LogFactory.getLogger(StageLeftProvider.class);

    private static final String TAG = StageLeftProvider.class.getSimpleName();

    /**
     * Used when a query passes a null projection and for the empty cursor returned on failure; the
     * names match the columns read back from the database cache.
     */
    private static final String[] DEFAULT_PROJECTION = { "type", "label",
            "content", "url", "iconUrl", "color",
            "behavior", "isOverflowItem" };

    /**
     * These paths are registered in MATCHER below; callers append query parameters such as
     * hasChatter, isExternalUser, isFreeUser and getCached.
     */
    public static final String PATH_GET_DEFAULT_NAVIGATION_ITEMS = "getDefaultItems";
    public static final String PATH_GET_NAVIGATION_ITEMS = "getNavigationItems";
    public static final String PATH_GET_FIRST_NAVIGATION_ITEM = "getFirstNavigationItem";

    /**
     * Name of the account- and community-scoped preferences file, and the prefix of both cache
     * preference keys.
     */
    public static final String PREFS_NAME = "com.salesforce.stageleft";
    
    /**
     * Values compared against AppMenuItem.type; server rows are matched against the whitelisted
     * ones, while the Static types and TYPE_MORE are created locally by this provider.
     */
    public static final String TYPE_LIGHTNINGCOMPONENT = "Tab.aura";
    public static final String TYPE_EVENTS = "Standard.Events";
    public static final String TYPE_FEED = "Standard.Feed";
    public static final String TYPE_GROUPS = "Standard.Groups";
    public static final String TYPE_DASHBOARDS = "Standard.Dashboards";
    public static final String TYPE_PEOPLE = "Standard.People";
    public static final String TYPE_SMART = "Standard.Search";
    public static final String TYPE_NOTES = "Standard.Notes";
    public static final String TYPE_TASKS = "Standard.Tasks";
    public static final String TYPE_MYDAY = "Standard.MyDay";
    public static final String TYPE_SETTINGS = "Static.Settings";
    public static final String TYPE_HELP = "Static.Help";
    public static final String TYPE_LOGOUT = "Static.Logout";
    public static final String TYPE_SEARCH = "Static.Search";
    public static final String TYPE_CONNECTEDAPP = "ConnectedApp";
    public static final String TYPE_CANVASCONNECTEDAPP = "CanvasConnectedApp";
    public static final String TYPE_CALLHISTORY = "Android.CallHistory";
    public static final String TYPE_APPROVALREQUESTS = "Standard.ProcessInstanceWorkitem";
    public static final String TYPE_PENDINGINTERVIEWS = "Standard.PendingInterviews";
    public static final String TYPE_FLEXIPAGE = "Tab.flexiPage";
    public static final String TYPE_COMMUNITY_SMART = "Tab.sObject";
    public static final String TYPE_REPORT = "Standard.Reports";
    public static final String TYPE_APEXPAGE =  "Tab.apexPage";

    /**
     * Type of the single header row placed before the overflow smart-search rows.
     */
    public static final String TYPE_MORE = "Static.More"; 

    /**
     * Values stored in AppMenuItem.behavior; getFirstNavigationItem skips DIVIDER, MORE, SEARCH
     * and USER, so only rows with any other behavior can be picked as the first item.
     */
    public static final int MENU_ITEM_TYPE_STANDARD = 0;
    public static final int MENU_ITEM_TYPE_DIVIDER = 1;
    public static final int MENU_ITEM_TYPE_MORE = 2;
    public static final int MENU_ITEM_TYPE_SEARCH = 5;
    public static final int MENU_ITEM_TYPE_USER = 4;

    // Default smart search types when Chatter is off.
    private static final List<String> DEFAULT_SMART_TYPES_CHATTEROFF = new ArrayList<String>() {
        private static final long serialVersionUID = -1907145610379807519L;
    {
        // Iteration order only sets the walk order in getSmartSearchDefaults, which then sorts the
        // result by plural label.
        add("Contact");
        add("Account");
        add("Opportunity");
        add("Lead");
        add("Case");
    }};

    /**
     * Public set of item types tied to record entities, including the types that getServerItems
     * gives an entity name in content.
     */
    public static final Set<String> ENTITY_BASED_ITEMS = new HashSet<String>() {{
        add(TYPE_SMART);
        add(TYPE_COMMUNITY_SMART);
        add(TYPE_NOTES);
        add(TYPE_TASKS);
        add(TYPE_DASHBOARDS);
        add(TYPE_PEOPLE);
        add(TYPE_GROUPS);
        add(TYPE_EVENTS);
        add(TYPE_APPROVALREQUESTS);
        add(TYPE_PENDINGINTERVIEWS);
        add(TYPE_REPORT);
   }};

    // Default smart search types when Chatter is on.
    private static final List<String> DEFAULT_SMART_TYPES = new ArrayList<String>() {
        private static final long serialVersionUID = -1907145610379807519L;
    {
        // With Chatter on, User and CollaborationGroup are included, but either is still dropped
        // when the server already sent a dedicated People or Groups item.
        add("Contact");
        add("Account");
        add("Opportunity");
        add("CollaborationGroup");
        add("User");
        add("ContentVersion");
        add("Lead");
        add("Case");
    }};

    /**
     * Indices into the skipPeopleGroup flags.
     */
    private static final int PEOPLE_INDEX = 0;
    /**
     * The five-argument loadSmartScopeItems reads the same two slots as [0] and [1].
     */
    private static final int GROUP_INDEX = 1;

    /**
     * Codes returned by MATCHER for the three paths; an unmatched URI yields NO_MATCH, which query
     * rejects before its switch.
     */
    private static final int DEFAULT_NAVIGATION_ITEMS = 1;
    private static final int NAVIGATION_ITEMS = 2;
    private static final int FIRST_NAVIGATION_ITEM = 3;

    /**
     * Maximum age of the cached navigation items.
     */
    private static final int MAX_CACHE_TIME_MILLIS = 1000 * 60 * 60 * 24; // 24 hours

    /**
     * Preference key holding the time the cache was last updated.
     */
    protected static final String PREF_LAST_CACHE_TIME = PREFS_NAME + ".LAST_CACHE_TIME";

    /**
     * Preference key holding the locale of the cached items.
     */
    protected static final String PREF_SAVED_LOCALE = PREFS_NAME + ".CACHE_LOCALE";

    public static final String AURA_CLASS = ".screen.AuraBaseScreen";
    /**
     * Only server rows whose type is in this set reach the menu; any other row, including a server
     * copy of a Static type, is dropped in getServerItems.
     */
    private static final Set<String> APP_MENU_WHITELIST = new HashSet<String>() {

        private static final long serialVersionUID = 2134402950104402109L;
    {
            add(TYPE_FEED);
            add(TYPE_SMART);
            add(TYPE_MYDAY);
            add(TYPE_NOTES); 
            add(TYPE_TASKS); 
            add(TYPE_DASHBOARDS); 
            add(TYPE_PEOPLE); 
            add(TYPE_GROUPS);
            add(TYPE_EVENTS);
            add(TYPE_APPROVALREQUESTS);
            add(TYPE_PENDINGINTERVIEWS);
            add(TYPE_FLEXIPAGE);
            add(TYPE_APEXPAGE);
            add(TYPE_LIGHTNINGCOMPONENT);
            add(TYPE_CONNECTEDAPP);
            add(TYPE_CANVASCONNECTEDAPP);
            add(TYPE_CALLHISTORY);
            add(TYPE_COMMUNITY_SMART);
            add(TYPE_REPORT);
        }
    };

    /**
     * UriMatcher compares authority and path only, so the query parameters carried by these URIs
     * do not affect matching.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI("com.salesforce.chatter.provider.AppMenuItem", PATH_GET_DEFAULT_NAVIGATION_ITEMS, DEFAULT_NAVIGATION_ITEMS);
        MATCHER.addURI("com.salesforce.chatter.provider.AppMenuItem", PATH_GET_NAVIGATION_ITEMS, NAVIGATION_ITEMS);
        MATCHER.addURI("com.salesforce.chatter.provider.AppMenuItem", PATH_GET_FIRST_NAVIGATION_ITEM, FIRST_NAVIGATION_ITEM);
    }

    /**
     * Reassigned from the URI at the start of every matched query; all item builders read their
     * labels from it, so they must run after that assignment or after setStageLeftStrings.
     */
    @NonNull
    private StageLeftStrings stageLeftStrings;

    /**
     * Assigned in onCreate; used both to read the database cache and to rewrite it inside a
     * transaction.
     */
    private ScopedDBOperationsHelper dbHelper;

    // A simple class to house the cached navigation items so they can easily be accessed and cleared
    static class CachedNavigationItems {

        /**
         * Null means nothing is cached; hasItems also treats an empty list as nothing cached.
         */
        private List<AppMenuItem> items;

        // Locale the cached items were built for.
        private Locale locale;
        
        /**
         * Clears the contents.
         */
        public void clear() {
        	// Clearing the locale too makes usesLocale return false and lets isCacheExpired skip
        	// its in-memory locale comparison.
        	items = null;
        	locale = null;
        }

        /**
         * getMemoryOrDbCachedItems uses this to decide between returning memory and reading the
         * database.
         */
        public boolean hasItems() {
            return items != null && !items.isEmpty();
        }

        /**
         * Stores the given list itself, not a copy, and the in-memory fields are set even when the
         * preference write below returns false.
         */
        public void setItems(Context context, List<AppMenuItem> items, Locale locale) {
            this.locale = locale;
            this.items = items;

            updateCacheLocale(context, locale);
        }
        

    	/**
    	 * Saves the current locale in a shared preference.
    	 * @param locale the new locale to which we are changing
    	 * @return true if succeeded, false on error
    	 */
    	private boolean updateCacheLocale(Context ctx, Locale locale) {
    		// Writes Locale.toString(), for example "en_US", which isCacheExpired later compares
    		// with the current locale's string; returns false when no preferences are available,
    		// otherwise the result of the synchronous commit.
    		AppObjectsProviderInstance appObjectsProviderInstance = AppObjectsProviderInstance.getInstance();
    		SharedPreferences prefs = appObjectsProviderInstance.getCommunitySharedPreferences(ctx, PREFS_NAME, appObjectsProviderInstance.getUserAccount(), appObjectsProviderInstance.getCommunityId());
    		
    		if (prefs == null) {
    			return false;
    		}
    		
    		SharedPreferences.Editor editor = prefs.edit();
    		editor.putString(PREF_SAVED_LOCALE, locale.toString());
    		return editor.commit();
    	}

        /**
         * Returns the held list itself, so every caller that gets it shares one instance with the
         * cache.
         */
        public List<AppMenuItem> getItems() {
            return items;
        }

        /**
         * False when no locale has been stored, even if otherLocale is non-null.
         */
        public boolean usesLocale(Locale otherLocale) {
            return locale != null && locale.equals(otherLocale);
        }
    };

    /** Stores the database values in memory for speedier access */
    private static final CachedNavigationItems CACHED_NAV_ITEMS = new CachedNavigationItems();

    @Override
    public boolean onCreate() {
    	// Registering this provider for component callbacks is what delivers onTrimMemory, which
    	// drops the in-memory cache.
    	getContext().registerComponentCallbacks(this);
        dbHelper = ScopedDBOperationsHelper.getInstance();
        return true;
    }

    /**
     * The provider is read only: delete and update report zero rows and insert returns no URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LOGGER.logp(Level.INFO, TAG, "query", "Querying " + uri.toString());
        long startTime = System.currentTimeMillis();
        try {
            // The thrown exception goes to the catch below, so an unknown URI ends with an empty
            // cursor instead of propagating to the caller.
            if (MATCHER.match(uri) == UriMatcher.NO_MATCH) {
                throw new Exception("Unknown request [" + uri.toString() + "]");
            }

            // Substituted here so makeCursor always receives column names.
            if (projection == null) {
                projection =  DEFAULT_PROJECTION;
            }

            switch (MATCHER.match(uri)) {
            case DEFAULT_NAVIGATION_ITEMS:
                // Each branch rebuilds the labels from its own URI before any item is built, since
                // buildNavigationItems and the divider helpers read stageLeftStrings.
                stageLeftStrings = StageLeftStrings.buildStageLeftStrings(uri);
                List<AppMenuItem> items = getDefaultNavigationItems();
                return getChatterProviderHelper().makeCursor(projection, items);
            case NAVIGATION_ITEMS:
                stageLeftStrings = StageLeftStrings.buildStageLeftStrings(uri);
                items = getNavigationItems(uri);
                return getChatterProviderHelper().makeCursor(projection, items);
            // getFirstNavigationItem can return null, and that null is added to the list as is;
            // the resulting row depends on makeCursor.
            case FIRST_NAVIGATION_ITEM:
                stageLeftStrings = StageLeftStrings.buildStageLeftStrings(uri);
                AppMenuItem item = getFirstNavigationItem(uri);
                items = new ArrayList<>();
                items.add(item);
                return getChatterProviderHelper().makeCursor(projection, items);
            default:
                LOGGER.logp(Level.WARNING, TAG, "query", "Unknown URI type " + uri.toString());
                throw new InvalidParameterException("Unknown uri type " + uri.toString());
            }
        } catch (Exception ex) {
            // Any exception from matching, building or cursor creation is passed to
            // ExceptionHelper, and control then reaches the empty cursor at the end.
            ExceptionHelper.handle(getContext(), TAG, ex);
        } finally {
            // Runs on both success and failure, so the logged time covers failed queries as well.
            LOGGER.logp(Level.FINE, TAG, "query", "Time to retrieve nav items: " + (System.currentTimeMillis() - startTime));
        }

        // The null check matters for the unknown-URI path, where the exception is thrown before
        // the default projection is assigned.
        return new MatrixCursor(projection != null ? projection : DEFAULT_PROJECTION);
    }

    /**
     * Returns the in-memory cached items, or builds the default items when the cache is empty.
     */
    private List<AppMenuItem> getDefaultNavigationItems() {
        // Returns the in-memory list whenever one is held, even an empty one; only a null holder
        // triggers a build of the six fixed rows (user, search, divider, settings, help, logout),
        // and that build is not cached.
        LOGGER.logp(Level.INFO, TAG, "getDefaultNavigationItems", "Obtaining default navigation items.");

        List<AppMenuItem> items = CACHED_NAV_ITEMS.getItems();
        if (items == null) {
            LOGGER.logp(Level.INFO, TAG, "getDefaultNavigationItems", "Cache was empty, so building default items.");

            items = buildNavigationItems(null);
        }

        return items;
    }

    /**
     * Checks the URI query parameter ({@code getCached}) to see if we should try to fetch from the cache.
     * Defaults to true when the parameter is absent.
     * 
     * @see #getMemoryOrDbCachedItems(Uri) 
     */
    private boolean getUseCacheParameter(Uri uri) {
        // An absent parameter means the cache may be used; any present value is passed to
        // TextUtil.isTrue, so only values it accepts keep the cache on.
        String queryParam = uri.getQueryParameter("getCached");
        return  queryParam != null? TextUtil.isTrue(queryParam) : true;
    }

    /**
     * Get the list of navigation items, from the cache when allowed and not expired, otherwise from the server.
     * If the server call fails, falls back to the cached items and then to the default items.
     */
    private synchronized List<AppMenuItem> getNavigationItems(Uri uri) {
        // Order of sources: cache (memory, then database) when allowed and fresh, then the server,
        // then on server failure any cache regardless of age, and finally the fixed default rows.
        LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Obtaining navigation items.");
        // Each flag defaults to false when its parameter is missing; all three only affect the
        // server path.
        final boolean hasChatter = uri.getBooleanQueryParameter("hasChatter", false);
        final boolean isExternalUser = uri.getBooleanQueryParameter("isExternalUser", false);
        final boolean isFreeUser = uri.getBooleanQueryParameter("isFreeUser", false);

        List<AppMenuItem> items;

        // The start time is cleared to -1 on an in-memory hit so that only database hits and
        // server fetches report navigation menu timing.
        long eptStart = System.currentTimeMillis();
        if (getUseCacheParameter(uri)) {
            // Expiry is checked before memory is read, so even a populated in-memory cache is
            // bypassed once expired or after a locale change.
            if (!this.isCacheExpired(getContext())) {
                if (CACHED_NAV_ITEMS.hasItems()) {
                    eptStart = -1;
                }

                // First try to get it from memory or if not, from the db
                items = getMemoryOrDbCachedItems(uri);

                // Fall through to the server if both in-memory cache and db cache returned nothing.
                if (!items.isEmpty()) {
                    // Only reached with a positive start time when the rows came from the
                    // database, because a memory hit set it to -1.
                    if (eptStart > 0) {
                        EptProviderInstance.getInstance().startNavMenu(eptStart);
                        EptProviderInstance.getInstance().endNavMenu();
                    }

                    LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Cache Hit " + items.size());
                    return items;
                } else {
                    LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Cache is Empty!");
                }
            } else {
                LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Cache Expired!");
            }
        }
        LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Fetching navigation items from server");

        try {
            // A null remote client yields an empty list here, not an exception, so the six fixed
            // rows are then built and cached as the menu.
            List<AppMenuItem> serverItems = getServerItems(hasChatter, isExternalUser, isFreeUser);

            // Server rows are placed between the fixed top and bottom rows; for example, three
            // server rows give a list of nine.
            items = buildNavigationItems(serverItems);

            // We got the items from server, cache them.
            LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Got Items from server. Caching them!");
            // Overwrites both caches and, if the timestamp write succeeds, restarts the 24-hour
            // expiry window.
            setMemoryAndDbCachedItems(items);
        } catch (ItemLoadFailedException e) {
            // Get the items from cache and if neither in-memory cache, nor db cache
            // returned any nav items, then get the default nav items.
            items = getMemoryOrDbCachedItems(uri);

            // This fallback ignores expiry and the getCached parameter; clearing memory makes
            // getDefaultNavigationItems see a null list and build the fixed rows instead of
            // returning an empty one.
            if (items.isEmpty()) {
                LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Navigation items are empty even after we try to get it from cache.");
                CACHED_NAV_ITEMS.clear();

                LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Retrieving default navigation items instead.");
                items = getDefaultNavigationItems();
            }
        }

        // Measure the time.
        EptProviderInstance.getInstance().startNavMenu(eptStart);
        EptProviderInstance.getInstance().endNavMenu();

        // Exceptions other than ItemLoadFailedException skip this method's fallbacks and are
        // handled by query.
        LOGGER.logp(Level.INFO, TAG, "getNavigationItems", "Navigation items size: {0}", items.size());
        return items;
    }

    /**
     * Builds the full item list: the standard top items, the server items if any, and the standard bottom items.
     */
    List<AppMenuItem> buildNavigationItems(@Nullable List<AppMenuItem> serverItems) {
        // Builders read stageLeftStrings, so this must run after it is set; with no server rows
        // the result is the six fixed rows.
        List<AppMenuItem> items = new ArrayList<>();

        // Add Standard Items at Top of List
        addOrgSwitcher(items);  // User Info
        // The user row comes first and search second; getFirstNavigationItem skips both because of
        // their behaviors.
        addSearchItem(items);

        // Add the items from server if any, in the order received.
        if (serverItems != null) {
            // Server rows keep the order getServerItems produced.
            items.addAll(serverItems);
        }

        // Add Standard Items at bottom of list
        addStandardItemsToBottom(items);

        return items;
    }

    /**
     * Retrieves the items from the memory or database cache.
     * Refreshes the in-memory cache if items were found in the db cache.
     * @return an empty list if nothing could be found otherwise a non-empty list of {@link AppMenuItem}s.
     */
    private synchronized List<AppMenuItem> getMemoryOrDbCachedItems(Uri uri) {
        // A memory hit returns the shared cached list; otherwise rows are read from the database
        // table through the request URI and, when any are found, copied into memory.
        LOGGER.logp(Level.INFO, TAG, "getCachedItems", "Getting items from cache.");

        List<AppMenuItem> items;
        if (CACHED_NAV_ITEMS.hasItems()) {
            LOGGER.logp(Level.INFO, TAG, "getCachedItems", "Using in-memory cache size is . " + CACHED_NAV_ITEMS.getItems().size());
            items = CACHED_NAV_ITEMS.getItems(); 
        } else {
            items = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Reads every row of the table with no selection or ordering arguments, using the
                // account and community from the provider helper.
                cursor = dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(), getChatterProviderHelper().getCommunityId(), uri,
                        AppMenuItem.DB_TABLE_NAME, null, null, null, null, null);
                // A null cursor or an empty table leaves the list empty, which callers treat as a
                // cache miss.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            AppMenuItem item = new AppMenuItem();
                            // Columns are looked up by name, matching DEFAULT_PROJECTION and the
                            // values written through getContentValues.
                            item.type = cursor.getString(cursor.getColumnIndex("type"));
                            item.label = cursor.getString(cursor.getColumnIndex("label"));
                            item.content = cursor.getString(cursor.getColumnIndex("content"));
                            item.url = cursor.getString(cursor.getColumnIndex("url"));
                            item.iconUrl = cursor.getString(cursor.getColumnIndex("iconUrl"));
                            item.color = cursor.getString(cursor.getColumnIndex("color"));
                            item.behavior = cursor.getInt(cursor.getColumnIndex("behavior"));
                            // The overflow flag is stored as text and turned back into a boolean
                            // with TextUtil.isTrue.
                            item.isOverflowItem = TextUtil.isTrue(cursor.getString(cursor.getColumnIndex("isOverflowItem")));
                            items.add(item);
                        } while (cursor.moveToNext());
                    }
                }
            } finally {
                // Closes the cursor even when reading a row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Refresh the in-memory cache if we found items in the db cache.
            if (!items.isEmpty()) {
                LOGGER.logp(Level.INFO, TAG, "getCachedItems", "Setting cache with " + items.size() + " elements");
                // Tags the loaded rows with the current locale; setItems also saves that locale to
                // preferences, which isCacheExpired compares against.
                CACHED_NAV_ITEMS.setItems(getContext(), items, getCurrentLocale());
            }
        }

        return items;
    }

    /**
     * Null items do nothing; otherwise memory is updated first, then the table is replaced inside
     * one transaction along with the cache timestamp.
     */
    private void setMemoryAndDbCachedItems(List<AppMenuItem> items) {
        LOGGER.logp(Level.INFO, TAG, "cacheNavigationItems", "Caching nav items");

        if (items != null) {
            // Refresh in memory cache
            Context ctx = getContext();
            // Without a context neither cache is touched, not even memory.
            if (ctx == null){
                LOGGER.logp(Level.INFO, TAG, "refreshDbCache", "Context is null! Can not acquire a database instance. Returning!");
                return;
            }

            // Memory is set before the database write, so it holds the new rows even if the
            // database write later fails.
            CACHED_NAV_ITEMS.setItems(ctx, items, getCurrentLocale());

            // Refresh DB Cache
            UserAccount account = getChatterProviderHelper().getUserAccount();
            String communityId = getChatterProviderHelper().getCommunityId();
            try {
                // All steps share one transaction: delete every old row, insert each new one, then
                // write the timestamp.
                dbHelper.beginTransaction(ctx, account, communityId);

                // Removing all rows first means the table ends up holding exactly the new list, in
                // insertion order.
                dbHelper.execSQL("delete from " + AppMenuItem.DB_TABLE_NAME, null, ctx, account, communityId);
                LOGGER.logp(Level.INFO, TAG, "refreshDbCache", "Old items removed.");

                for (int i = 0; i < items.size(); i++) {
                    Map<String, Object> cv = items.get(i).getContentValues();
                    dbHelper.insert(ctx, account, communityId, AppMenuItem.DB_TABLE_NAME, "id", cv, items.get(i));
                }

                // setTransactionSuccessful is called only after the timestamp commit succeeds, so
                // a failed timestamp write leaves the transaction unmarked when endTransaction
                // runs.
                boolean result = updateCacheTime(ctx);
                if (result) {
                    dbHelper.setTransactionSuccessful(ctx, account, communityId);
                } else {
                    LOGGER.logp(Level.SEVERE, TAG, "refreshDbCache", "Could not update timestamp for cache.");        
                }
            } catch (SQLiteException e) {
                // Database errors are logged and not rethrown, so the caller still returns the
                // freshly built rows; endTransaction runs on every path.
                LOGGER.logp(Level.SEVERE, TAG, "refreshDbCache","Could not cache navigation items in database.", e);
            } finally {
                dbHelper.endTransaction(ctx, account, communityId);
            }
        }
    }
    
	/**
	 * Stores the current time in milliseconds under getCachePreferenceKey; returns false when no
	 * preferences are available, otherwise the commit result.
	 */
	protected boolean updateCacheTime(Context ctx) {
		AppObjectsProviderInstance appObjectsProviderInstance = AppObjectsProviderInstance.getInstance();
		SharedPreferences prefs = appObjectsProviderInstance.getCommunitySharedPreferences(ctx, PREFS_NAME, appObjectsProviderInstance.getUserAccount(), appObjectsProviderInstance.getCommunityId());
		
		if (prefs == null) {
			return false;
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		// Written only from setMemoryAndDbCachedItems, so refilling memory from the database does
		// not move the expiry time.
		editor.putLong(getCachePreferenceKey(ctx), System.currentTimeMillis());
		return editor.commit();
	}
	
	/**
	 * Gets the key for the cache time preference.
	 */
	protected String getCachePreferenceKey(Context ctx) {
	    // Protected so a subclass can keep its timestamp under a different key; both writing and
	    // reading go through this method.
	    return PREF_LAST_CACHE_TIME;
	}

    /**
     * Falls back to the JVM default locale when the provider has no context.
     */
    private Locale getCurrentLocale() {
        Context ctx = getContext();
        return ctx == null ? Locale.getDefault() : ctx.getResources().getConfiguration().locale;
    }

    /**
     * The cache expires after one day or when the locale changes.
     */
    protected boolean isCacheExpired(Context context) {
        // Expired by default; it is fresh only when preferences exist, the locale checks pass and
        // the last write was at most 24 hours ago.
        LOGGER.logp(Level.FINE, TAG, "isCacheExpired", "Checking if cache is expired");
        boolean isExpired = true; // By default, the cache is expired unless it was updated recently with the same language
        
        //get cache time out from shared preference
		AppObjectsProviderInstance appObjectsProviderInstance = AppObjectsProviderInstance.getInstance();
		SharedPreferences prefs = appObjectsProviderInstance.getCommunitySharedPreferences(context, PREFS_NAME, appObjectsProviderInstance.getUserAccount(), appObjectsProviderInstance.getCommunityId());
	        
        if (prefs != null) {
        	// A missing saved locale reads as null, which never equals the current locale string,
        	// so the cache counts as expired until a locale is saved.
        	String savedLocale = prefs.getString(PREF_SAVED_LOCALE, null);
            
            // If the locales don't match, treat the cache as expired.
            if ((CACHED_NAV_ITEMS.locale != null && !CACHED_NAV_ITEMS.usesLocale(getCurrentLocale())) ||
                    !(getCurrentLocale().toString().equals(savedLocale))
                    ){
            	LOGGER.logp(Level.FINE, TAG, "isCacheExpired", "Locale changed from " + CACHED_NAV_ITEMS.locale + " to " + getCurrentLocale() );
            } else {
            	// A missing timestamp reads as 0, which is always older than 24 hours, so it
            	// counts as expired.
            	long lastCacheTime = prefs.getLong(getCachePreferenceKey(context), 0);
                LOGGER.logp(Level.FINE, TAG, "isCacheExpired", "Stage Left Cache time: " + lastCacheTime );
                // MAX_CACHE_TIME_MILLIS is 86,400,000; a gap of 86,400,001 ms is expired, while
                // exactly 86,400,000 ms is not, because the comparison is strict.
                isExpired = (System.currentTimeMillis() - lastCacheTime) > MAX_CACHE_TIME_MILLIS;
            }
        }
        return isExpired;
    }

    /**
     * Returns the first navigation item that is suitable for loading by default.
     */
    private synchronized AppMenuItem getFirstNavigationItem(Uri uri) {
        LOGGER.logp(Level.INFO, TAG, "getFirstNavigationItem", "Getting first nav item");
        // Goes through getNavigationItems, so the same cache, server and fallback rules apply.
        List<AppMenuItem> items = getNavigationItems(uri);

        AppMenuItem firstItem = null;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                AppMenuItem item = items.get(i);

                // With only the fixed rows, user, search and divider are skipped and Settings is
                // returned; with server rows, the first server row wins, since getServerItems
                // marks them STANDARD.
                if (item.behavior != MENU_ITEM_TYPE_DIVIDER && item.behavior != MENU_ITEM_TYPE_MORE 
                        && item.behavior != MENU_ITEM_TYPE_SEARCH && item.behavior != MENU_ITEM_TYPE_USER) {
                    firstItem = item;
                    break;
                }
            }
        }

        LOGGER.logp(Level.INFO, TAG, "getFirstNavigationItem", "First app menu item: " + firstItem);
        // Null when no row qualifies.
        return firstItem;
    }

    /**
     * Builds the menu items from the items returned by the server.
     * @return list of AppMenuItems on server
     * @throws ItemLoadFailedException if the items could not be retrieved from the server
     */
    synchronized List<AppMenuItem> getServerItems(boolean hasChatter, boolean isExternalUser, boolean isFreeUser) throws ItemLoadFailedException {
        // Builds the middle section of the menu: whitelisted server rows in order, smart-search
        // blocks in place of each Search row, an "apps" divider and at most one call history row.
        LOGGER.logp(Level.INFO, TAG, "getServerItems", "Adding server items");
        List<AppMenuItem> items = new ArrayList<>();
        try {
            SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            // With no client, no request is made and an empty list is returned.
            if (client != null) {
                List<AppMenuItem> serverItems = client.getAppMenuItems();
                LOGGER.logp(Level.INFO, TAG, "getServerItems", "AppMenuItem count: " + serverItems.size());

                // Stays -1 until a Search row is seen, is reset to 0 by each Search row, and the
                // first other kept row after it makes it 1 and inserts the "apps" divider. For
                // Feed, Search, Tasks, Events: Feed, smart block, divider, Tasks, Events.
                int appCount = -1;
                int serverItemsSize = serverItems.size();

                /**
                 * This determines whether or not the call history menu item has been added yet
                 */
                boolean addedCallHistoryMenuItem = false;
                // serverItems is walked by index, and the whole list is also passed to
                // loadSmartScopeItems for its People and Groups checks.
                for (int i = 0; i < serverItemsSize; i++) {
                    AppMenuItem item = serverItems.get(i);
                    if (APP_MENU_WHITELIST.contains(item.type)) {
                        // The server's Search row is not added itself; it is replaced by the
                        // generated smart-search rows, and each Search row in the list produces
                        // its own block.
                        if (item.type.equals(TYPE_SMART)) {
                            // Smart search items.
                            appCount = 0;

                            // Call history goes just before the first smart block, at most once.
                            if (!addedCallHistoryMenuItem)
                            {
                                addedCallHistoryMenuItem = true;
                                addCallHistoryMenuItem(items, isExternalUser, isFreeUser); 
                            }

                            // Passes the full server list so People or Groups rows anywhere in it
                            // suppress the matching smart-search entries.
                            loadSmartScopeItems(items, serverItems, hasChatter);

                        } else {
                            // Other items.
                            if (appCount >= 0) {
                                appCount++;
                            }

                            // Only the first kept row after a smart block gets the divider; later
                            // rows have a count of 2 or more.
                            if (appCount == 1) {
                                items.add(buildDividerItem(stageLeftStrings.getApps()));
                            }

                            // Entity-backed types get an entity name in content; Feed, MyDay, page
                            // and app types keep the server's content.
                            if (TYPE_TASKS.equals(item.type)) {
                                item.content = "Task";
                            }
                            else if (TYPE_DASHBOARDS.equals(item.type)) {
                                item.content = "Dashboard";
                            } else if (TYPE_PEOPLE.equals(item.type)) {
                                // Uses the org-level Chatter setting, not the hasChatter URI flag.
                                if (!AppObjectsProviderInstance.getInstance().isChatterEnabledForOrg()){
                                    
                                    // Chatter is disabled for this org. Hide the people page. 
                                    continue;
                                }
                                
                                item.content = "User";
                            } else if (TYPE_GROUPS.equals(item.type)) {
                                if (!AppObjectsProviderInstance.getInstance().isChatterEnabledForOrg()){
                                    // Chatter is disabled for this org. Hide the group page. 
                                    continue;
                                }
                                item.content = "CollaborationGroup";
                            } else if (TYPE_EVENTS.equals(item.type)) {
                                item.content = "Event"; 
                            } else if (TYPE_NOTES.equals(item.type)) {
                                item.content = "ContentNote"; 
                            } else if (TYPE_APPROVALREQUESTS.equals(item.type)) {
                                item.content = "ProcessInstanceWorkitem"; 
                            } else if (TYPE_PENDINGINTERVIEWS.equals(item.type)){
                                item.content = "FlowInterview";
                            } else if (TYPE_REPORT.equals(item.type) ){
                            	item.content = "Report";
                            }

                            // Every kept server row is forced to STANDARD, which makes it eligible
                            // as the first navigation item.
                            item.behavior = MENU_ITEM_TYPE_STANDARD;
                            items.add(item);
                        }
                    }
                }

                // When the server sent no Search row, call history is appended after all other
                // server rows.
                if (!addedCallHistoryMenuItem)
                {
                    addCallHistoryMenuItem(items, isExternalUser, isFreeUser); 
                }
            }
        } catch (IOException ex) {
        	// Both network and JSON failures are wrapped so getNavigationItems falls back to the
        	// caches, and rows gathered so far are discarded; other exceptions are not wrapped.
        	LOGGER.logp(Level.WARNING, TAG, "getServerItems", "Could not retrieve stage left items from server.", ex);
            throw new ItemLoadFailedException(ex);
        } catch (HttpJsonException ex) {
        	LOGGER.logp(Level.WARNING, TAG, "getServerItems", "Could not retrieve stage left items from server.", ex);
            throw new ItemLoadFailedException(ex);
        }

        return items;
    }

    private void addCallHistoryMenuItem(List<AppMenuItem> items, boolean isExternalUser, boolean isFreeUser) {
        // Type and label are set, and behavior keeps whatever value a new AppMenuItem holds.
        if (isCallHistoryEnabled(isExternalUser, isFreeUser)) {
            AppMenuItem callLogItem = new AppMenuItem();
            callLogItem.type = TYPE_CALLHISTORY;
            callLogItem.label = stageLeftStrings.getCallHistory();
            items.add(callLogItem);
        }
    }

    /**
     * Loads the smart scope items
     */
    void loadSmartScopeItems(List<AppMenuItem> items, List<AppMenuItem> serverItems, Pair<String, String>[] smartStrings, boolean[] skipPeopleGroup, Context context) {
        // Adds a "recent" divider, then one smart row per pair in the given order, then, from the
        // searchable-objects provider, a "more" row followed by the remaining objects marked as
        // overflow.
        LOGGER.logp(Level.INFO, TAG, "loadSmartScopeItems", "Loading smart-scope items.");
        LOGGER.logp(Level.FINE, TAG, "loadSmartScopeItems", "SmartSearch count: " + (smartStrings == null ? 0 : smartStrings.length));

        // Only a null array skips the block; an empty array still adds the "recent" divider.
        if (smartStrings != null && smartStrings.length >= 0) {
            // Add the recent divider
            items.add(buildDividerItem(stageLeftStrings.getRecent()));

            // Add the smart search items in the same order as we received them.
            Set<String> duplicateList = new HashSet<>();
            // User and CollaborationGroup pairs are dropped when a dedicated People or Groups item
            // exists; every pair that is shown is recorded so it is not repeated in the overflow.
            for (Pair<String, String> pair : smartStrings) {
                if ( (!skipPeopleGroup[0] || !"User".equals(pair.second)) && 
                        (!skipPeopleGroup[1] || !"CollaborationGroup".equals(pair.second))) {
                    duplicateList.add(pair.second);
                    AppMenuItem item = new AppMenuItem();
                    item.type = TYPE_SMART;
                    item.behavior = MENU_ITEM_TYPE_STANDARD;
                    item.label = pair.first;
                    item.content = pair.second;
                    items.add(item);
                }
            }

            Cursor searchableCursor = null;
            try{
                // Returning early on a null cursor leaves the recent rows already added, and the
                // finally block still runs.
                searchableCursor = context.getContentResolver().query(Uris.searchableObjects(), new String[] {"dummy"}, null, null, null);
                if (searchableCursor == null) {
                    return;
                }
                // Requires the returned cursor to be a CursorWrapper around a SearchableCursor.
                SearchableCursor cursor = (SearchableCursor) ((CursorWrapper) searchableCursor).getWrappedCursor();
                List<Pair<String, String>> recentOverflow = Arrays.asList(cursor.getSearchableObjects());
                if (recentOverflow == null || recentOverflow.size() <= 0) {
                    return;
                }

                // Populate the 'more' menu item if necessary
                Collections.sort(recentOverflow, new Comparator<Pair<String, String>>(){
                    @Override
                    public int compare(Pair<String, String> a, Pair<String, String> b) {
                        return a.first.compareTo(b.first);
                    }
                });
                // The list is first sorted by label with String.compareTo, which is
                // case-sensitive; the flag makes sure the "more" row is added only once and only
                // if at least one object survives the filters.
                boolean addMoreRow = true;
                for (Pair<String, String> pair: recentOverflow) {
                    if ((skipPeopleGroup[0] && "User".equals(pair.second)) ||
                            (skipPeopleGroup[1] && "CollaborationGroup".equals(pair.second))) {
                        continue;
                    }
                    // Skips objects already shown as recent rows; for example, with recent Account
                    // and Contact and searchable Account, Case and Lead, only Case and Lead become
                    // overflow rows.
                    if (duplicateList.contains(pair.second)) {
                        continue;
                    }
                    if (addMoreRow) {
                        AppMenuItem item = new AppMenuItem();
                        item.behavior = MENU_ITEM_TYPE_MORE;
                        item.type = TYPE_MORE;
                        item.label = stageLeftStrings.getMore();
                        items.add(item);

                        addMoreRow = false;
                    }
                    AppMenuItem item = new AppMenuItem();
                    item.type = TYPE_SMART;
                    item.behavior = MENU_ITEM_TYPE_STANDARD;
                    item.label = pair.first;
                    item.content = pair.second;
                    // Overflow rows are stored with this flag, which also round-trips through the
                    // database cache.
                    item.isOverflowItem = true;
                    items.add(item);
                }
            } finally {
                if (searchableCursor != null) {
                    searchableCursor.close();
                }
            }
        }

    }


    void loadSmartScopeItems(List<AppMenuItem> items, List<AppMenuItem> serverItems, boolean hasChatter) {

        // Both flags start false and checkPeopleGroupExistence only sets them to true.
        boolean[] skipPeopleGroup = new boolean[2];
        // The flags are filled from the server list before the smart types are fetched, so both
        // the defaults and the later filtering can use them.
        checkPeopleGroupExistence(serverItems, skipPeopleGroup);
        Pair<String, String>[] smartStrings = getSmartStrings(skipPeopleGroup[PEOPLE_INDEX], skipPeopleGroup[GROUP_INDEX], hasChatter);
        loadSmartScopeItems(items, serverItems, smartStrings, skipPeopleGroup, getContext());
    }

    protected void checkPeopleGroupExistence(List<AppMenuItem> items, boolean[] skipPeopleGroup) {
        // Flags are set only when the server list contains a People or Groups row; the loop stops
        // once both are found.
        for (AppMenuItem item: items) {
            if (!skipPeopleGroup[PEOPLE_INDEX] && TYPE_PEOPLE.equals(item.type)) {
                skipPeopleGroup[PEOPLE_INDEX] = true;
            } else if (!skipPeopleGroup[GROUP_INDEX] && TYPE_GROUPS.equals(item.type)) {
                skipPeopleGroup[GROUP_INDEX] = true;
            }

            // Once both flags are set, no later item can change them.
            if (skipPeopleGroup[PEOPLE_INDEX] && skipPeopleGroup[GROUP_INDEX]) {
                // Both are there, skip this.
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Pair<String, String>[] getSmartStrings(boolean skipPeople, boolean skipGroups, boolean hasChatter) {
        // Server types are kept in server order and filtered by RecordUtils; the skip flags are
        // not applied here but later in loadSmartScopeItems.
        LOGGER.logp(Level.INFO, TAG, "getSmartStrings", "Getting smart search record types");
        ArrayList<Pair<String, String>> names = new ArrayList<>();

        try {
            SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient();

            if (client != null) {
                // A null client or a null type list leaves the names empty, which leads to the
                // defaults below.
                List<SmartSearchRecordType> smartSearchRecordTypes = client.getSmartSearchTypes();
                if (smartSearchRecordTypes != null) {

                    boolean chatterEnabled = hasChatter;
                    for (SmartSearchRecordType type : smartSearchRecordTypes) {
                        // Uses the hasChatter URI flag to decide which object types may be
                        // searched.
                        boolean isSearchable = RecordUtils.isAllowedSearchableObjectType(getContext(), chatterEnabled, type.type);
                        if (isSearchable) {
                            String labelPlural = RecordUtils.getRecordTypeLabelPluralWithServerLookup(type.type);

                            names.add(new Pair<>(labelPlural, type.type));
                        }
                    }
                }
            }
        } catch (Exception e){
            LOGGER.logp(Level.WARNING, TAG, "getSmartStrings", "Error reading smart scope from server", e);
        }

        // Defaults are used only when the server gave no allowed types, including after an
        // exception.
        if (names.size() == 0) {
            names.addAll(getSmartSearchDefaults(skipPeople, skipGroups, hasChatter));
        }

        // Converting to a raw Pair array is why the unchecked warning is suppressed.
        return names.toArray(new Pair[names.size()]);
    }

    protected List<Pair<String, String>> getSmartSearchDefaults(boolean skipPeople, boolean skipGroups, boolean hasChatter) {
        // Picks the Chatter-on or Chatter-off type list, drops User and CollaborationGroup when
        // dedicated items exist, filters through RecordUtils and sorts by plural label.
        LOGGER.logp(Level.INFO, TAG, "getSmartSearchDefaults", "Building smart search defaults");
        final List<Pair<String, String>> names = new ArrayList<>();
        boolean chatterEnabled = hasChatter;

        List<String> defaultTypes;
        // Chatter-off defaults have five types, Chatter-on has eight.
        if (chatterEnabled){
            defaultTypes = DEFAULT_SMART_TYPES;     
        } else {
            defaultTypes = DEFAULT_SMART_TYPES_CHATTEROFF;
        }
            
        for (String recordTypeName : defaultTypes) {
            // With skipPeople true and Chatter on, User is dropped, leaving at most seven entries.
            if ((skipPeople && "User".equals(recordTypeName)) ||
                    (skipGroups && "CollaborationGroup".equals(recordTypeName))) {
                continue;
            }
            boolean chatterOK = chatterEnabled;
            // Types that RecordUtils does not allow as searchable are left out entirely.
            if (!RecordUtils.isAllowedSearchableObjectType(getContext(), chatterOK, recordTypeName)) {
                continue;
            }
            String labelPlural = RecordUtils.getRecordTypeLabelPluralWithServerLookup(recordTypeName);
            names.add(new Pair<>(labelPlural, recordTypeName));
        }

        // Unlike the server list, defaults are sorted by label, case-sensitively.
        Collections.sort(names, new Comparator<Pair<String, String>>(){
            @Override
            public int compare(Pair<String, String> a, Pair<String, String> b) {
                return a.first.compareTo(b.first);
            }});
        return names;
    }

    private void addSearchItem(List<AppMenuItem> items) {
        // SEARCH behavior keeps this row from being chosen as the first navigation item.
        AppMenuItem item = new AppMenuItem();
        item.behavior = MENU_ITEM_TYPE_SEARCH;
        item.type = TYPE_SEARCH;
        item.label = stageLeftStrings.getSearchSalesforce();
        items.add(item);
    }

    private void addOrgSwitcher(List<AppMenuItem> items) {
        // Only the behavior is set; type and label stay unset.
        AppMenuItem item = new AppMenuItem();
        item.behavior = MENU_ITEM_TYPE_USER;
        items.add(item);
    }

    private void addStandardItemsToBottom(List<AppMenuItem> items) {
        // Divider
        AppMenuItem item = new AppMenuItem();
        // Divider with an empty label separating the middle rows from settings, help and logout.
        item.behavior = MENU_ITEM_TYPE_DIVIDER;
        item.label = "";
        items.add(item);

        // Settings
        AppMenuItem settingsItem = new AppMenuItem();
        // Settings is the first STANDARD row in the fixed-only list, so it becomes the first
        // navigation item when there are no server rows.
        settingsItem.type = TYPE_SETTINGS;
        settingsItem.label = stageLeftStrings.getSettings();
        settingsItem.behavior = MENU_ITEM_TYPE_STANDARD;
        items.add(settingsItem);

        // Help
        AppMenuItem helpItem = new AppMenuItem();
        helpItem.type = TYPE_HELP;
        helpItem.label = stageLeftStrings.getHelp();
        helpItem.behavior = MENU_ITEM_TYPE_STANDARD;
        items.add(helpItem);

        // Logout
        AppMenuItem logoutItem = new AppMenuItem();
        logoutItem.type = TYPE_LOGOUT;
        logoutItem.label = stageLeftStrings.getLogout();
        logoutItem.behavior = MENU_ITEM_TYPE_STANDARD;
        items.add(logoutItem);
    }

    private AppMenuItem buildDividerItem(String label) {
        // Used for the "recent", "apps" and bottom separators; DIVIDER behavior keeps them from
        // being chosen first.
        AppMenuItem appDivider = new AppMenuItem();
        appDivider.behavior = MENU_ITEM_TYPE_DIVIDER;
        appDivider.label = label;
        return appDivider;
    }

    /** Clears the in-memory cached values */
    public synchronized static void clearInMemoryCache() {
        // Drops items and locale; the next query reloads from the database or the server, and the
        // timestamp and saved locale preferences are untouched, so a fresh database cache still
        // counts as valid.
        CACHED_NAV_ITEMS.clear();
    }

    /**
     * Call history is shown only to internal, non-free users on devices that can make calls,
     * when caching and the admin preference are enabled.
     */
    private boolean isCallHistoryEnabled(boolean isExternalUser, boolean isFreeUser) {
        // All five conditions must hold; short-circuiting means the device and preference checks
        // run only for internal, non-free users.
        return !isExternalUser && !isFreeUser
                && canDeviceMakeCalls(getContext())
                && DBOpenHelperProviderInstance.getInstance().isCachingEnabled()
                && com.salesforce.util.CallHistoryUtil.isAdminPreferenceEnabled();
    }

    public static boolean canDeviceMakeCalls(Context context) {
        // Devices whose phone type is PHONE_TYPE_NONE, such as those without a telephony radio,
        // report false.
        boolean isPhone = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
        return isPhone;
    }

    @Override
    public void onTrimMemory(int level) {
    	// Clears the in-memory cache at every trim level; the database cache stays.
    	LOGGER.logp(Level.INFO, TAG, "onTrimMemory", "Trim memory requested.");
    	clearInMemoryCache();
    	super.onTrimMemory(level);
    }
    
    void setStageLeftStrings(@NonNull StageLeftStrings stageLeftStrings){
        // Null is rejected, so stageLeftStrings stays non-null for the builders; this lets code in
        // the same package set labels without going through query.
        if (stageLeftStrings == null){
            throw new IllegalArgumentException();
        }
        this.stageLeftStrings = stageLeftStrings;
    }

    /**
     * An internal exception used for indicating that item load has failed.
     */
    static class ItemLoadFailedException extends Exception {
        /**
         * Checked wrapper carrying the cause; getNavigationItems catches it as the signal to fall
         * back to the caches and defaults.
         */
        ItemLoadFailedException(Throwable t) {
            super(t);
        }
    }
}
