/*
 * Serves the phone's recent call log, merged with a per-account database cache that records which
 * Contact each call was matched to. A query reads up to 50 calls from the system call log keyed by
 * call date and overlays the cached match fields. When unmatched calls exist and the network is
 * up, it rewrites the cache and starts a background CallMatcher. The matcher searches untried
 * cached rows by number, then by name, writes results back through update on the internal URI, and
 * sends a local broadcast when it finishes. The callMatcher and lastFailureTime fields are shared
 * between query and the matcher, so only one run proceeds at a time and plain queries back off
 * after a cancelled run.
 */
package com.salesforce.contentproviders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.contentproviders.database.BundledMatrixCursor;
import com.salesforce.mocha.data.Call;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.util.SOSLBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONException;

public class CallHistoryProvider extends ChatterProvider {
    private static final int CODE_QUERY_CALL_HISTORY = 1;

    private static final int CODE_REFRESH_CALL_HISTORY = 2;

    private static final int CODE_ABORT_CALL_MATCHING = 3;

    private static final int CODE_INTERNAL_CALL_HISTORY = -1;

    private static final String PATH_QUERY_CALL_HISTORY = "queryCallHistory";

    private static final String PATH_REFRESH_CALL_HISTORY = "refreshCallHistory";

    private static final String PATH_ABORT_CALL_MATCHING = "abortCallMatching";

    private static final String PATH_INTERNAL_CALL_HISTORY = "internal";

    /**
     * Values stored in the cache's matchType column. searchForMatches selects only rows still at
     * MATCH_TYPE_UNTRIED (0), and writes one of the other values for each row it finishes.
     */
    public static final int MATCH_TYPE_UNTRIED = 0;

    public static final int MATCH_TYPE_NO_MATCH = 1;

    public static final int MATCH_TYPE_MATCHED_NUMBER = 2;

    public static final int MATCH_TYPE_MATCHED_NAME = 3;

    public static final int MATCH_TYPE_MULTIPLE_MATCHES_NUMBER = 4;

    public static final int MATCH_TYPE_MULTIPLE_MATCHES_NAME = 5;

    /**
     * Amount of time to not call the server after a cancelled match run, in milliseconds
     */
    private static final int FAILURE_TIMEOUT = 5000;

    private static final Logger LOGGER = LogFactory.getLogger(CallHistoryProvider.class);

    private static final String TAG = CallHistoryProvider.class.getSimpleName();

    /**
     * Columns read from the system call log, copied into a Call's name, number, date and type.
     */
    private static final String[] SYSTEM_CALLLOG_PROJECTION = {
            android.provider.CallLog.Calls.CACHED_NAME,
            android.provider.CallLog.Calls.NUMBER,
            android.provider.CallLog.Calls.DATE,
            android.provider.CallLog.Calls.TYPE
    };

    /**
     * Limits match searches to Contact records.
     */
    private static final List<String> CALL_HISTORY_QUERY_TYPES =
            new ArrayList<>(Arrays.asList("Contact"));

    /**
     * Kept as a String because it is appended as the call log's limit query parameter;
     * populateHistoryFromSystem also parses it to cap its loop.
     */
    static final String CALL_HISTORY_SIZE = "50";

    public static final Uri URI_QUERY_CALL_HISTORY = Uri.withAppendedPath(
            Uris.getAuthorityUri("com.salesforce.chatter.provider.Call"),
            PATH_QUERY_CALL_HISTORY);

    /**
     * Built with -1 as its no-match code, which equals CODE_INTERNAL_CALL_HISTORY. The internal
     * path is never registered, so URI_INTERNAL_CALL_HISTORY, like any other unknown URI, matches
     * -1.
     */
    private static final UriMatcher MATCHER = new UriMatcher(-1) {{
            addURI("com.salesforce.chatter.provider.Call", PATH_QUERY_CALL_HISTORY, CODE_QUERY_CALL_HISTORY);
            addURI("com.salesforce.chatter.provider.Call", PATH_REFRESH_CALL_HISTORY,
                    CODE_REFRESH_CALL_HISTORY);
            addURI("com.salesforce.chatter.provider.Call", PATH_ABORT_CALL_MATCHING, CODE_ABORT_CALL_MATCHING);
        }};

