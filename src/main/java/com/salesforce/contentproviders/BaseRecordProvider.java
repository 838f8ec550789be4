/*
 * Serves record data to the app through a read-only content provider. query matches the URI
 * against a fixed table and sends it to one of several paths: global or scoped search, recently
 * viewed records, a single record card, record-type metadata, the searchable-object list, or the
 * new-button flag. Most paths build RecordCardInfo rows and turn them into a cursor through the
 * cache helper, so headers, cards, list views, draft markers, "More" and "SearchFor" rows all
 * share one row class and are told apart by rowtype. Record types come from a describe-global REST
 * call and are written into a scoped database table and into ObjectLabels.typeCache. That table is
 * reread until a stored fetch timestamp is more than thirty minutes old. Recently viewed records
 * and list views are kept in static collections shared by every instance, and ApiException2 or
 * IOException failures in query are broadcast and answered with an empty cursor.
 */
package com.salesforce.contentproviders;

import app.logging.ErrorCodes;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.util.Pair;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import androidx.core.content.ContentProviderCompat;
import com.salesforce.contentproviders.database.SearchableCursor;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.mocha.data.RecordCardInfo;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestResponse;
import com.salesforce.nitro.interfaces.NavMenuItem;
import com.salesforce.salesforceremoteapi.BaseRecordMapHelper;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;

import app.provider.BaseRecordContract;
import app.thread.NamedThreadFactory;
import app.userauth.UserProviderImpl;
import app.userauth.UserAccountData;
import app.rest.RestRequestWrapper;
import search.SearchContext;
import app.cursor.SearchResultCursor;
import app.model.Feed;
import app.log.AppLogger;
import app.text2.StringHelper;
import app.util.StringUtils;
import app.bridge4.NavigationProviderImpl;
import cache.CacheMode;
import metadata.MetadataManagerFactory;
import app.salesforce.RecentRecord;
import app.salesforce.ObjectDescribe;
import app.salesforce.SearchColumn;
import app.salesforce.SearchObjectSpec;
import app.data.DelegatingAppObjectsProvider;
import app.data.UriFactory;
import api.errors.ApiException2;
import json.JsonDates;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import app.bridge.AppInitializer;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.CacheContentProvider;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.SqlDbUtils;
import app.data.NetworkErrorBroadcaster;
import app.data.ObjectLabels;
import app.data.ClientProviderDelegate;
import app.data.ScopedDBOperationsHelper;

import app.di9.ServiceLocator;

/**
 * Only query returns data; insert, update, delete and getType check for an attached context and
 * then return null or 0, so callers cannot change anything through this provider.
 */
public class BaseRecordProvider extends CacheContentProvider {
    static {
        // Static blocks and static field initializers run in source order when the class loads, so
        // this call happens before the matcher, the shared collections and the excluded set below
        // are built.
        AppInitializer.ensureInitialized();
    }

    private static final String EMPTY_STRING = "";

    /* URI match codes */
    private static final int DETAIL_URI = 1;
    /**
     * Each code must equal the number passed to addURI for its path in the matcher block below.
     * That block uses bare numbers for every path except SEARCHABLE_OBJECTS, so changing a
     * constant here also means changing the literal there.
     */
    private static final int RECORD_RECENTLY_VIEWED = 2;
    private static final int RECORD_SEARCH = 3;
    private static final int RECORD_TYPES = 4;
    private static final int RECORD_FETCH = 5;
    private static final int LIST_ITEM_NEW_URI = 7;
    private static final int RECORD_RECENTLY_VIEWED_BY_TYPE = 10;
    private static final int PREDEFINED_SEARCH = 11;
    private static final int SEARCHABLE_OBJECTS = 12;