    public static final Uri URI_REFRESH_CALL_HISTORY = Uri.withAppendedPath(
            Uris.getAuthorityUri("com.salesforce.chatter.provider.Call"),
            PATH_REFRESH_CALL_HISTORY);

    public static final Uri URI_ABORT_CALL_MATCHING = Uri.withAppendedPath(
            Uris.getAuthorityUri("com.salesforce.chatter.provider.Call"),
            PATH_ABORT_CALL_MATCHING);

    /**
     * Used by CallMatcher when it writes results, so update skips the content change notification
     * for each row.
     */
    static final Uri URI_INTERNAL_CALL_HISTORY = Uri.withAppendedPath(
            Uris.getAuthorityUri("com.salesforce.chatter.provider.Call"),
            PATH_INTERNAL_CALL_HISTORY);

    /**
     * Column set for the returned cursor when the caller passes a null projection.
     */
    private static final String[] DEFAULT_PROJECTION = {
            "name",
            "number",
            "date",
            "type",
            "relatedId",
            "accountName",
            "matchType"
    };

    /**
     * Bundle key on the returned cursor, set to true while a matcher run exists and has not
     * reached FINISHED.
     */
    public static final String CURSOR_BUNDLE_IS_PERFORMING_LOOKUP = "isPerformingLookup";

    /**
     * Local broadcast action sent when a refresh handled in-thread or a matcher run has completed.
     */
    public static final String BROADCAST_PROCESSING_COMPLETE = "callHistoryProcessingComplete";

    private ScopedDBOperationsHelper dbHelper;

    /**
     * The single matcher run. A new one starts only when this is null or FINISHED; query and
     * cancelCallMatching both inspect it.
     */
    private AsyncTask callMatcher;

    /**
     * Timestamp that the server failed if the server has recently failed, or -1
     */
    private long lastFailureTime = -1;

    @Override
    public boolean onCreate() {
        // Obtained once here; setDBOperationsHelper can replace it afterwards.
        dbHelper = ScopedDBOperationsHelper.getInstance();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String methodNameForLogging = "query";
        LOGGER.logp(Level.INFO, TAG, methodNameForLogging, "Querying " + uri.toString());
        // URIs that match no registered path reach the default branch and get null back.
        int uriCode = MATCHER.match(uri);

        if (projection == null) {
            projection = DEFAULT_PROJECTION;
        }

        // Use maps so that we don't have two different calls in the two different sources
        LinkedHashMap<Long, Call> callHistory = new LinkedHashMap<>();
        boolean hasNetwork = getChatterProviderHelper().isNetworkAvailable();
        boolean doNotification = false;
        BundledMatrixCursor cursor;

        switch (uriCode) {
            // Abort cancels any running matcher, then falls to the shared cursor code with the map
            // still empty, so the caller gets no rows.
            case (CODE_ABORT_CALL_MATCHING): {
                cancelCallMatching();
                break;
            }
            // Dropping the cache makes every call look untried, so a refresh with network
            // re-matches the whole history; offline, or while a matcher is still running, the old
            // matches are kept and the running matcher's completion broadcast is used.
            case (CODE_REFRESH_CALL_HISTORY): {
                // A matcher counts as running while it is PENDING or RUNNING. Its own
                // onPostExecute or onCancelled will then broadcast, so no in-thread notification
                // is set.
                boolean matcherRunning = callMatcher != null
                        && callMatcher.getStatus() != AsyncTask.Status.FINISHED;
                doNotification = !matcherRunning;
                if (hasNetwork && !matcherRunning) {
                    dropAllCalls();
                }
            }
            // No break, some of this logic is shared with query
            case (CODE_QUERY_CALL_HISTORY): {
                // The system log is read first and fixes which calls appear. The cache only
                // enriches entries already present, so calls outside the latest 50 drop out of the
                // result.
                populateHistoryFromSystem(callHistory);
                boolean hasNewCalls = populateHistoryFromCache(callHistory);

                // A refresh ignores the failure back-off, but a plain query waits FAILURE_TIMEOUT
                // after a cancelled run. For example, with a cancel at t and a query at t+3000 ms,
                // 3000 < 5000, so no matcher starts. While lastFailureTime is -1 the difference is
                // always at least 5000.
                if ((uriCode != CODE_QUERY_CALL_HISTORY ||
                        System.currentTimeMillis() - lastFailureTime >= FAILURE_TIMEOUT)
                        && hasNetwork && hasNewCalls && (callMatcher == null ||
                        callMatcher.getStatus() == AsyncTask.Status.FINISHED)) {
                    LOGGER.logp(Level.INFO, TAG, methodNameForLogging,
                            "Saving to cache, triggering server query");
                    // The new matcher broadcasts when it completes, so the in-thread notification
                    // is dropped.
                    doNotification = false;
                    // The cache must hold the current map before the matcher starts, because the
                    // matcher reads untried rows from the database, not from this map.
                    // Re-inserting the merged entries keeps earlier match results.
                    refreshCache(callHistory);
                    callMatcher = new CallMatcher().execute();
                }
                break;
            }
            default: {
                LOGGER.logp(Level.WARNING, TAG, methodNameForLogging,
                        "Unknown request [" + uri.toString() + "]");
                ExceptionHelper.handle(getContext(), TAG, new Exception("Unknown request ["
                        + uri.toString() + "]"));
                return null;
            }
        }
        cursor = getChatterProviderHelper().makeCursor(projection,
                new ArrayList<>(callHistory.values()));
        // Read after any new matcher was started, so a query that just launched one reports true.
        cursor.putBoolean(CURSOR_BUNDLE_IS_PERFORMING_LOOKUP,
                ((callMatcher != null) && (callMatcher.getStatus() != AsyncTask.Status.FINISHED)));

        // update notifies only URI_QUERY_CALL_HISTORY, so cursors registered on the refresh or
        // abort URIs are not re-queried by it.
        cursor.setNotificationUri(getContentResolver(), uri);
        if (doNotification) {
            // refresh was requested, we processed it in-thread and should notify on completion
            notifyProcessingComplete();
        }
        return cursor;
    }

    /**
     * Updates the call history cache and notifies observers unless the URI is not a known one.
     *
     * @param uri the source attempting to update
     * @param values the values to update the columns with
     * @param selection the WHERE clause
     * @param selectionArgs the parameters to that WHERE clause
     * @return the number of values successfully updated
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        LOGGER.logp(Level.INFO, TAG, "update", "Updating cache as requested");
        int uriCode = MATCHER.match(uri);
        // Stays -1 when a database call throws, which lets callers tell a failure from zero
        // matched rows.
        int updatedRecords = -1;
        UserAccount account = getChatterProviderHelper().getUserAccount();
        String communityId = getChatterProviderHelper().getCommunityId();
        try {
            dbHelper.beginTransaction(getContext(), account, communityId);
            updatedRecords = dbHelper.update(getContext(), account, communityId,
                    Call.DB_TABLE_NAME, values, selection, selectionArgs);
            dbHelper.setTransactionSuccessful(getContext(), account, communityId);
        } catch (SQLiteException e) {
            LOGGER.logp(Level.SEVERE, TAG, "updateCache",
                    "Could not update call history cache", e);
        } finally {
            dbHelper.endTransaction(getContext(), account, communityId);
        }
        // Writes through the internal URI, and any unregistered URI since it also matches -1, skip
        // the notification; the matcher's completion broadcast covers them. Failed or zero-row
        // updates never notify.
        if (uriCode != CODE_INTERNAL_CALL_HISTORY  && updatedRecords > 0) {
            LOGGER.logp(Level.INFO, TAG, "update", "Updated [" + updatedRecords +
                    "] records, notifying content resolver");
            getContentResolver().notifyChange(URI_QUERY_CALL_HISTORY, null);
        }
        return updatedRecords;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Ignores the request and reports zero rows; the cache is cleared only by dropAllCalls and
        // refreshCache.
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

    /**
     * Drops all calls from the call history cache
     *
     * @return the number of deleted rows
     */
    int dropAllCalls() {
        // Stays 0 when the delete throws.
        int numDeletedRows = 0;
        UserAccount account = getChatterProviderHelper().getUserAccount();
        String communityId = getChatterProviderHelper().getCommunityId();
        try {
            dbHelper.beginTransaction(getContext(), account, communityId);
            // A null selection targets every cached call for the current account and community.
            numDeletedRows = dbHelper.delete(getContext(), account, communityId,
                    Call.DB_TABLE_NAME, null, null);
            dbHelper.setTransactionSuccessful(getContext(), account, communityId);
        } catch (SQLiteException e) {
            LOGGER.logp(Level.SEVERE, TAG, "dropUnloggedCalls",
                    "Could not delete unlogged calls.", e);
        } finally {
            dbHelper.endTransaction(getContext(), account, communityId);
        }
        return numDeletedRows;
    }