    /**
     * Shared Jackson mapper, used to parse the json column of each list-view row in
     * queryMruRecords.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Maps an object type name, or the sentinel "isGlobalSearch" for global queries, to the
     * recently viewed records last loaded for it. Writers lock the map in cacheRecentObjects. The
     * values are copy-on-write lists, so readers can iterate them without the lock while a reload
     * replaces them.
     */
    public static final HashMap<String, CopyOnWriteArrayList<RecentRecord>> recentObjectsByType = new HashMap<String, CopyOnWriteArrayList<RecentRecord>>();
    /**
     * List views for whichever object type was queried last, capped at
     * MAX_RECENTLY_VIEWED_RESULTS. It is shared by all types and all instances, so each refill
     * clears it under its own monitor first.
     */
    public static final CopyOnWriteArrayList<RecentRecord> recentRecords = new CopyOnWriteArrayList<RecentRecord>();
    public static final UriMatcher uriMatcher;
    /**
     * Default column set for the record-type cursor when a RECORD_FETCH caller passes a null
     * projection.
     */
    public static final String[] recordTypeColumns = {"_id", "name", "keyPrefix", "labelPlural", "isSmartSearch", "isFeedEnabled", "layoutable", "searchable", "createable"};
    /**
     * Object types listed here make isNewButtonVisible return false before any metadata lookup is
     * made.
     */
    public static final HashSet<String> excludedEntities;
    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1, new NamedThreadFactory("chatter-records"));
    /**
     * Static, so once getNavigationProvider creates it, every provider instance reuses the same
     * navigation source.
     */
    public static NavigationProvider navigationProvider = null;
    /**
     * Both fields stay null until onCreate runs; query reads the account manager and fetch paths
     * read this helper.
     */
    public ScopedDBOperationsHelper scopedDBOperationsHelper = null;
    public UserProviderImpl salesforceAccountManager = null;
    /**
     * Cap applied while reading list-view rows; with a value of 4, the fifth row in the cursor is
     * never parsed.
     */
    private static final int MAX_RECENTLY_VIEWED_RESULTS = 4;

    /* Entity types that never show a new-record button */
    static {
        // The double-brace initializer fills the set once at class load, and nothing in this class
        // adds to or removes from it afterwards.
        excludedEntities = new HashSet<String>() {
            {
                add("User");
                add("ListEmail");
                add("SocialPersona");
            }
        };
    }

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "detail/*", 1);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "recentlyViewed", 2);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "recentlyViewed/*", 10);
        // For search/Account/acme, path segment 1 is "Account" and the last segment "acme" is the
        // search term; segment 0 is the literal "search".
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "search/*/*", 3);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "predefSearch", 11);
        // For search/Account/Contact/acme there are four segments, so query joins segments 1 and 2
        // into the entity list "Account,Contact" and still uses the last segment as the term.
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "search/*/*/*", 3);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "fetch", 5);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "types", 4);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "isNewButtonVisible/*", 7);
        uriMatcher.addURI(BaseRecordContract.AUTHORITY, "searchableObjects", SEARCHABLE_OBJECTS);
    }

    @Override
    public final boolean onCreate() {
        // Always reports success. The only work is picking up the shared scoped-database helper
        // and creating the account manager that query uses to find the current user.
        boolean success = false;
        this.scopedDBOperationsHelper = ScopedDBOperationsHelper.getInstance();

        this.salesforceAccountManager = new UserProviderImpl();
        success = true;

        return success;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // requireContext throws IllegalStateException when the provider is not attached to a
        // context; otherwise no rows are deleted and 0 is returned.
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#getType(android.net.Uri)
     */
    @Override
    public final String getType(Uri uri) {
        // No MIME type is reported for any URI, after the same context check as delete.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored, and null is returned as the inserted URI.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every query first needs an attached context and a current user account; the record paths
        // below all depend on them.
        ContentProviderCompat.requireContext(this);
        UserAccountData currentUserAccount = this.salesforceAccountManager.getCurrentUserAccount(true);
        Context context = getContext();

        AppLogger.logDebug("Start querying");
        // Without a signed-in user there is nothing to read, so the caller gets an empty cursor
        // that still has the requested columns, or none when the projection is null.
        if (currentUserAccount == null) {
            AppLogger.logWarning("User is null, can't make network call or read scoped DB. Returning.");
            String[] tmp = (projection == null) ? new String[0] : projection;
            return new MatrixCursor(tmp);
        }
        try {
            // A metadata manager is created for each query, tied to the current user and
            // community; the MRU and new-button paths read object layouts and types through it.
            MetadataManagerInterface manager = MetadataManagerFactory.create(currentUserAccount, DelegatingAppObjectsProvider.INSTANCE.getCommunityId());
            int code = uriMatcher.match(uri);
            // MalformedURLException is an IOException, so an unmatched URI is caught at the bottom
            // of this method, broadcast as a network error and answered with an empty cursor.
            if (code == UriMatcher.NO_MATCH) {
                throw new MalformedURLException("Unknown request [" + uri.toString() + "]");
            }
            // "isGlobalSearch" acts as a sentinel type meaning "all types". Only
            // recentlyViewed/<type> replaces it, and other paths that need a type read their own
            // last segment later.
            String typeFilter = "isGlobalSearch";
            if (code == RECORD_RECENTLY_VIEWED_BY_TYPE) {
                typeFilter = uri.getLastPathSegment();
            }
            if (typeFilter == null) {
                typeFilter = "isGlobalSearch";
            }

            switch (uriMatcher.match(uri)) {
                case RECORD_SEARCH: {
                    // groupPluralResId is required. Integer.parseInt throws NumberFormatException
                    // if the parameter is missing or not a number, and the catch below does not
                    // handle that exception.
                    int groupPluralResId = Integer.parseInt(uri.getQueryParameter("groupPluralResId"));
                    boolean isGlobalSearch = uri.getBooleanQueryParameter("isGlobalSearch", false);

                    // Global search shows 3 results per type and scoped search shows 50. One more
                    // is requested, as the loop below stops at searchCount.
                    int searchCount = (isGlobalSearch) ? 3 : 50;
                    ConnectRemoteClient salesforceRemoteClient = ClientProviderDelegate.instance.peekSalesforceRemoteClient(context);
                    if (salesforceRemoteClient == null) {
                        AppLogger.logDebug("SalesforceRemoteClient is null, returning no results");
                        // Without a remote client no search can run, so the result is an empty
                        // cursor rather than an error broadcast.
                        return (projection == null) ? new MatrixCursor(new String[0]) : new MatrixCursor(projection);
                    }
                    String entityList = uri.getPathSegments().get(1);
                    if (uri.getPathSegments().size() > 3) {
                        entityList += "," + uri.getPathSegments().get(2);
                    }

                    new SearchContext();
                    // The request asks for searchCount + 1 items; for a global search that is 4,
                    // and the fourth item of each type is dropped in the loop.
                    List<Feed> searchList = salesforceRemoteClient.getSearchResults(searchCount + 1, uri.getLastPathSegment(), entityList);
                    if (searchList == null || searchList.size() == 0) {
                        AppLogger.logDebug("Search returned no results");

                        // Creating matrixcursor custom so will always have either zero or some items
                        return (projection == null) ? new MatrixCursor(new String[0]) : new MatrixCursor(projection);
                    }

                    // Only the first feed's item list is checked for null here; later feeds with a
                    // null or empty list are skipped inside the loop.
                    LinkedList<Map<String, Object>> itemList = searchList.get(0).items;
                    if (itemList == null) {
                        AppLogger.logDebug("Search returned no results");
                        return (projection == null) ? new MatrixCursor(new String[0]) : new MatrixCursor(projection);
                    }
                    int length = itemList.size();
                    List<RecordCardInfo> retList = new ArrayList<RecordCardInfo>(length);
                    // Holds user, file and group cards until the header decision for the current
                    // item is made, so a new type's header row always lands in retList before its
                    // first special card.
                    List<RecordCardInfo> userList = new ArrayList<RecordCardInfo>(searchCount);

                    String CURSOR_TYPE = "Search";
                    String entityTitle = "";
                    // Position of a card within its type section, starting at 1; it is reset to 1
                    // whenever a header row is added.
                    int recordListPosition = 1;

                    // Navigation items keyed by API type name. A header row is produced only for
                    // types found in this map.
                    HashMap<String, ? extends NavMenuItem> navigationItems = getNavigationProvider().flattenedNavigationItems();
                    for (Feed omnibarResult : searchList) {
                        // count restarts for each feed, so the searchCount limit applies per type
                        // and not to the whole result.
                        int count = 0;
                        LinkedList<Map<String, Object>> omnibarResultList = omnibarResult.items;
                        if (omnibarResultList != null && omnibarResultList.size() > 0) {
                            for (Map<String, Object> resultMap : omnibarResultList) {
                                count++;
                                // One more result than shown is loaded; the extra one is discarded
                                if (count > searchCount)
                                    break;

                                RecordCardInfo info = new RecordCardInfo();
                                info.rowtype = CURSOR_TYPE;

                                // The display name falls back from Name to Title to CaseNumber,
                                // and later to the second entry field, while it is still blank.
                                info.name = (String) resultMap.get("Name");
                                if (StringHelper.isBlank(info.name)) {
                                    info.name = (String) resultMap.get("Title");
                                    if (StringHelper.isBlank(info.name)) {
                                        info.name = (String) resultMap.get("CaseNumber");
                                    }
                                }

                                // Unescape HTML in returned names
                                String sName = info.name;
                                if (sName != null) {
                                    // Html.fromHtml decodes markup and entities in the returned
                                    // name, so a name such as "A &amp; B" is shown as "A & B".
                                    Spanned sName2 = Html.fromHtml(sName);
                                    if (sName2 != null) {
                                        info.name = sName2.toString();
                                    }
                                }
                                info.id = (String) resultMap.get("Id");
                                // The feed id is the object type name of every item in this feed;
                                // the special-card checks below compare against it.
                                info.entityName = omnibarResult.getId();

                                // For field1-5
                                Set<String> entrySet = omnibarResult.getEntries().keySet();
                                Iterator<String> iterator = entrySet.iterator();

                                // add values for fields; the first entry is skipped
                                int fVal = -1;
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // String.valueOf turns a missing or null value into the text
                                    // "null" before it is shown.
                                    String val = String.valueOf(resultMap.get(key));
                                    try {
                                        // Values that parse as dates are shown as a long date with
                                        // a short time. formatDateTime returns null when parsing
                                        // throws, so val can become null here.
                                        val = formatDateTime(val);
                                    } catch (IllegalArgumentException e) {
                                        AppLogger.logErrorWithCause("Converting datetime failed.", e);
                                    }

                                    switch (fVal++) {
                                        case 0:
                                            // use this value as a name if none was provided
                                            if (StringHelper.isBlank(info.name)) {
                                                info.name = val;
                                            }

                                            break;
                                        case 1:
                                            // The entries map gives the column label for each key:
                                            // the label becomes the field name, and the value from
                                            // the result row becomes the field value.
                                            info.fieldName1 = (String) omnibarResult.getEntries()
                                                    .get(key);
                                            info.fieldValue1 = val;
                                            break;
                                        case 2:
                                            info.fieldName2 = (String) omnibarResult.getEntries()
                                                    .get(key);
                                            info.fieldValue2 = val;
                                            break;
                                        case 3:
                                            info.fieldName3 = (String) omnibarResult.getEntries()
                                                    .get(key);
                                            info.fieldValue3 = val;
                                            break;
                                        case 4:
                                            info.fieldName4 = (String) omnibarResult.getEntries()
                                                    .get(key);
                                            info.fieldValue4 = val;
                                            break;
                                        case 5:
                                            info.fieldName5 = (String) omnibarResult.getEntries()
                                                    .get(key);
                                            info.fieldValue5 = val;
                                            break;
                                    }
                                }
                                // display the user card accordingly
                                if (info.entityName.equals("User")) {
                                    // User cards replace the generic fields: field 1 becomes the
                                    // job title and the photo URL is attached.
                                    info.fieldValue1 = (String) resultMap.get("Title");
                                    info.photoUrl = (String) resultMap.get("SmallPhotoUrl");
                                    // Any UserType other than "Standard", including a missing one,
                                    // marks the user as external.
                                    info.isExternal = !"Standard".equals(resultMap.get("UserType"));
                                    info.rowtype = "User";
                                    info.record_list_position = recordListPosition++;
                                    userList.add(info);
                                }
                                // display the file card accordingly
                                else if (info.entityName.equals("ContentVersion") || info.entityName.equals(
                                        "ContentDocument")) {
                                    if ("ContentVersion".equals(info.entityName)) {
                                        // For ContentVersion results the card id becomes the
                                        // ContentDocumentId, so the card points at the document
                                        // rather than the version.
                                        info.id = (String) resultMap.get(CONTENT_DOCUMENT_ID);
                                    }

                                    if (StringHelper.isBlank(info.name)) {
                                        info.name = (String) resultMap.get("Title");
                                    }

                                    String owner = (String) resultMap.get(OWNER$NAME);
                                    info.fieldValue1 = owner;

                                    String date = (String) resultMap.get("LastModifiedDate");
                                    info.fieldValue2 = date;

                                    if (date != null) {
                                        // format ISO format to locale format
                                        try {
                                            // The ISO LastModifiedDate is shown as a medium date
                                            // without time. If parsing throws, the raw string set
                                            // just above stays in field 2.
                                            Date d = ServiceLocator.get().dateUtil().parse(info.fieldValue2);
                                            if (d != null) {
                                                info.fieldValue2 = DateFormat.getDateInstance(DateFormat.MEDIUM).format(d);
                                            }
                                        } catch (ParseException e) {
                                            AppLogger.logDebug("ParseException in fieldValue2");
                                        }
                                    }

                                    info.fieldValue3 = (String) resultMap.get("FileType");
                                    info.rowtype = "File";
                                    info.record_list_position = recordListPosition++;
                                    userList.add(info);
                                }

                                // display the date accordingly
                                if (info.entityName.equals("ContentNote")) {
                                    // format ISO format to locale format
                                    String date = (String) resultMap.get("LastModifiedDate");
                                    // ContentNote cards are not buffered; field 1 gets the
                                    // formatted date-time, which is null when the date is missing
                                    // or does not parse.
                                    info.fieldValue1 = formatDateTime(date);
                                }
                                // display the group card accordingly
                                if (info.entityName.equals("CollaborationGroup")) {
                                    // MemberCount must come back as an Integer; the cast throws
                                    // ClassCastException for any other numeric type.
                                    Object[] pluralArgs = {(Integer) resultMap.get(GROUP_COLUMN_MEMBER_COUNT)};

                                    // getQuantityString picks the plural form for the member
                                    // count, and String.format fills it in with the same count.
                                    // With 1 member the resource's singular form is used.
                                    info.fieldValue1 = String.format(getContext().getResources().getQuantityString(groupPluralResId, (Integer) pluralArgs[0]), pluralArgs);
                                    info.photoUrl = (String) resultMap.get("SmallPhotoUrl");
                                    info.isExternal = "true".equals(resultMap.get(CanHaveGuests));
                                    info.rowtype = "Group";
                                    info.record_list_position = recordListPosition++;
                                    userList.add(info);
                                }

                                // Add a header row whenever the entity type changes
                                if (!entityTitle.equals(info.entityName)
                                        && navigationItems.containsKey(info.entityName)) {
                                    // A header is added only when the type changes and the
                                    // navigation map knows it. Cards of a type missing from that
                                    // map are listed with no header.
                                    NavMenuItem item = navigationItems.get(info.entityName);
                                    String title = item.getLabel();
                                    entityTitle = info.entityName;
                                    // The header count is the size of this feed's returned item
                                    // list, not the number of cards shown; scoped searches show it
                                    // and global searches leave it out.
                                    int count2 = omnibarResultList.size();
                                    RecordCardInfo header = new RecordCardInfo();
                                    header.rowtype = "Header";
                                    header.name = title;
                                    header.entityName = entityTitle;
                                    if (!isGlobalSearch) {
                                        header.fieldValue1 = String.valueOf(count2);
                                    }
                                    retList.add(header);
                                    // Renumbers the cards buffered before this header so that they
                                    // run 1, 2, ... under it.
                                    recordListPosition = 1;
                                    for (RecordCardInfo card : userList) {
                                        card.record_list_position = recordListPosition++;
                                    }
                                }
                                // user, file and group cards are collected separately and added here
                                if (userList.size() > 0) {
                                    // Special cards are flushed into retList here, after any
                                    // header. A generic card is added directly only when nothing
                                    // is buffered, so each result is added once.
                                    retList.addAll(userList);
                                    userList.clear();
                                } else if (userList.size() == 0) {
                                    info.record_list_position = recordListPosition++;
                                    retList.add(info);
                                }
                            }
                        }
                        // In global search each non-empty feed gets a trailing More card. It is
                        // labelled with entityTitle, the type of the last header added.
                        if (omnibarResultList != null && omnibarResultList.size() >= 1 && isGlobalSearch) {
                            // add MORE card
                            retList.add(createMoreCard(entityTitle));
                        }
                    }

                    // The cache helper turns the card list into a cursor with the caller's
                    // projection; cards, headers and More rows all go into this one cursor in list
                    // order.
                    MatrixCursor searchCursor = getCacheHelper().toBundleCursor(projection, retList);

                    AppLogger.logDebug("Search result count " + searchCursor.getCount());
                    return searchCursor;
                }
                case LIST_ITEM_NEW_URI: {
                    // The last path segment of isNewButtonVisible/<type> is the object type to
                    // check.
                    typeFilter = uri.getLastPathSegment();
                    MatrixCursor matrixCursor = new MatrixCursor(new String[]{"isButtonVisible"});
                    // The answer is a single-row, single-column cursor holding 1 when the button
                    // is visible and 0 when it is not.
                    matrixCursor.addRow(new Integer[]{(isNewButtonVisible(manager, typeFilter)) ? 1 : 0});
                    return matrixCursor;
                }
                case DETAIL_URI: {
                    // The last path segment of detail/<id> is the record id sent to the records
                    // endpoint.
                    typeFilter = uri.getLastPathSegment();
                    ClientProviderDelegate clientProvider = ClientProviderDelegate.instance;
                    ConnectRemoteClient salesforceRemoteClient = clientProvider.peekSalesforceRemoteClient(context);
                    if (salesforceRemoteClient != null) {
                        ArrayList<RecordCardInfo> retList = fetchRecordCard(typeFilter, salesforceRemoteClient);
                        return getCacheHelper().toBundleCursor(projection, retList);
                    }
                    // Without a remote client this path returns null rather than an empty cursor,
                    // so callers must handle a null cursor here.
                    return null;
                }

                case RECORD_RECENTLY_VIEWED:
                case RECORD_RECENTLY_VIEWED_BY_TYPE: {
                    // The same groupPluralResId requirement as search applies. Only the string
                    // "true", ignoring case, turns on custom list views.
                    int groupPluralResId2 = Integer.parseInt(uri.getQueryParameter("groupPluralResId"));
                    boolean showListViews = Boolean.parseBoolean(
                            uri.getQueryParameter("showCustomListView"));
                    boolean includeDrafts = hasQueryFlag(uri, "offlineDrafts");

                    AppLogger.logDebug("Querying RECENTLY_VIEWED_RECORDS for type " + typeFilter + " matching " + selection);
                    // typeFilter is either the type from recentlyViewed/<type> or the global
                    // sentinel, and selection is used as the search term.
                    ArrayList<RecordCardInfo> retList = queryMruRecords(manager, uri, selection, typeFilter, groupPluralResId2, showListViews,
                            includeDrafts);
                    return getCacheHelper().toBundleCursor(projection, retList);
                }
                case RECORD_TYPES:
                    try {
                        // RECORD_TYPES never calls the network; it only reads the locally stored
                        // table. A SQLException leads to the break and the empty cursor at the
                        // end.
                        return queryLocalRecords(uri);
                    } catch (SQLException sqle) {
                        AppLogger.logWarningWithCause("", sqle);
                    }
                    break;
                case RECORD_FETCH: {
                    // The local table is used only while the last fetch is recent and the
                    // in-memory type cache exists. Otherwise the server is called and the table is
                    // rewritten.
                    boolean shouldFetchFromServer = shouldFetchRecordTypes();
                    if (!shouldFetchFromServer && (ObjectLabels.typeCache != null)) {
                        // Use the local copy while the preference data is not stale
                        return queryLocalRecords(uri);
                    }

                    TreeSet<RecordType> recordTypes = fetchRecordTypes(getContext(), this.scopedDBOperationsHelper);

                    if (recordTypes != null) {
                        // A null projection falls back to recordTypeColumns so the cursor still
                        // has named columns.
                        if (projection == null) {
                            return getCacheHelper().toBundleCursor(recordTypeColumns, recordTypes);
                        }
                        return getCacheHelper().toBundleCursor(projection, recordTypes);
                    }
                    // fetchRecordTypes returns null when no REST client is cached or the JSON
                    // cannot be parsed, and this path then passes null to the caller.
                    return null;
                }

                case PREDEFINED_SEARCH:
                    // The remote client may be null; predefinedSearch answers with an empty
                    // SearchResultCursor in that case.
                    return predefinedSearch(uri, ClientProviderDelegate.instance.peekSalesforceRemoteClient(context));
                case SEARCHABLE_OBJECTS: {
                    // The searchable record types as (plural label, type name) pairs, for the
                    // navigation's search overflow; the wrapped cursor holds no rows of its own.
                    TreeSet<RecordType> recordTypes = fetchRecordTypes(getContext(), this.scopedDBOperationsHelper);
                    List<Pair<String, String>> searchable = new ArrayList<>();
                    if (recordTypes != null) {
                        for (RecordType type : recordTypes) {
                            if (type.searchable) {
                                searchable.add(new Pair<>(type.labelPlural, type.name));
                            }
                        }
                    }
                    SearchableCursor cursor = new SearchableCursor(new MatrixCursor((projection == null) ? new String[0] : projection));
                    cursor.setSearchableObjects(searchable.toArray(new Pair[0]));
                    return cursor;
                }
                // Reached only if a code registered in the matcher has no case here;
                // InvalidParameterException is not caught below.
                default:
                    AppLogger.logWarning("Unknown URI type " + uri.toString());
                    throw new InvalidParameterException("Unknown uri type " + uri.toString());
            }
        } catch (ApiException2 | IOException e) {
            // Network and API failures from any path are sent as a local broadcast tagged with
            // this provider's name, instead of being thrown to the caller.
            NetworkErrorBroadcaster.broadcastError(getCacheHelper().getLocalBroadcastManager(context), "BaseRecordProvider", e);
        }
        // Reached after a caught failure or the RECORD_TYPES break. The caller gets an empty
        // cursor with its requested columns.
        String[] tmp = (projection == null) ? new String[0] : projection;
        return new MatrixCursor(tmp);
    }

    /**
     * No network, just pull the record types from the local cache
     *
     * @param uri
     * 		the uri used to retrieve the local record types
     */
    public final Cursor queryLocalRecords(Uri uri) {
        String tableName = RecordType.DB_TABLE_NAME;
        // The readable database belongs to the current community and user account; the helper's
        // OrReset variant is used to open it.
        SQLiteDatabase db = this.scopedDBOperationsHelper.getReadableDatabaseOrReset(getContext(), getCacheHelper().getCommunityId(), getCacheHelper().getUserAccount());
        // The whole record-type table is returned, with no selection or ordering passed.
        return SqlDbUtils.query(uri, false, tableName, null, null, null, null, db);
    }

    /**
     * Clears the record types kept for the account, as the feed and comment providers clear
     * theirs when the in-memory tables are let go.
     */
    public static void emptyTables(Context context, com.salesforce.androidsdk.accounts.UserAccount account, String communityId) {
        // Only the record-type table is emptied, and only for the given account and community.
        com.salesforce.contentproviders.ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, RecordType.DB_TABLE_NAME);
    }

    /**
     * Fetch the types from the server and cache the data locally
     *
     * @return the record types fetched from the server, or null if they could not be fetched
     */
    public static TreeSet<RecordType> fetchRecordTypes(Context context, ScopedDBOperationsHelper scopedDBOperationsHelper) {
        // The result stays null unless the REST call and parsing succeed, so callers treat null as
        // "could not fetch".
        TreeSet<RecordType> recordTypes = null;
        ClientProviderDelegate clientProvider = ClientProviderDelegate.instance;
        RestClient restClient = clientProvider.getCachedRestClient();
        UserAccountData userAccountData = DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
        String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();

        if (restClient != null) {
            try {
                // Sends the describe-global request with the newer API version first; if the
                // response is not a success, it is sent once more with the older version.
                RestRequestWrapper request = RestRequestWrapper.describeGlobal("v47.0");

                AppLogger.logDebug("Sending request: " + request);
                RestResponse response = restClient.sendSync(request);
                AppLogger.logDebug("Response asBytes() length: " + response.asBytes().length);

                if (!response.isSuccess()) {
                    // Retry with the previous API version
                    request = RestRequestWrapper.describeGlobal("v46.0");
                    AppLogger.logDebug("Request failed. Resending request with fallback API version: " + request);
                    response = restClient.sendSync(request);
                }

                JSONObject jsonObj = response.asJSONObject();
                // The body must contain an "sobjects" array; if it is missing, getJSONArray throws
                // JSONException before the transaction starts.
                JSONArray data = jsonObj.getJSONArray("sobjects");

                int count = data.length();
                scopedDBOperationsHelper.beginTransaction(context, communityId, userAccountData);
                try {
                    // Every stored type is removed first, so after a successful fetch the table
                    // holds exactly the types in this response.
                    scopedDBOperationsHelper.execSQL("delete from " + RecordType.DB_TABLE_NAME, null, context, userAccountData, communityId);

                    Comparator<RecordType> recordTypeComparator = new RecordTypeComparator();
                    recordTypes = new TreeSet<RecordType>(recordTypeComparator);
                    if (count > 0) {
                        // typeCache is cleared only when the response lists at least one type, so
                        // an empty response keeps the labels already in memory.
                        ObjectLabels.typeCache.clear();
                    }
                    for (int i = 0; i < count; i++) {
                        JSONObject recordTypeObject = data.getJSONObject(i);
                        RecordType type = parseRecordType(recordTypeObject);
                        // The set is ordered by name through RecordTypeComparator. A second type
                        // whose name is already in the set is not added, while typeCache.put keeps
                        // the last one seen.
                        recordTypes.add(type);
                        ObjectLabels.typeCache.put(type.name, type);
                    }

                    AppLogger.logDebug("Fetched record types " + ObjectLabels.typeCache.size());
                    for (RecordType type : recordTypes) {
                        String table = RecordType.DB_TABLE_NAME;

                        Map<String, Object> map = type.getContentValues();
                        // The database is opened again for each type; when it is null the insert
                        // is skipped, but the type is still returned and cached.
                        SQLiteDatabase db = scopedDBOperationsHelper.getWritableDatabaseOrReset(context, communityId, userAccountData);

                        String nullColumnHack = "ERROR";
                        if (db != null) {
                            if (SqlDbUtils.isDatabaseUsable(db, true)) {
                                // insertOrThrow throws SQLException when an insert fails; that
                                // exception is not a JSONException, so it leaves this method after
                                // the finally block runs.
                                db.insertOrThrow(table, nullColumnHack, SqlDbUtils.toContentValues(map, type));
                            } else {
                                SqlDbUtils.logger.logp(Level.SEVERE, SqlDbUtils.logTag, "insertOrThrow", "db was null");
                            }
                        }
                    }

                    // The fetch timestamp is written only when types were returned, so an empty
                    // response leaves the cache stale and the next RECORD_FETCH tries again.
                    if (count > 0) {
                        DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;

                        SharedPreferences preferences = appObjectsProvider.getCommunitySharedPreferences(context, RECORD_FETCH_PREFERENCES, appObjectsProvider.getUserAccount(), appObjectsProvider.getCommunityId());
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong(RECORD_FETCH_TIMESTAMP, System.currentTimeMillis());
                            editor.apply();
                        }

                    }
                    scopedDBOperationsHelper.setTransactionSuccessful(context, communityId, userAccountData);
                } finally {
                    scopedDBOperationsHelper.endTransaction(context, communityId, userAccountData);

                    AppLogger.logDebug("Finished inserting record types");
                }
                return recordTypes;

            } catch (JSONException e) {
                AppLogger.logErrorWithCause("Error while trying to parse and store Record types", e);
            }
        }
        return null;
    }

    /**
     * Preferences file, scoped per community and account, that holds the last record-type fetch
     * time.
     */
    private static final String RECORD_FETCH_PREFERENCES = "com.salesforce.recordFetchPrefs";
    private static final String RECORD_FETCH_TIMESTAMP = "lastFetchTime";

    /**
     * Check if we need to go make a new request, or use what we have stored locally
     *
     * @return true if we need go to the server for record types, false otherwise
     */
    public final boolean shouldFetchRecordTypes() {

        // Defaults to fetching when there are no preferences for the current account and
        // community.
        boolean shouldFetchRecords = true;

        Context context = getContext();
        DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        SharedPreferences preferences = appObjectsProvider.getCommunitySharedPreferences(context, RECORD_FETCH_PREFERENCES, appObjectsProvider.getUserAccount(), appObjectsProvider.getCommunityId());
        if (preferences != null) {
            long lastFetch = preferences.getLong(RECORD_FETCH_TIMESTAMP, 0L);
            // 30 × 60 × 1000 = 1,800,000 ms. A fetch made 31 minutes ago is stale, and a timestamp
            // of 0 set by resetRecordPrefs is always stale.
            long cacheTimeout = 30 * 60 * 1000L;
            boolean isStale = (System.currentTimeMillis() - lastFetch) > cacheTimeout;
            boolean isEnabled = appObjectsProvider.isStoreDataOnDeviceEnabled();
            // When storing data on the device is disabled, types are fetched every time, however
            // recent the last fetch is.
            shouldFetchRecords = isStale || !isEnabled;
        }
        return shouldFetchRecords;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider #
     * update(android.net.Uri,
     * android.content.ContentValues,
     * java.lang.String,
     * java.lang.String[])
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No rows are updated and 0 is returned, after the context check.
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /**
     * Attempt to retrieve recently viewed records matching search terms, using
     * the given metadata manager.
     *
     * @param manager
     * 		the metadata manager to use
     * @param selection
     * 		search string to match results against
     * @param objectName
     * 		name of the type to load records for
     *
     * @return a list of {@link com.salesforce.mocha.data.RecordCardInfo} items representing the result records
     */
    public final ArrayList<RecordCardInfo> queryMruRecords(MetadataManagerInterface manager, Uri uri, String selection, String objectName,
            int groupPluralResId, boolean showListViews, boolean includeOfflineDrafts) throws IOException {
        // MRU rows are built here. For a scoped query they are appended at the end to
        // recentWithListViews, which holds draft and list-view rows, and that combined list is
        // returned instead.
        ArrayList<RecordCardInfo> mostRecentlyViewedRecords = new ArrayList<RecordCardInfo>();

        // The global sentinel turns off list views and layout columns and turns on navigation
        // header rows for a search term.
        boolean isGlobalSearch = "isGlobalSearch".equals(objectName);
        // A blank selection means a plain MRU listing of up to 50 rows with a forced reload of
        // recents; a search term caps matches at 10 and reuses cached recents when there are any.
        boolean isMruLimitChecked = StringHelper.isBlank(selection);
        int mruLimit = isMruLimitChecked ? 50 : 10;

        // The getCached flag selects the cache-only mode below, is passed on to the list-view URI,
        // and enables the search-only early return.
        boolean forceNetwork = hasQueryFlag(uri, "getCached");

        boolean fetchAllRecords = shouldRefreshCache(uri);
        final boolean retrieveMruWithoutPartners = hasQueryFlag(uri, "atMention");

        // mruSubtitle receives the column label and then the value. It is used only when the
        // layout has a second column, and String.format throws if it is null in that case.
        String subtitleFormat = uri.getQueryParameter("mruSubtitle");
        String emptyMruMessage = uri.getQueryParameter("emptyMruMessage");

        boolean cachingEnabled;
        ArrayList<ObjectDescribe> typesToCache = new ArrayList<ObjectDescribe>();
        ObjectDescribe objectType;
        // Global queries use a null object type, so the layout check below looks up the layout for
        // null.
        objectType = isGlobalSearch ? null : new ObjectDescribe(objectName);

        /**
         * Logic for deciding use of cache
         */
        CacheMode cacheMode = CacheMode.ReloadAndReturnCacheOnFailure;
        // With caching off, the cache is ignored. With the getCached flag or no network, only
        // cached data is read. Otherwise the data is reloaded and the cache is used only if the
        // reload fails.
        cachingEnabled = DelegatingDBOpenHelperProvider.getInstance().isCachingEnabled();
        if (!cachingEnabled) {
            cacheMode = CacheMode.IgnoreCacheData;
        } else if (forceNetwork || !getCacheHelper().isNetworkAvailable()) {
            cacheMode = CacheMode.ReturnCacheDataDontReload;
        }

        try {
            // The layout is reloaded when none is cached or when caching is off, so with caching
            // disabled it is fetched on every query.
            if (manager.cachedObjectLayout(objectType) == null || cacheMode == CacheMode.IgnoreCacheData) {
                typesToCache.add(objectType);
                manager.loadObjectTypesLayout(typesToCache, cacheMode, 604800000L);
            }

            List<RecentRecord> unfilteredRecentRecords = recentObjectsByType.get(objectName);
            // Recents are reloaded when the type has none cached or when there is no search term;
            // a filtered search reuses what is cached.
            if (unfilteredRecentRecords == null || unfilteredRecentRecords.isEmpty() || isMruLimitChecked) {
                loadRecentSafely(manager, objectName, mruLimit, cacheMode);
                // With a search term and nothing cached, return only the search row
                if (forceNetwork && !isMruLimitChecked && recentObjectsByType.size() == 0) {
                    RecordCardInfo searchBar = new RecordCardInfo();
                    searchBar.rowtype = "SearchFor";
                    searchBar.name = selection;
                    mostRecentlyViewedRecords.add(searchBar);
                    return mostRecentlyViewedRecords;
                }
            }

            // Reload list views when none are cached or no search term is given
            if (showListViews && (recentRecords.isEmpty() || TextUtils.isEmpty(selection))) {
                if (!"isGlobalSearch".equals(objectName)) {
                    Uri uriListViewsLight = UriFactory.allListViewsUri(objectName, forceNetwork, fetchAllRecords);
                    Cursor cursor = null;
                    // recentRecords is static and shared by all queries, so it is cleared and
                    // refilled under its lock to keep two refills from mixing their rows.
                    synchronized (recentRecords) {
                        try {
                            recentRecords.clear();
                            cursor = getContext().getContentResolver().query(uriListViewsLight, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    // readTree throws a JSON processing exception, which is an
                                    // IOException, on bad JSON. The exception leaves this method
                                    // and is broadcast by query.
                                    JsonNode jsonValue = objectMapper.readTree(cursor.getString(cursor.getColumnIndex("json")));
                                    RecentRecord recentRecord = new RecentRecord(jsonValue);
                                    recentRecords.add(recentRecord);

                                    // Only show at most the 4 most recent records.
                                    if (recentRecords.size() >= MAX_RECENTLY_VIEWED_RESULTS) {
                                        break;
                                    }
                                } while (cursor.moveToNext());
                            }
                        } finally {
                            // The cursor is closed on every exit from the try block, including the
                            // break at the cap and a parse failure.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                } else {
                    // Global queries have no list views, so the shared list is emptied and no
                    // stale views from another type remain.
                    synchronized (recentRecords) {
                        recentRecords.clear();
                    }
                }
            }
            // The manager filters the cached recents for this type by the selection; a null result
            // is replaced by an empty list so the loop below runs zero times.
            List<RecentRecord> filteredRecents = manager.getFilteredRecentObjects(selection, recentObjectsByType.get(objectName));
            if (filteredRecents == null) {
                filteredRecents = new ArrayList<RecentRecord>();
            }

            HashMap<String, ? extends NavMenuItem> navigationItems = getNavigationProvider().flattenedNavigationItems();
            // Global search with a term adds up to three header rows for navigation items whose
            // labels match, placed before the MRU rows.
            if (!isMruLimitChecked && isGlobalSearch && navigationItems != null) {
                ArrayList<NavMenuItem> matches = filterNavItems(selection, navigationItems.values());
                for (NavMenuItem entry : matches) {
                    String objType = entry.getApiName();
                    String header = entry.getLabel();
                    RecordCardInfo info = new RecordCardInfo();
                    info.rowtype = "Header";
                    info.name = header;
                    info.entityName = objType;
                    mostRecentlyViewedRecords.add(info);
                }
            }

            ArrayList<RecordCardInfo> recentWithListViews = null;
            if (!isGlobalSearch) {
                // List views are filtered by the same selection. They become rows only when
                // showListViews is set, but the list is still created and used for draft and merge
                // rows.
                List<RecentRecord> filteredRecentRecords = manager.getFilteredRecentObjects(selection, recentRecords);
                if (filteredRecentRecords == null) {
                    filteredRecentRecords = new ArrayList<RecentRecord>();
                }
                recentWithListViews = new ArrayList<RecordCardInfo>(filteredRecentRecords.size() + filteredRecents.size() + mostRecentlyViewedRecords.size());
                if(showListViews) {
                    for (RecentRecord rr: filteredRecentRecords) {
                        RecordCardInfo info = new RecordCardInfo();
                        info.entityName = rr.type;
                        info.name = rr.name;
                        info.id = rr.objectId;
                        info.rowtype = "ListView";
                        recentWithListViews.add(info);
                    }
                }
            }

            /*
             * Sometimes a relationship field is selected as the sub title for the mru list, since it is accessor name
             */

            /*
             * Setup the proper layout, using the default if necessary
             */
            String column1Label;
            String column1FieldName;
            String column1Name;
            String column0Name;
            String column0FieldName;
            SearchObjectSpec layout;
            // Column 0 of the cached layout supplies the title and column 1 the subtitle with its
            // label. Without a layout, or for global queries, all column values are null and the
            // recent's own name is kept.
            if (!isGlobalSearch && (layout = manager.cachedObjectLayout(new ObjectDescribe(objectName))) != null) {
                List<SearchColumn> columns = layout.getColumns();
                SearchColumn column1;
                if (columns != null && columns.size() > 1 && (column1 = columns.get(1)) != null) {
                    column1FieldName = column1.field;
                    column1Name = column1.name;
                    column1Label = column1.getLabel();
                } else {
                    column1Label = EMPTY_STRING;
                    column1FieldName = null;
                    column1Name = null;
                }
                SearchColumn column0;
                if (columns != null && columns.size() > 0 && (column0 = columns.get(0)) != null) {
                    column0FieldName = column0.field;
                    column0Name = column0.name;
                } else {
                    column0FieldName = null;
                    column0Name = null;
                }
            } else {
                column1Label = EMPTY_STRING;
                column0FieldName = null;
                column1FieldName = null;
                column1Name = null;
                column0Name = null;
            }

            // The selection is lowercased once in the default locale and matched against
            // lowercased labels and names in the loop.
            Locale defaultLocale = Locale.getDefault();
            String selectionLower = StringHelper.isBlank(selection) ? null
                    : selection.toLowerCase(defaultLocale);

            // These per-call maps cache the label lookups by type, so a list of many records of
            // one type asks ObjectLabels only once per type.
            HashMap<String, String> labelPlurals = new HashMap<String, String>();
            HashMap<String, String> singularFileNames = new HashMap<String, String>();
            int added = 0;
            for (RecentRecord recent : filteredRecents) {
                // Global rows need a searchable type that is feed enabled or layoutable; scoped
                // rows drop partner records when the atMention flag is set.
                if (!shouldIncludeRecent(isGlobalSearch, retrieveMruWithoutPartners, recent, manager)) {
                    continue;
                }

                // Find recently viewed records
                RecordCardInfo info = new RecordCardInfo();
                info.entityName = recent.type;
                info.name = recent.name;

                // The navigation item's label is preferred over the ObjectLabels lookup for the
                // plural type label.
                if (navigationItems != null && navigationItems.containsKey(info.entityName)) {
                    info.entityLabelPlural = navigationItems.get(info.entityName).getLabel();
                } else {
                    if (!labelPlurals.containsKey(info.entityName)) {
                        labelPlurals.put(info.entityName, ObjectLabels.getObjectLabel(info.entityName, CacheMode.ReloadIfExpiredAndReturnCacheData));
                    }
                    info.entityLabelPlural = labelPlurals.get(info.entityName);
                }
                if (!singularFileNames.containsKey(info.entityName)) {
                    singularFileNames.put(info.entityName, ObjectLabels.getObjectFileName(info.entityName, CacheMode.ReloadIfExpiredAndReturnCacheData));
                }
                info.entityLabelSingular = singularFileNames.get(info.entityName);

                // Keeps the record if either its plural type label or its name contains the
                // selection, ignoring case. With the selection "acme", a record named "Acme Corp"
                // passes, and so does any record whose type label contains "acme".
                if (!StringHelper.isBlank(selectionLower) &&
                        !(info.entityLabelPlural.toLowerCase(defaultLocale).contains(selectionLower)
                                || info.name.toLowerCase(defaultLocale).contains(selectionLower))) {
                    continue;
                }

                if (column0FieldName != null) {
                    // The title path may name a relationship field; findJsonNode skips a path
                    // segment equal to the type name, and the fallback path is the column's field.
                    String title = extractText(recent.rawData, column0Name, column0FieldName, info.entityName);
                    if (title != null) {
                        info.name = title;
                    }
                }

                if (column1FieldName != null) {
                    String subTitle = extractText(recent.rawData, column1Name, column1FieldName, info.entityName);
                    if (subTitle != null) {
                        // Format ISO format dates to locale formats
                        String dateTimeStr = formatDateTime(subTitle);
                        if (dateTimeStr != null) {
                            subTitle = dateTimeStr;
                        }
                        // With a format such as "%s: %s", the label "Phone" and the value
                        // "555-0100", field 1 reads "Phone: 555-0100".
                        info.fieldValue1 = String.format(subtitleFormat, column1Label, subTitle);
                    }
                } else if (info.entityName.equals("ContentNote")) {
                    // Notes with no layout subtitle show their last-modified date-time; it becomes
                    // null when the date is missing or cannot be parsed.
                    String lastModifiedDate = extractText(recent.rawData, "LastModifiedDate", "LastModifiedDate", info.entityName);
                    // display only date
                    info.fieldValue1 = formatDateTime(lastModifiedDate);
                }

                info.id = recent.objectId;
                // User and group cards get a title or member count and a photo from the raw data.
                // Their external flag comes from whether the recent record has guests.
                if ("User".equals(info.entityName)) {
                    populateUserCard(recent.rawData, info);
                    info.isExternal = recent.hasGuests;
                } else if ("CollaborationGroup".equals(info.entityName)) {
                    populateGroupCard(recent.rawData, info, groupPluralResId);
                    info.isExternal = recent.hasGuests;
                }

                info.rowtype = "MRU";
                mostRecentlyViewedRecords.add(info);

                // Stop at the MRU limit
                added++;
                if (added >= mruLimit) {
                    break;
                }
            }

            // Add offline drafts processing
            if (includeOfflineDrafts) {
                // Drafts are read for this object type through the drafts provider, and the cursor
                // is turned into a map keyed by record id.
                Uri targetUri = OfflineDraftsProvider.DRAFTS_URI.buildUpon()
                        .appendQueryParameter("entityName", objectName).build();
                HashMap<String, Draft> draftItems = OfflineDraftsProvider
                        .readDrafts(getContext().getContentResolver().query(targetUri, null, null, null, null));

                // Update the status in Recently viewed records if contained in drafts
                for ( int i = 0; i < mostRecentlyViewedRecords.size(); i++) {
                    String intermediateId = mostRecentlyViewedRecords.get(i).id;
                    if ( intermediateId != null ) {
                        if ( draftItems.containsKey(intermediateId) ) {
                            mostRecentlyViewedRecords.get(i).draftStatus = draftItems.get(intermediateId).status;
                        }
                    }
                }

                if ( !isGlobalSearch ) {
                    /*
                     * Take the status of a create draft; a later create draft may replace
                     * a status that is ERROR or IRRECONCILABLE
                     */
                    String action;
                    DraftStatus status = null;
                    for (Map.Entry<String, Draft> entry : draftItems.entrySet()) {
                        // classifyAction is applied to each draft key, and only keys labelled
                        // "Create" are considered.
                        action = JsonDates.classifyAction(entry.getKey());
                        // The first create draft sets the status. A later one replaces it only
                        // while the status is ERROR or IRRECONCILABLE, so any other status stops
                        // further changes. "Later" follows the HashMap's iteration order.
                        if ("Create".equals(action) && (status == null ||
                                status.equals(DraftStatus.ERROR) || status.equals(DraftStatus.IRRECONCILABLE))) {
                            status = entry.getValue().status;
                        }
                    }
                    if ( status != null ) {
                        RecordCardInfo create = new RecordCardInfo();
                        create.rowtype = "CreateDraftPending";
                        create.draftStatus = status;
                        // The pending-create row goes first in the scoped list, before the list
                        // views.
                        recentWithListViews.add(0, create);
                    }
                }
            }


            // Append a search row when a search term is given
            if (!isMruLimitChecked) {
                // The "search for" row is always last in the MRU part and carries the raw
                // selection as its name.
                RecordCardInfo info = new RecordCardInfo();
                info.rowtype = "SearchFor";
                info.name = selection;
                mostRecentlyViewedRecords.add(info);
            }

            if (!isGlobalSearch) {
                // Scoped order is: the pending-create row, list views, then MRU rows and the
                // search row. Global results keep headers, MRU rows and the search row.
                recentWithListViews.addAll(mostRecentlyViewedRecords);
                mostRecentlyViewedRecords = recentWithListViews;
            }
            AppLogger.logDebug("MRU result count " + mostRecentlyViewedRecords.size());

            // The empty message row is added only when online; offline, an empty list is returned
            // as is.
            if ( mostRecentlyViewedRecords.size() == 0 && getCacheHelper().isNetworkAvailable() ) {
                RecordCardInfo info = new RecordCardInfo();
                info.name = emptyMruMessage;
                mostRecentlyViewedRecords.add(info);
            }

        } catch (SQLiteException e) {
            // On a SQLite failure the calls below run, the writable scoped database is reopened
            // through getWritableDatabaseOrReset, and an error event is posted. The rows built
            // before the failure are returned.
            String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
            DBOpenHelper.b(getContext(), SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), "selbedex_search", communityId);
            ScopedDBOperationsHelper.getInstance().getWritableDatabaseOrReset(getContext(), communityId, this.salesforceAccountManager.getCurrentUserAccount(true));
            ServiceLocator.get().eventBus().post(ErrorCodes.create("SQLiteException in CacheManagerImpl.doesCacheExist()"));

            AppLogger.logWarning("Error loading recently accessed objects from db. Resetting.");
        } catch (OutOfMemoryError o) {
            // Out of memory is caught so the provider answers with the rows built so far instead
            // of crashing the query.
            ServiceLocator.get().eventBus().post(ErrorCodes.create("Out of memory error in CacheManagerImpl.readObjectTypes()"));
            AppLogger.logError("Out of memory error while retrieving MRU.");
        }
        return mostRecentlyViewedRecords;
    }

    /**
     * Decide whether a recent record is shown. Global searches need a searchable type that is feed enabled or
     * layoutable; otherwise partner records are left out when requested.
     *
     * @param recent
     * 		RecentRecord with element data
     * @param isGlobalSearch
     * 		true if this is a global search query, false otherwise
     * @param retrieveMruWithoutPartners
     * 		true for queries such as @ mentions
     * @return true if the recent record is valid to show
     */
    public static boolean shouldIncludeRecent(boolean isGlobalSearch, boolean retrieveMruWithoutPartners, RecentRecord recent, MetadataManagerInterface manager) {
        // Decides per record whether a recent is shown, using only the global flag, the atMention
        // flag and the record's own type or partner data.
        boolean ret;

        if (isGlobalSearch) {
            // Loads the type description, reloading it only if expired. A null description
            // excludes the record.
            ObjectDescribe describe = manager.loadObjectType(
                    recent.type,
                    CacheMode.ReloadIfExpiredAndReturnCacheData,
                    604800000L
            );
            // Example: a searchable type that is layoutable but not feed enabled is kept, and a
            // type that is not searchable is always dropped.
            ret = (describe != null) && describe.searchable && (describe.feedEnabled || describe.layoutable);
        } else {
            // Partner records are dropped only when partners are to be excluded; every other
            // recent is kept.
            ret = !retrieveMruWithoutPartners || !recent.isPartner;
        }
        return ret;
    }

    /**
     * Attempt to load the most recently viewed objects, capturing and reporting any resulting errors.
     *
     * @param manager
     * 		the manager to retrieve the objects with
     * @param targetObjectName
     * 		the name of the object to load most recently viewed objects for
     * @param mruLimit
     * 		the maximum number of objects to include in this retrieval
     * @param type
     * 		the cache mode to use
     */
    public static void loadRecentSafely(MetadataManagerInterface manager, String targetObjectName, int mruLimit, CacheMode type) {

        try {
            // Only SQLException is caught and logged. The cached recents for the type then stay as
            // they were.
            cacheRecentObjects(manager, targetObjectName, mruLimit, type);
        } catch (SQLException e) {
            AppLogger.logWarningWithCause("Error loading recently accessed objects from db", e);
        }
    }

    /**
     * Update the records currently cached for a given target object, or remove them if none are found.
     *
     * @param manager
     * 		the manager to retrieve the objects with
     * @param targetObjectName
     * 		the name of the object to load most recently viewed objects for
     * @param mruLimit
     * 		the maximum number of objects to include in this retrieval
     * @param type
     * 		the cache mode to use
     */
    public static void cacheRecentObjects(MetadataManagerInterface manager, String targetObjectName, int mruLimit, CacheMode type) {
        // The sentinel "isGlobalSearch" becomes a null type, which asks the manager for recents of
        // all types.
        List<RecentRecord> recent = manager.loadRecentlyAccessedObjects("isGlobalSearch".equals(targetObjectName) ? null : targetObjectName, mruLimit, type,
                604800000L);

        synchronized (recentObjectsByType) {
            // A non-empty result replaces the cached list with a copy-on-write copy. An empty or
            // null result removes the type's entry, so queryMruRecords treats it as uncached next
            // time.
            if (recent != null && !recent.isEmpty()) {
                CopyOnWriteArrayList<RecentRecord> results = new CopyOnWriteArrayList<RecentRecord>(recent);
                recentObjectsByType.put(targetObjectName, results);
            } else if (recentObjectsByType.containsKey(targetObjectName)) {
                recentObjectsByType.remove(targetObjectName);
            }
        }
    }

    /**
     * The navigation provider is created once, on first use, from this provider's content
     * resolver, and kept in the static field.
     */
    public final synchronized NavigationProvider getNavigationProvider() {
        if (navigationProvider == null) {
            navigationProvider = new NavigationProviderImpl(getContext().getContentResolver());
        }
        return navigationProvider;
    }

    /**
     * search must not be null. queryMruRecords calls this only when the selection is not blank.
     */
    public static ArrayList<NavMenuItem> filterNavItems(String search, Collection<? extends NavMenuItem> entries) {
        String toUpper = search.toLowerCase();
        // The lowercased term is wrapped with a case-insensitive prefix and a trailing wildcard
        // before labels are matched against it.
        String regex = StringUtils.wrapWordPattern("(?i).*\\b", toUpper, ".*");
        final int max = 3;
        ArrayList<NavMenuItem> filteredItems = new ArrayList<NavMenuItem>();
        for (NavMenuItem item : entries) {
            if (item.getLabel().matches(regex)) {
                filteredItems.add(item);
            }
            // Matching stops after the third hit, so at most three items are returned, in the
            // collection's iteration order.
            if (filteredItems.size() == max) {
                break;
            }
        }
        AppLogger.logDebug("Returning " + filteredItems.size());
        return filteredItems;
    }

    /* Field names read from search results */
    private static final String OWNER$NAME = "Owner.Name";
    /**
     * Result field names read from search rows: the document id of a file version, a group's
     * member count and a group's guest flag.
     */
    private static final String CONTENT_DOCUMENT_ID = "ContentDocumentId";
    private static final String GROUP_COLUMN_MEMBER_COUNT = "MemberCount";

    private static final String CanHaveGuests = "CanHaveGuests";

    /**
     * Read the text at a path, falling back to a second path when the first is missing.
     */
    public static String extractText(JsonNode object, String path, String fallbackPath, String entityName) {
        // Returns null when path or object is null, even if a fallback path is given.
        String retVal = null;

        if (path != null && object != null) {
            JsonNode node = findJsonNode(path, object, entityName);
            // The fallback is tried when the first path is missing, resolves to a JSON null, or is
            // blank.
            if (node == null || node.isMissingNode() || node.isNull()) {
                node = findJsonNode(fallbackPath, object, entityName);
            }
            if (node != null && !node.isMissingNode() && !node.isNull()) {
                // asText turns numbers and booleans into their text, so a numeric field comes back
                // as, for example, "42".
                retVal = node.asText();
            }
        }

        return retVal;
    }

    /**
     * Helper function to fill in all the details of a user card.
     *
     * @param object
     * 		the object to get data from
     * @param info
     * 		the card retrieved from the database
     */
    public static void populateUserCard(JsonNode object, RecordCardInfo info) {
        // Search results and recents name these fields differently, so the capitalised field is
        // tried first and the lowercase or nested one second.
        info.fieldValue1 = extractText(object, "Title", "title", info.entityName);
        info.photoUrl = extractText(object, "SmallPhotoUrl", "photo.smallPhotoUrl", info.entityName);
    }

    /**
     * Helper function to fill in all the details of a group card.
     *
     * @param recentlyViewed
     * 		the object to get data from
     * @param info
     * 		the card retrieved from the database
     */
    public final void populateGroupCard(JsonNode recentlyViewed, RecordCardInfo info, int groupPluralResId) {
        // path().asInt() yields 0 when MemberCount is missing, and the lowercase memberCount field
        // is then tried. A true count of 0 also causes this second lookup.
        int memberCount = recentlyViewed.path(GROUP_COLUMN_MEMBER_COUNT).asInt();

        if (memberCount == 0) {
            memberCount = recentlyViewed.path("memberCount").asInt();
        }

        Object[] pluralArgs = {memberCount};

        // The count picks the plural form and also fills in the string, so 12 members show the
        // resource's plural text with 12.
        info.fieldValue1 = String.format(getContext().getResources().getQuantityString(groupPluralResId, memberCount), pluralArgs);
        info.photoUrl = extractText(recentlyViewed, "SmallPhotoUrl", "photo.smallPhotoUrl", info.entityName);// Ok if null
    }

    /**
     * Attempt to find a JSON node given a path for inflation given a path.
     *
     * @param path
     * 		the field path to get data with
     * @param parentNode
     * 		the object to get data from
     * @param entityName
     * 		the name of the object to lookup data for
     * @return the matched JSON node
     */
    public static JsonNode findJsonNode(String path, JsonNode parentNode, String entityName) {
        // A blank path yields null, which extractText treats the same as a missing node.
        if (StringHelper.isBlank(path)) {
            return null;
        }

        // A path without dots goes through path(), which returns a missing node rather than null
        // when the field is absent; extractText checks for both.
        String[] pathArray = path.split("\\.");
        JsonNode tmpNode = parentNode;
        if (pathArray.length == 1) {
            // Simple path, no more than one dereference away
            tmpNode = parentNode.path(path);
        } else {
            // Walk the segments, skipping a segment equal to the entity name; a missing segment yields null.
            for (String pathSegment : pathArray) {
                // For the entity name "Account", the path "Account.Owner.Name" walks Owner and
                // then Name, because the segment equal to the type is skipped.
                if (pathSegment.equals(entityName)) {
                    continue;
                }
                tmpNode = tmpNode.path(pathSegment);
                if (tmpNode.isMissingNode()) {
                    tmpNode = null;
                    break;
                }
            }
        }
        return tmpNode;
    }

    /**
     * Formats date string to standard locale format
     *
     * @param input
     * 		ISO format of datetime string, if autoparsed
     * @return the formatted date, the input if it holds no date, or null if it is blank or can't be parsed
     */
    public static String formatDateTime(String input) {
        String formatDate = null;
        // Null or blank input returns null.
        if (input != null && !StringHelper.isBlank(input)) {
            try {
                // The parser may return null for text that is not a date; that text is then
                // returned unchanged.
                Date d = ServiceLocator.get().dateUtil().parse(input);
                if (d != null) {
                    // Uses the default locale: a long date form with a short time.
                    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
                    formatDate = df.format(d);
                } else {
                    formatDate = input;
                }
            } catch (ParseException e) {
                // Input that looks like a date but cannot be parsed yields null, so callers that
                // need the raw text must keep it themselves.
                return null;
            }
        }
        return formatDate;
    }

    public static ArrayList<RecordCardInfo> fetchRecordCard(String recordId, ConnectRemoteClient client) throws ApiException2 {
        // The list holds at most one card: empty when the response had no JSON, otherwise the
        // single record.
        ArrayList<RecordCardInfo> results = new ArrayList<RecordCardInfo>(1);

        StringBuilder recordUri = new StringBuilder("chatter/records/").append(recordId);

        // Append the community path just in case.
        String communityBasePath = client.communityBasePath;
        String uri;
        if (communityBasePath == null || recordUri.toString().startsWith("services/data/")) {
            uri = recordUri.toString();
        } else {
            // When the client has a community base path, it is put in front of the records path.
            uri = recordUri.insert(0, communityBasePath).toString();
        }

        BaseRecordMapHelper mapHelper = new BaseRecordMapHelper();
        BaseRecord baseRecord = null;
        try {
            // Requests the record from the Chatter records endpoint at a fixed API version; the
            // mapper copies type, id, name and photo into a BaseRecord.
            JSONObject jSONResult = client.get("v31.0", uri).asJSONObject();

            if (jSONResult != null) {
                baseRecord = new BaseRecord();
                mapHelper.mapElement(baseRecord, jSONResult);
            }
        } catch (JSONException e) {
            // JSON failures are rethrown as ApiException2 with code 200, so the caller sees one
            // exception type.
            throw new ApiException2(200, e.getMessage(), null);
        }
        // baseRecord stays null when the response has no JSON body; no card is returned then.
        if (baseRecord == null) {
            // A null JSON result gives an empty list, so the detail query returns a cursor with no
            // rows.
            return results;
        }
        RecordCardInfo r = new RecordCardInfo();
        r.entityName = baseRecord.entityName;
        r.id = baseRecord.id;
        r.name = baseRecord.name;
        r.photoUrl = baseRecord.photoUrl;
        results.add(r);

        return results;
    }

    /**
     * Inflate a RecordType item fetched from the network.
     */
    public static RecordType parseRecordType(JSONObject recordTypeObject) throws JSONException {
        // Every getString call throws JSONException when its key is missing, which stops
        // fetchRecordTypes for the whole response.
        RecordType type = new RecordType();
        type.name = recordTypeObject.getString("name");
        type.keyPrefix = recordTypeObject.getString("keyPrefix");

        String name = type.name;
        String labelPlural = recordTypeObject.getString("labelPlural");
        HashMap<String, RecordType> typeCache = ObjectLabels.typeCache;
        if ("ContentVersion".equals(name)) {
            DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
            // ContentVersion and User take their plural label from the app provider instead of the
            // server's label.
            labelPlural = appObjectsProvider.getCbAppName();
        } else if ("User".equals(name)) {
            DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
            labelPlural = appObjectsProvider.getPeople();
        }
        type.labelPlural = labelPlural;
        type.isSmartSearch = false;
        String feedEnabled = recordTypeObject.getString("feedEnabled");
        type.isFeedEnabled = Boolean.parseBoolean(feedEnabled);
        // CollaborationGroup and User are treated as layoutable whatever the server reports.
        type.layoutable = Boolean.parseBoolean(recordTypeObject.getString("layoutable")) || "CollaborationGroup".equals(name)
                || "User".equals(name);
        // Example: a User type reported as searchable, not hidden, not layoutable and not feed
        // enabled is still searchable, because layoutable was forced true above.
        type.searchable =
                Boolean.parseBoolean(recordTypeObject.getString("searchable")) && !Boolean.parseBoolean(
                        recordTypeObject.getString("deprecatedAndHidden"))
                        && (type.layoutable || type.isFeedEnabled);
        type.createable = Boolean.parseBoolean(recordTypeObject.getString("createable"));


        return type;
    }

    /**
     * Card shown after the results of a section to show more of them.
     */
    public static RecordCardInfo createMoreCard(String entityName) {
        // Marks the end of a type section in global search; the entity name tells the caller which
        // type to search in full.
        RecordCardInfo info = new RecordCardInfo();
        info.rowtype = "More";
        info.name = "";
        info.entityName = entityName;
        return info;
    }

    /**
     * Search with the predefined entity and search term given as query parameters.
     */
    public static SearchResultCursor predefinedSearch(Uri uri, ConnectRemoteClient salesforceRemoteClient) {
        if (salesforceRemoteClient == null) {
            AppLogger.logDebug("SalesforceRemoteClient is null, returning no results");
            return new SearchResultCursor();
        }
        // The type list comes from the query parameter named "entity/", with the slash as written,
        // and the term from searchTerm.
        String entity = uri.getQueryParameter("entity/");
        String searchTerm = uri.getQueryParameter("searchTerm");
        new SearchContext();
        // A count of 0 is passed to the search call; this method puts no limit of its own on the
        // results.
        LinkedList<Feed> searchResults = salesforceRemoteClient.getSearchResults(0, searchTerm, entity);
        if (searchResults != null && !searchResults.isEmpty()) {
            SearchResultCursor cursor = new SearchResultCursor(searchResults);
            AppLogger.logDebug("Search result count " + cursor.getCount());
            return cursor;
        }
        AppLogger.logDebug("Predefined Search returned no results");
        return new SearchResultCursor();
    }

    /**
     * Whether the new-record button is shown for the given object type.
     */
    public final boolean isNewButtonVisible(MetadataManagerInterface manager, String objectName) {
        // Excluded types and types whose name ends in "__kav" never show the button, and no lookup
        // is made for them.
        if (objectName != null && !excludedEntities.contains(objectName) && !objectName.endsWith("__kav")) {
            // Online, the description is reloaded if expired; offline, only the cached copy is
            // read.
            CacheMode cacheMode = getCacheHelper().isNetworkAvailable() ? CacheMode.ReloadIfExpiredAndReturnCacheData
                    : CacheMode.ReturnCacheDataDontReload;
            ObjectDescribe describe;
            try {
                describe = manager.loadObjectType(objectName, cacheMode, 604800000L);
            } catch (SQLiteException e) {
                String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
                // A SQLiteException runs the call below and treats the type as unknown, so the
                // button is hidden.
                DBOpenHelper.b(getContext(), SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), "selbedex_search", communityId);
                describe = null;
            } catch (SQLException e) {
                AppLogger.logWarningWithCause("Error loading object type from db", e);
                describe = null;
            }
            if (describe != null && describe.createable) {
                ObjectNode describeJson = describe.rawData;
                boolean usesStandardNewPage;
                if (describeJson != null) {
                    // findValue searches the raw description for "urls" and then "uiNewRecord";
                    // the text after the last '/' decides the page type.
                    String newRecordUrl = describeJson.findValue("urls").findValue("uiNewRecord").asText();
                    // Example: a URL ending in "/001/e" has the final segment "e", so the standard
                    // new-record page is used.
                    usesStandardNewPage = newRecordUrl.substring(newRecordUrl.lastIndexOf('/') + 1).equalsIgnoreCase("e");
                } else {
                    usesStandardNewPage = false;
                }
                // The button is shown only for the standard page when the type has no new action
                // of its own; restricted types also need a key prefix starting with "0Ab" or the
                // allowed-when-restricted flag.
                if (usesStandardNewPage && !describe.hasNewAction) {
                    String keyPrefix = describe.keyPrefix;
                    if ((keyPrefix != null && keyPrefix.startsWith("0Ab")) || !describe.restricted || describe.allowedWhenRestricted) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sorts record types by name with String.compareTo, which is case-sensitive: "Case" sorts
     * before "Contact", and both sort before "account".
     */
    public static class RecordTypeComparator implements Comparator<RecordType>, Serializable {
        @Override
        public final int compare(RecordType object1, RecordType object2) {
            String compareValue1 = object1.name;
            String compareValue2 = object2.name;
            // Names that compare equal count as the same element, so the TreeSet in
            // fetchRecordTypes keeps a single type per name.
            return compareValue1.compareTo(compareValue2);
        }
    }

    /**
     * Clears the stored record state for the current community and account, so the next
     * RECORD_FETCH goes to the server.
     */
    public static void resetRecordPrefs(ChatterApp context) {
        final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        SharedPreferences sharedPrefs = appObjectsProvider.getCommunitySharedPreferences(context, RECORD_FETCH_PREFERENCES,
                appObjectsProvider.getUserAccount(),
                appObjectsProvider.getCommunityId());
        if (sharedPrefs != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("hasShownHelp", false);
            editor.putInt("recordSelected", 0);
            // A timestamp of 0 is always older than the thirty-minute window, so
            // shouldFetchRecordTypes returns true next time.
            editor.putLong(RECORD_FETCH_TIMESTAMP, 0);
            editor.apply();
        } else {
            AppLogger.logWarning("Preferences editor not instantiated.");
        }
        AppLogger.logDebug("Clearing record types");
        // The in-memory type labels and the shared recent and list-view caches are emptied even
        // when the preferences could not be opened.
        ObjectLabels.typeCache.clear();
        recentObjectsByType.clear();
        recentRecords.clear();
    }

}