    /**
     * Clears the map, then fills it in the call log's default sort order with up to 50 calls keyed
     * by date. If the provider returns null or the call-log permission is missing, the map is left
     * empty.
     */
    void populateHistoryFromSystem(LinkedHashMap<Long, Call> callHistory) {
        // It's not threaded, so it can clear here
        callHistory.clear();

        String methodNameForLogging = "populateHistoryFromSystem";
        // The limit parameter asks the provider for 50 rows; the loop also stops at 50 in case
        // more come back.
        Uri callLogUri = android.provider.CallLog.Calls.CONTENT_URI.buildUpon()
                .appendQueryParameter(android.provider.CallLog.Calls.LIMIT_PARAM_KEY,
                        CALL_HISTORY_SIZE).build();
        String sortOrder = android.provider.CallLog.Calls.DEFAULT_SORT_ORDER;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(
                    callLogUri,
                    SYSTEM_CALLLOG_PROJECTION,
                    null, null, sortOrder
            );
            if (cursor == null) {
                return;
            }
            int col_name = cursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME);
            int col_number = cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
            int col_date = cursor.getColumnIndex(android.provider.CallLog.Calls.DATE);
            int col_type = cursor.getColumnIndex(android.provider.CallLog.Calls.TYPE);
            int max = Integer.parseInt(CALL_HISTORY_SIZE);

            // Iterate over result set
            for (int count = 0; cursor.moveToNext() && count < max; count++) {
                Call call = new Call();
                call.name = cursor.getString(col_name);
                // A leading '+' is dropped, and numbers starting with '-' become null.
                call.number = CallHistoryUtil.normalizePhoneNumber(cursor.getString(col_number));
                call.date = Long.parseLong(cursor.getString(col_date));
                call.type = Integer.parseInt(cursor.getString(col_type));
                // They're all new, no damage in overwriting some
                callHistory.put(call.date, call);
            }
        } catch (SecurityException e) {
            LOGGER.logp(Level.SEVERE, TAG, methodNameForLogging,
                    "Reading call history requires additional perm", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        LOGGER.logp(Level.INFO, TAG, methodNameForLogging, "Got [" + callHistory.size() +
                "] calls locally");
    }

    /**
     * Copies cached match fields onto map entries with the same date and reports whether matching
     * is needed. It returns true when the cache row count differs from the map size (for example,
     * 3 calls in the log and 2 cached rows), or, when the counts are equal, when any entry is
     * still MATCH_TYPE_UNTRIED. It returns false on a null cursor or a database error.
     */
    boolean populateHistoryFromCache(LinkedHashMap<Long, Call> callHistory) {

        Cursor cursor = null;
        boolean newCalls = false;
        String methodNameForLogging = "populateHistoryFromCache";
        try {
            cursor = dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(),
                    getChatterProviderHelper().getCommunityId(), URI_QUERY_CALL_HISTORY,
                    Call.DB_TABLE_NAME, null, null, null, null, null);
            if (cursor == null) {
                return false;
            }
            int col_name = cursor.getColumnIndex("name");
            int col_date = cursor.getColumnIndex("date");
            int col_relatedId = cursor.getColumnIndex("relatedId");
            int col_accountName = cursor.getColumnIndex("accountName");
            int col_matchType = cursor.getColumnIndex("matchType");
            // Iterate over result set
            while (cursor.moveToNext()) {
                long date = Long.parseLong(cursor.getString(col_date));
                // Cached rows for calls no longer in the system log are skipped.
                if (callHistory.containsKey(date)) {
                    Call call = callHistory.get(date);
                    call.relatedId = cursor.getString(col_relatedId);
                    call.accountName = cursor.getString(col_accountName);
                    call.matchType = cursor.getInt(col_matchType);
                    // Fall back to the cached name when the call log has none
                    if (call.name == null) {
                        call.name = cursor.getString(col_name);
                    }
                }
            }

            // Equal counts can still hide a new call, because the newest call may have pushed out
            // the oldest. Such an entry has no cached row and keeps the match type a fresh Call
            // starts with, which the scan checks.
            if (cursor.getCount() == callHistory.size()) {
                for (Map.Entry<Long, Call> callEntry : callHistory.entrySet()) {
                    if (callEntry.getValue().matchType == MATCH_TYPE_UNTRIED) {
                        LOGGER.logp(Level.INFO, TAG, methodNameForLogging,
                                "Found new calls from iterating");
                        return true;
                    }
                }
            } else {
                LOGGER.logp(Level.INFO, TAG, methodNameForLogging,
                        "Found new calls from size difference");
                newCalls = true;
            }
        } catch (SQLiteException e) {
            LOGGER.logp(Level.SEVERE, TAG, "populateHistoryFromCache",
                    "Could not get readable database.", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return newCalls;
    }

    /**
     * Replaces the whole cache with the map's entries inside one transaction. Because the map
     * already carries cached match fields, matches survive for calls still in the log, and calls
     * outside the latest 50 are removed.
     */
    void refreshCache(LinkedHashMap<Long, Call> callHistory) {
        UserAccount account = getChatterProviderHelper().getUserAccount();
        String communityId = getChatterProviderHelper().getCommunityId();
        try {
            dbHelper.beginTransaction(getContext(), account, communityId);
            LOGGER.logp(Level.INFO, TAG, "refreshCache", "Removing old cache");
            // Remove all cached calls
            dbHelper.delete(getContext(), account, communityId, Call.DB_TABLE_NAME, null, null);

            LOGGER.logp(Level.INFO, TAG, "refreshCache", "Saving new cache");
            for (Call call : callHistory.values()) {
                Map<String, Object> cv = call.getContentValues();
                dbHelper.insert(getContext(), account, communityId, Call.DB_TABLE_NAME,
                        null, cv, call);
            }
            // Reached only when the delete and every insert succeeded; a SQLiteException skips
            // straight to endTransaction.
            dbHelper.setTransactionSuccessful(getContext(), account, communityId);
        } catch (SQLiteException e) {
            LOGGER.logp(Level.SEVERE, TAG, "refreshCache",
                    "Could not cache call history in database", e);
        } finally {
            dbHelper.endTransaction(getContext(), account, communityId);
        }
    }

    /**
     * Returns the context's ContentResolver
     *
     * @return the ContentResolver
     */
    protected ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }


    /**
     * Returns false when there is no matcher or it can no longer be cancelled. A successful cancel
     * interrupts the background thread and leads to onCancelled, which records the failure time.
     */
    private boolean cancelCallMatching() {
        return (callMatcher != null && callMatcher.cancel(true));
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process see it.
     */
    private void notifyProcessingComplete() {
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(new Intent(BROADCAST_PROCESSING_COMPLETE));
    }

    /**
     * Replaces the helper that onCreate obtained.
     */
    void setDBOperationsHelper(ScopedDBOperationsHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Runs searchForMatches on a background thread. Afterwards either onPostExecute or onCancelled
     * runs on the main thread; each sends the completion broadcast and sets lastFailureTime.
     */
    private class CallMatcher extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Without a context there is no database or resolver to use, so the task ends without
            // searching.
            if (getContext() == null) {
                return null;
            }
            searchForMatches();
            return null;
        }

        @Override
        protected void onCancelled(Void result) {
            // A cancelled run, whether from an abort or the 60-second limit, counts as a failure.
            // This keeps plain queries from restarting matching for FAILURE_TIMEOUT.
            lastFailureTime = System.currentTimeMillis();
            notifyProcessingComplete();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Reset to -1 so the back-off check in query passes at once.
            lastFailureTime = -1;
            notifyProcessingComplete();
        }

        private void searchForMatches() {
            Cursor cursor = null;
            try {
                // Only rows still at matchType 0 (MATCH_TYPE_UNTRIED) are searched, so rows
                // settled in an earlier run are skipped.
                cursor = dbHelper.query(getContext(),
                        getChatterProviderHelper().getUserAccount(),
                        getChatterProviderHelper().getCommunityId(),
                        URI_QUERY_CALL_HISTORY,
                        Call.DB_TABLE_NAME, null,
                        "matchType IS 0",
                        null, null, null);
                if (cursor == null || (cursor.getCount() == 0)) {
                    return;
                }
                LOGGER.logp(Level.INFO, TAG, "searchForMatches",
                        "Searching for " + cursor.getCount() + " matches");
                // Search is set up lazily the first time a run finds rows to match.
                if (SearchManagerProviderInstance.getInstance().getSearchManager() == null) {
                    SearchManagerProviderInstance.getInstance().setupSearch();
                    SearchManagerProviderInstance.getInstance().initializeSearchManager();
                }
                int col_name = cursor.getColumnIndex("name");
                int col_number = cursor.getColumnIndex("number");
                int col_date = cursor.getColumnIndex("date");
                long start = System.currentTimeMillis();
                // Cancellation is checked before each row and again before the name search.
                while (cursor.moveToNext() && (!isCancelled())) {
                    String name;
                    String searchNumber;
                    long date;
                    List<SalesforceObject> res;
                    Call c;

                    name = cursor.getString(col_name);
                    searchNumber = CallHistoryUtil.getPhoneNumberSearchTerm(cursor.getString(col_number));

                    date = Long.parseLong(cursor.getString(col_date));
                    c = new Call();
                    c.date = date;
                    // Defaults to NO_MATCH, so a row whose searches find nothing still leaves the
                    // untried state.
                    c.matchType = MATCH_TYPE_NO_MATCH;
                    // If the search manager disappears mid-run, the method returns and the
                    // remaining rows stay untried for a later run.
                    if (SearchManagerProviderInstance.getInstance().getSearchManager() == null) {
                        return;
                    }
                    // A limit of 2 is enough to tell a single match from several.
                    res = SearchManagerProviderInstance.getInstance().getSearchManager().search(searchNumber,
                            CALL_HISTORY_QUERY_TYPES, 2,
                            SOSLBuilder.SearchGroup.PHONE_FIELDS, null);
                    if ((res != null) && (res.size() == 1)) {
                        c.matchType = MATCH_TYPE_MATCHED_NUMBER;
                    } else {
                        // Several number hits are recorded, but a non-empty name still gets a name
                        // search. For example, 2 number hits and 1 name hit give MATCHED_NAME,
                        // while 2 number hits and 0 name hits keep MULTIPLE_MATCHES_NUMBER.
                        if ((res != null) && (res.size() > 1)) {
                            c.matchType = MATCH_TYPE_MULTIPLE_MATCHES_NUMBER;
                        }
                        if (!TextUtils.isEmpty(name) && (!isCancelled())) {
                            // No single match by number; now let's try by name
                            if (SearchManagerProviderInstance.getInstance().getSearchManager() == null) {
                                return;
                            }
                            res = SearchManagerProviderInstance.getInstance().getSearchManager().search(name,
                                    CALL_HISTORY_QUERY_TYPES, 2,
                                    SOSLBuilder.SearchGroup.NAME_FIELDS, null);
                            if ((res != null) && (res.size() == 1)) {
                                c.matchType = MATCH_TYPE_MATCHED_NAME;
                            } else if ((res != null) && (res.size() > 1)) {
                                c.matchType = MATCH_TYPE_MULTIPLE_MATCHES_NAME;
                            }
                        }
                    }

                    // Bumps exactly one analytics counter per searched row.
                    switch (c.matchType) {
                        case (MATCH_TYPE_MATCHED_NUMBER):
                            // Purposely falling through
                        case (MATCH_TYPE_MATCHED_NAME): {
                            AnalyticsProviderInstance.getInstance()
                                    .callHistoryIncrementSuccessfulMatches();
                            break;
                        }
                        case (MATCH_TYPE_MULTIPLE_MATCHES_NUMBER):
                            // Purposely falling through
                        case (MATCH_TYPE_MULTIPLE_MATCHES_NAME): {
                            AnalyticsProviderInstance.getInstance()
                                    .callHistoryIncrementMultiMatches();
                            break;
                        }
                        default: {
                            AnalyticsProviderInstance.getInstance()
                                    .callHistoryIncrementUnsuccessfulMatches();
                            break;
                        }
                    }

                    // res holds the result of the last search run, so details are copied only when
                    // that search found exactly one record. For example, 2 number hits followed by
                    // 0 name hits copy nothing.
                    if ((res != null) && (res.size() == 1)) {
                        SalesforceObject so = res.get(0);
                        String contact_id = so.getObjectId();

                        String contact_name;
                        // The call log's name wins; the record's name is used only when the log
                        // had none.
                        if (TextUtils.isEmpty(name)) {
                            contact_name = so.getName();
                        } else {
                            contact_name = name;
                        }

                        String contact_account = null;
                        try {
                            // The account name comes from the record's raw JSON. When it is
                            // missing it stays null, and updateCache then leaves the cached value
                            // untouched.
                            contact_account = so.getRawData().getJSONObject("Account")
                                    .getString("Name");
                        } catch (JSONException e) {
                            LOGGER.logp(Level.WARNING, TAG, "searchForMatches",
                                    "associated account name not found", e);
                        }
                        c.relatedId = contact_id;
                        c.name = contact_name;
                        c.accountName = contact_account;
                    }

                    updateCache(c);
                    // After 60 seconds the task cancels itself; the loop condition then stops it,
                    // and onCancelled records the failure time.
                    if (System.currentTimeMillis() - start > 60000) {
                        this.cancel(true);
                    }
                }
            } catch (SQLiteException e) {
                LOGGER.logp(Level.SEVERE, TAG, "searchForMatches",
                        "Could not get readable database.", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        /**
         * Writes one cache row, matched by date. Null fields are left out so existing cached
         * values stay, while matchType is always written. Going through the internal URI
         * suppresses a change notification for each row.
         */
        private int updateCache(Call call) {
            LOGGER.logp(Level.INFO, TAG, "updateCache",
                    "Updating cache with new attempted match");
            ContentValues cv = new ContentValues();
            if (call.relatedId != null) {
                cv.put("relatedId", call.relatedId);
            }
            if (call.name != null) {
                cv.put("name", call.name);
            }
            if (call.accountName != null) {
                cv.put("accountName", call.accountName);
            }
            cv.put("matchType", call.matchType);
            return update(URI_INTERNAL_CALL_HISTORY, cv,
                    "date = ?",
                    new String[]{ Long.toString(call.date) });
        }
    }
}
