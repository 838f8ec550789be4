/*
 * Runs an offline "stage left" sync. It queries the navigation menu sections through an async
 * content-provider query handler, then walks the visible menu items on a background thread. Each
 * item either starts a feed or file cache query, or is recorded as a prime entry (an AURA page or
 * an SObject type). SObject entries are primed in parallel on a CountDownLatchThreadPoolExecutor,
 * capped by configured limits. When that pool finishes, "User" entries are merged and the callback
 * gets an immutable copy of the entries. The syncing flag is guarded by mSyncLock, the cancel flag
 * by mCancelLock, and the entry list and feed projection by the instance monitor.
 */
package com.salesforce.chatter.offline;

import app.component.AppComponentHolder;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.common.collect.ImmutableList;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import app.async.CountDownLatchThreadPoolExecutor;
import com.salesforce.chatter.handler.CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.contentproviders.database.Cursors;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import cache.CacheMode;
import app.salesforce.ObjectDescribe;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.util.ListUtil;
import com.salesforce.util.S1IdUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import net.sqlcipher.database.SQLiteException;

public class OfflineSyncNativeManagerImpl implements OfflineSyncNativeManager, CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback {

	/**
	 * Record count passed for the Dashboard entry in place of the configured per-entity record
	 * count.
	 */
	private static final int MAX_DASHBOARDS_TO_PRIME = 5;
    /**
     * Fallback used when the configured entity limit is negative; getMaxEntitiesToPrime subtracts
     * one, so this default allows at most 6 entities and pool threads.
     */
    public static final int MAX_NUMBER_OF_ENTITIES_TO_SYNC = 7;
    /**
     * Fallback used when the configured record limit is negative; zero is kept as configured.
     */
    public static final int MAX_NUMBER_OF_RECORDS_TO_SYNC = 30;
    /**
     * Entries with these names are submitted before all others and regardless of the remaining
     * cap, and each one lowers the cap left for the rest.
     */
    private static final List<String> MUST_PRIME_SOBJECTS = Collections.singletonList("Dashboard");

    private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncNativeManager.class);
    private static final String TAG = OfflineSyncNativeManager.class.getSimpleName();

    /**
     * Null only after the no-argument constructor; read through getApplicationContext for the
     * MyDay check, resource lookups and priming.
     */
    private Context mContext;
    /**
     * Results of startQuery are routed by the token passed with it; the four tokens below were
     * returned by addHandler when this handler was built.
     */
    private final CPAsyncQueryHandler mQueryServerHandler;
    private final int mNullQueryHandlerToken;
    private final int mMenuQueryCacheHandlerToken;
    private final int mFeedQueryCacheHandlerToken;
    private final int mFilesQueryCacheHandlerToken;

    /**
     * Rebuilt on every processNavMenuItems pass and changed only from methods holding the instance
     * monitor, so trimming, merging and reset don't interleave.
     */
    private final List<OfflineSyncPrimeEntry> mPrimeEntries = new ArrayList<>();
    private final Object mSyncLock = new Object();
    private final Object mCancelLock = new Object();
    @GuardedBy("mSyncLock")
    private volatile boolean mIsSyncing;
    @GuardedBy("mCancelLock")
    private volatile boolean mShouldCancelSync;
    /**
     * Sent as the cookie of the menu query and forwarded to the callback with the final entry
     * list.
     */
    private boolean mIsManual;

    private OfflineSyncNativeManagerCallback mCallback;

    /**
     * A new pool is created on each pass that has SObjects to prime; the completion callbacks
     * compare against this reference, so only the latest pool reports results.
     */
    private CountDownLatchThreadPoolExecutor mProcessSObjectExecutor;
    /**
     * Built lazily by generateFeedProjection and cleared by reset.
     */
    private String[] mFeedProjection;
    /**
     * Base URI parsed once from the first configured file nav URL; each query appends its own
     * offline flag to it.
     */
    private Uri mFileListUri;

    /**
     * Creates a manager without a context or query handler.
     */
    OfflineSyncNativeManagerImpl() {
	// Leaves the context and query handler null and every token zero, so anything that reads the
	// context or starts a query needs one of the other constructors.
	mContext = null;
	mQueryServerHandler = null;
	mNullQueryHandlerToken = 0;
	mMenuQueryCacheHandlerToken = 0;
	mFeedQueryCacheHandlerToken = 0;
	mFilesQueryCacheHandlerToken = 0;
    }
    
    /**
     * Creates a manager bound to the application context and registers the query result handlers.
     *
     * @param context any context; its application context is used.
     */
   public OfflineSyncNativeManagerImpl(Context context) {
        // Keeps the application context rather than the one passed in, so the manager does not
        // hold on to the caller's context.
        mContext = context.getApplicationContext();

        mQueryServerHandler = new CPAsyncQueryHandler(mContext.getContentResolver());
        // Each addHandler call returns the token that later startQuery calls pass to pick which
        // handler receives the cursor.
        mNullQueryHandlerToken = mQueryServerHandler.addHandler(new NullQueryResultHandler());
        mMenuQueryCacheHandlerToken = mQueryServerHandler.addHandler(new MenuQueryCacheResultHandler());
        mFeedQueryCacheHandlerToken = mQueryServerHandler.addHandler(new FeedQueryCacheResultHandler());
        mFilesQueryCacheHandlerToken = mQueryServerHandler.addHandler(new FilesQueryCacheResultHandler());
    }

    /**
     * Takes the handler and tokens as given and stores the context unchanged, without switching to
     * its application context.
     */
    protected OfflineSyncNativeManagerImpl(final Context context,
                                           final CPAsyncQueryHandler queryHandler,
                                           final int nullToken,
                                           final int menuCacheToken,
                                           final int feedCacheToken,
                                           final int filesCacheToken) {
        mContext = context;
        mQueryServerHandler = queryHandler;
        mNullQueryHandlerToken = nullToken;
        mMenuQueryCacheHandlerToken = menuCacheToken;
        mFeedQueryCacheHandlerToken = feedCacheToken;
        mFilesQueryCacheHandlerToken = filesCacheToken;
    }

    @Override
    public Context getApplicationContext() {
        return mContext;
    }

    protected int getNullQueryHandlerToken() {
        return mNullQueryHandlerToken;
    }

    protected int getMenuQueryCacheHandlerToken() {
        return mMenuQueryCacheHandlerToken;
    }

    protected int getFeedQueryCacheHandlerToken() {
        return mFeedQueryCacheHandlerToken;
    }

    protected int getFilesQueryCacheHandlerToken() {
        return mFilesQueryCacheHandlerToken;
    }

    @Override
    public boolean isSyncing() {
        // The flag is volatile, but reading it under the lock orders this read with the
        // check-and-set in startStageLeftSync.
        synchronized (mSyncLock) {
            return mIsSyncing;
        }
    }

    /**
     * Begins the process to sync all items in the MRU: first the navigation menu items are obtained from the current stage page.
     * From there the MRU entries are processed.  Upon successful completion the callback is notified.
     *
     * @param callback the callback to notify upon completion.
     * @param isManual whether the sync was started manually.
     */
    @Override
    public void startStageLeftSync(OfflineSyncNativeManagerCallback callback, boolean isManual) {
        // When offline storage is disabled, the method only logs: no state changes and the
        // callback is never invoked.
        final boolean storeDataOnDevicesEnabled = AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled();

        if (!storeDataOnDevicesEnabled) {
            LOGGER.logp(Level.WARNING, TAG, "startStageLeftSync", "Aborting start sync because offline perm disabled.");
        } else {
            // Checking and setting the flag under one lock means two concurrent callers cannot
            // both start; the second returns without replacing the stored callback.
            synchronized(mSyncLock) {
                if (mIsSyncing) {
                    LOGGER.logp(Level.INFO, TAG, "startStageLeftSync", "Duplicate call to startStageLeftSync ignored since a sync is currently in progress.");
                    return;
                }
                mIsSyncing = true;
                mCallback = callback;
            }

            // Clears a cancel left over from an earlier stopStageLeftSync; otherwise the new pass
            // would stop at its first check.
            synchronized(mCancelLock) {
                mShouldCancelSync = false;
            }

            mIsManual = isManual;

            LOGGER.logp(Level.INFO, TAG, "startStageLeftSync", "Starting offline sync of native stage left items.");

            // Only the menu query starts here; the sync continues in MenuQueryCacheResultHandler
            // once the sections arrive.
            fetchStageLeft();
        }
    }

    @Override
    public void stopStageLeftSync() {
        // Does nothing when no sync is running, so calling it repeatedly is harmless.
        synchronized(mSyncLock) {
            if (!mIsSyncing) {
                return;
            }
        }

        LOGGER.logp(Level.INFO, TAG, "stopStageLeftSync", "Stopping offline sync of native stage left items.");

        // The cancel flag is set before the pool is shut down, so pool callbacks that fire after
        // the shutdown return without notifying the callback.
        synchronized(mCancelLock) {
            mShouldCancelSync = true;
        }

        // shutdownNow is called only on a pool that is still running, which interrupts its active
        // priming tasks and drops queued ones.
        if (mProcessSObjectExecutor != null && !mProcessSObjectExecutor.isShutdown() && !mProcessSObjectExecutor.isTerminating()) {
            mProcessSObjectExecutor.shutdownNow();
        }

        // Once this flag is cleared, a new startStageLeftSync can begin.
        synchronized(mSyncLock) {
            mIsSyncing = false;
        }

    }

    @Override
    public void reset() {
        // Stops any running sync first; the clearing then takes the instance monitor, so it waits
        // for an in-progress menu pass or pool callback to finish.
        stopStageLeftSync();
        synchronized (this) {
            mFeedProjection = null;
            mPrimeEntries.clear();
        }
    }

    private void fetchStageLeft() {
        // The cookie carries mIsManual; the sections cursor is delivered to
        // MenuQueryCacheResultHandler.
        mQueryServerHandler.startQuery(mMenuQueryCacheHandlerToken, mIsManual, NavigationMenuProvider.sectionsUri, null, null, null, null);
    }

    private void fetchFeedCurrent() {
        // The true flag here pairs with the false that FeedQueryCacheResultHandler uses when this
        // result comes back empty.
        mQueryServerHandler.startQuery(mFeedQueryCacheHandlerToken, null, Uris.feedCurrentUri(true, "LastModifiedDateDesc"), generateFeedProjection(), null, null, null);
    }

    private void fetchFileList() {
        // Asks for the file list with offline=true; FilesQueryCacheResultHandler repeats the query
        // with offline=false when the result is empty.
        mQueryServerHandler.startQuery(mFilesQueryCacheHandlerToken, null, generateFileListUri(true), null, null, null, null);
    }

    /**
     * Moves the item walk off the query handler's callback thread. With no current user nothing is
     * processed and no completion callback is made.
     */
    protected void resumeSyncStageLeft(final List<NavMenuSection> sections) {
        final AsyncTask<Void, Void, Void> resumeInBackground = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                final UserAccount currentUser = UserAccountManager.getInstance().getCurrentUser();
                if (currentUser != null) {
                    processNavMenuItems(sections, currentUser);
                }
                return null;
            }
        };

        // The cast selects the varargs overload with a null parameter array, since doInBackground
        // ignores its arguments.
        resumeInBackground.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
    }

    /**
     * Holds the instance monitor for the whole walk and submission, so pool callbacks, which are
     * also synchronized, see the trimmed entry list.
     */
    private synchronized void processNavMenuItems(final List<NavMenuSection> sections, final UserAccount account) {
        synchronized(mCancelLock) {
            if (mShouldCancelSync) {
                return;
            }
        }
        // Drops entries from a previous pass so they do not accumulate across syncs.
        mPrimeEntries.clear();

        // Collapsed sections are skipped.
        for (final NavMenuSection section : sections) {
            // Sections with a null item list are skipped just like collapsed ones.
            if (!section.showCollapsed && section.items != null) {
                for (final NavMenuItem item : section.items) {
                    // Branch order matters: standardType is tested before apiName, and Dashboard,
                    // Task and file types come before the generic Entity rule, so Dashboard skips
                    // the blacklist, id-character and layoutable checks.
                    if ("Feed".equals(item.standardType)) {
                        // Feed items add no entry; the feed is fetched separately, and a Feed item
                        // in each visible section triggers its own query.
                        fetchFeedCurrent();
                    } else if ("MyDay".equals(item.standardType)) {
                        // MyDay is only added once getting started has been completed on this
                        // device.
                        if (OfflineSyncUtil.hasCompletedGettingStarted(getApplicationContext())) {
                            insertPrimeEntry(OfflineSyncPrimeEntry.EntryType.AURA,
                                             "myday:landing",
                                             item.label, null);
                        }    
                    } else if ("Dashboard".equals(item.apiName)) {
                        // The key prefix is null when the Dashboard describe cannot be loaded; the
                        // entry is still inserted with that null key.
                        insertPrimeEntry(OfflineSyncPrimeEntry.EntryType.SOBJECT, getKeyPrefixForRecordTypeName(MetadataManagerImpl.getInstance(account), item.apiName), item.label, item.apiName);
                    } else if ("Task".equals(item.apiName)) {
                        insertPrimeEntry(OfflineSyncPrimeEntry.EntryType.AURA,
                                         "sfa:taskList",
                                         item.label, null);
                    } else if ("ContentDocument".equals(item.apiName) || "ContentVersion".equals(item.apiName)) {
                        // File nav items add no entry; they only start the cached file list query.
                        fetchFileList();
                    } else if ("Entity".equals(item.itemType) && item.apiName != null
                               && !isBlackListed(item.apiName)
                               && isRecordTypeValidIdChars(MetadataManagerImpl.getInstance(account), item.apiName)
                               && isRecordTypeLayoutable(MetadataManagerImpl.getInstance(account), item.apiName)) {
                        // The try covers only the key prefix lookup and entry insertion; on a
                        // SQLiteException the item is logged and left out of the entries.
                        try {
                            insertPrimeEntry(OfflineSyncPrimeEntry.EntryType.SOBJECT,
                                             getKeyPrefixForRecordTypeName(MetadataManagerImpl.getInstance(account), item.apiName),
                                             item.label, item.apiName);
                        } catch (SQLiteException ex) {
                            LOGGER.logp(Level.WARNING, TAG, "processNavMenuItems", "Could not process " + item.apiName + ", skipping.");
                        }
                    }

                }
            }
        }

        // Selects the SOBJECT entries that match EntryTypeWithNoRecordsCriteria; AURA entries are
        // never submitted to the pool.
        final List<OfflineSyncPrimeEntry> sobjectsToPrime = ListUtil.search(mPrimeEntries,
                new OfflineSyncPrimeEntry.EntryTypeWithNoRecordsCriteria(OfflineSyncPrimeEntry.EntryType.SOBJECT));
        
        if (!ListUtil.isEmpty(sobjectsToPrime)) {

            //Can't submit more than maxEntitesToPrime below, so we might
            //as well create the pool with that initial size
            final int maxNumberOfEntitiesToPrime = getMaxEntitiesToPrime(sobjectsToPrime);
            // The pool is sized by getMaxEntitiesToPrime; for example 10 SObject entries with the
            // default limit give 7 - 1 = 6 threads.
            mProcessSObjectExecutor =
                    new CountDownLatchThreadPoolExecutor(this, maxNumberOfEntitiesToPrime, new LinkedBlockingQueue());
            
            // Uses the community-scoped metadata manager for priming, unlike the per-account
            // instance used for the checks above.
            final MetadataManagerInterface metadataManager = MetadataManagerImpl.getInstance(account, S1IdUtil.getCommunityId());
            final int nRecordsToPrime = getMaxNumberOfRecordsToPrime();
            // Its returned list is not used here; the method trims excess entries from
            // mPrimeEntries itself.
            processSObjectPrimeEntries(metadataManager, sobjectsToPrime, maxNumberOfEntitiesToPrime, nRecordsToPrime, mProcessSObjectExecutor);
        } else {
            // With nothing to prime no pool runs, so the callback is notified here with the AURA
            // entries alone.
            if (mCallback != null) {
                mCallback.onStageLeftSyncMRUsCompleted(this, ImmutableList.copyOf(mPrimeEntries), mIsManual);
            }
        }
    }

    /**
     * Returns whether the given object type is excluded from priming.
     */
    public static boolean isBlackListed(final String sObjectName) {
        // Matching ignores case, so "user" and "USER" are excluded as well.
        return "WorkCoaching".equalsIgnoreCase(sObjectName) ||
               "WorkGoal".equalsIgnoreCase(sObjectName) ||
               "Goal".equalsIgnoreCase(sObjectName) ||
               "Metric".equalsIgnoreCase(sObjectName) ||
               "ContentNote".equalsIgnoreCase(sObjectName) ||
               "User".equalsIgnoreCase(sObjectName) ||
               "CollaborationGroup".equalsIgnoreCase(sObjectName);
    }
    
    /**
     * Obtains the metadata corresponding to {@code name} and returns its key prefix.
     *
     * @param name the record type.
     * @return the key prefix, or null if the metadata could not be loaded.
     */
    public static String getKeyPrefixForRecordTypeName(final MetadataManagerInterface metadataManager, final String name) {

        //obtain the key prefix for the record type.
        String keyPrefix = null;
        // A describe that cannot be loaded yields null, which callers treat as a missing key
        // prefix.
        final ObjectDescribe salesforceObjectType =
                metadataManager.loadObjectType(name,
                                               CacheMode.ReloadIfExpiredAndReturnCacheData,
                                               604800000L);
        if (salesforceObjectType != null) {
            keyPrefix = salesforceObjectType.keyPrefix;
        }
        return keyPrefix;
    }


    /**
     * Reports false when the describe cannot be loaded, so unknown types are not primed.
     */
    public static boolean isRecordTypeLayoutable(final MetadataManagerInterface metadataManager, final String name) {

        //load the metadata for the record type.
        final ObjectDescribe salesforceObjectType = metadataManager.loadObjectType(name,
                                                                                         CacheMode.ReloadIfExpiredAndReturnCacheData,
                                                                                         604800000L);
        return salesforceObjectType != null ? salesforceObjectType.layoutable : false;
    }


    /**
     * True only for a non-null prefix made of ASCII letters and digits: "a0X" passes, "a0_" fails,
     * null fails, and an empty prefix passes because the loop never runs.
     */
    public static boolean isRecordTypeValidIdChars(final MetadataManagerInterface metadataManager, final String name) {

        //obtain the key prefix for the record type.
        boolean isValid = false;
        final String id = getKeyPrefixForRecordTypeName(metadataManager, name);
        if (id != null) {
            for (int i = 0, len = id.length(); i < len; ++i) {
                final char c = id.charAt(i);
                if (!isBase62Digit(c)) {
                    return false;
                }
            }
            isValid = true;
        }
        
        return isValid;
    }


    /**
     * Plain ASCII ranges only; accented or other Unicode letters count as invalid.
     */
    private static boolean isBase62Digit(final char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9');
    }


    /**
     * Returns null when cancelled, otherwise the entries submitted to the pool. Example: cap 6,
     * Dashboard plus 8 others gives Dashboard with 5 records, the cap drops to 5, the first 5
     * others are submitted and the last 3 are removed from mPrimeEntries.
     */
    synchronized List<OfflineSyncPrimeEntry> processSObjectPrimeEntries(final MetadataManagerInterface metadataManager, final List<OfflineSyncPrimeEntry> sobjectsToPrime, int maxNumberOfEntitiesToPrime, int nRecordsToPrime, final CountDownLatchThreadPoolExecutor executor) {
        synchronized(mCancelLock) {
            if (mShouldCancelSync) {
                return null;
            }
        }
        LOGGER.logp(Level.INFO, TAG, "processSObjectPrimeEntries", "maxNumberOfEntitiesToPrime " + maxNumberOfEntitiesToPrime + " nRecordsToPrime " + nRecordsToPrime);
        final List<OfflineSyncPrimeEntry> results = new ArrayList<>();

        //first prime our must-objects
        final List<OfflineSyncPrimeEntry> otherSObjectsToPrime = new ArrayList<OfflineSyncPrimeEntry>();
        for (final OfflineSyncPrimeEntry sObjectEntry : sobjectsToPrime) {
            if (MUST_PRIME_SOBJECTS.contains(sObjectEntry.name)) {
                // Dashboard records are limited to MAX_DASHBOARDS_TO_PRIME instead of the
                // configured record count.
                if ("Dashboard".equals(sObjectEntry.name)) {
                    //we don't need too many dashboard records primed...
                    startPrimingTaskForEntry(executor, metadataManager, MAX_DASHBOARDS_TO_PRIME, sObjectEntry);
                } else {
                    startPrimingTaskForEntry(executor, metadataManager, nRecordsToPrime, sObjectEntry);
                }
                results.add(sObjectEntry);
                // Must-prime entries consume the cap even though they were already submitted; if
                // the cap reaches zero or below, no other entries are submitted.
                --maxNumberOfEntitiesToPrime;
            } else {
                otherSObjectsToPrime.add(sObjectEntry);
            }
        }

        //now do the other objects (and cap the number of items)
        int nEntitiesProcessed = 0;
        // Iterates the separate list built above, so removing from mPrimeEntries during the loop
        // does not disturb the iteration.
        for (final OfflineSyncPrimeEntry sobjectEntry : otherSObjectsToPrime) {
            if (nEntitiesProcessed < maxNumberOfEntitiesToPrime) {
                startPrimingTaskForEntry(executor, metadataManager, nRecordsToPrime, sobjectEntry);
                results.add(sobjectEntry);
                ++nEntitiesProcessed;
            } else {
                //Stop after processing nEntitiesProcessed
                LOGGER.logp(Level.INFO, TAG, "processSObjectPrimeEntries", "Stopping after processing " + nEntitiesProcessed);
                // Dropped entries are also removed from the list the callback will receive, so it
                // only reports entries that were actually submitted.
                mPrimeEntries.remove(sobjectEntry);
            }
        }
        return results;
    }


    private void startPrimingTaskForEntry(final CountDownLatchThreadPoolExecutor executor, 
            final MetadataManagerInterface metadataManager, 
            final int nRecordsToPrime, 
            final OfflineSyncPrimeEntry sobjectEntry) {
        // Priming runs on a pool worker thread with the captured record count; the pool's
        // completion callbacks below follow once the submitted tasks finish.
        final Runnable mruCmd = new Runnable() {
            @Override
            public void run() {
                sobjectEntry.prime(mContext,
                                          metadataManager,
                                          nRecordsToPrime);
            }
        };
        executor.execute(mruCmd);
    }


    /**
     * Entry point the inner result handlers use for their server fallback queries; protected so
     * subclasses can intercept queries.
     */
    protected void startQuery(final int token, final @Nullable Object cookie, final Uri uri,
                              final @Nullable String[] projection, final @Nullable String selection,
                              final @Nullable String[] selectionArgs, final @Nullable String orderBy) {
        mQueryServerHandler.startQuery(token, cookie, uri, projection, selection, selectionArgs, orderBy);
    }

    /**
     * Appends without checking for duplicates, so two matching menu items produce two entries.
     */
    private OfflineSyncPrimeEntry insertPrimeEntry(final OfflineSyncPrimeEntry.EntryType entryType, final String key, final String label, @Nullable final String name) {
        final OfflineSyncPrimeEntry entry = new OfflineSyncPrimeEntry(entryType, key, label, name);
        mPrimeEntries.add(entry);
        return entry;
    }

    /**
     * When there is more than one "User" prime entry, combines them into a single entry
     * labelled with {@link R.string#cb__action_people} that holds all of their record ids.
     */
    private void mergeUserPrimeEntries() {

        // Collects SOBJECT entries named "User", compared without case.
        final List<OfflineSyncPrimeEntry> userEntries =
                ListUtil.search(mPrimeEntries, new OfflineSyncPrimeEntry.CaseInsensitiveNameEntryTypeCriteria("User", OfflineSyncPrimeEntry.EntryType.SOBJECT));
        // A single User entry is left as it is; only two or more are merged.
        if (userEntries.size() > 1) {
            // The merged entry is added before the loop, and it is not in userEntries because that
            // list was captured earlier, so the loop never removes it.
            final OfflineSyncPrimeEntry mergedUser = insertPrimeEntry(OfflineSyncPrimeEntry.EntryType.SOBJECT,
                                                                      getKeyPrefixForRecordTypeName(MetadataManagerImpl.getInstance(null), "User"),
                                                                      getApplicationContext().getString(R.string.cb__action_people),
                                                                      "User");
            for (final OfflineSyncPrimeEntry userEntry : userEntries) {
                // Every original entry's record ids are copied before it is removed, leaving one
                // User entry at the end of the list.
                mergedUser.recordIds.addAll(userEntry.recordIds);
                mPrimeEntries.remove(userEntry);
            }
        }
    }

    /**
     * Generates the feed projection used to query the server for feed items for the "for current user" scope.
     * @return the projection of columns, including those for links and like.
     */
    private String[] generateFeedProjection() {
        final String[] projection;
        // Reuses the projection built on an earlier call until reset clears it.
        if (mFeedProjection != null) {
            projection = mFeedProjection;
        } else {
            final FeedItemRowTypes.FeedRowTypes feedRowTypes = FeedItemRowTypes.makeFeedRowTypes(FeedItemRowTypes.ItemContext.LIST, new LikeChanges(null));

            //Our projection must include the _id column, even if none of the rows contain it
            final List<String> columns = new ArrayList<String>();
            // "_id" is placed first, ahead of the row-type columns, so the projection always
            // contains it.
            columns.add("_id");

            // A set merges columns shared by several row types; their order in the projection
            // therefore follows set iteration, not row-type order.
            final HashSet<String> cols = new HashSet<String>();
            for (final FeedItemRowTypes.FeedRowType rowType : feedRowTypes.getRowTypes()) {
                final List<String> colNames = rowType.columns.getColumns();
                for (final String colName : colNames) {
                    cols.add(colName);
                }
            }
            columns.addAll(cols);

            mFeedProjection = columns.toArray(new String[(columns.size())]);
            projection = mFeedProjection;
        }
        return projection;
    }

    protected Uri generateFileListUri(final boolean useCache) {
        // A null or empty cached URI counts as not yet built, so a failed earlier lookup is
        // retried on the next call.
        if (mFileListUri == null || Uri.EMPTY.equals(mFileListUri)) {
            final List<String> filePrimaryNavItemsURLs = new ArrayList<>(Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.cb__file_primary_nav_items_urls)));
            if (filePrimaryNavItemsURLs.isEmpty()) {
                // With no configured URLs, Uri.EMPTY is returned and nothing is cached.
                return Uri.EMPTY;
            }
            final String fileListCurrent = filePrimaryNavItemsURLs.get(0);
            mFileListUri = Uri.parse(fileListCurrent);
        }
        // buildUpon creates a new Uri, so the cached base stays unchanged; useCache false appends
        // offline=false to the base.
        return mFileListUri.buildUpon().appendQueryParameter("offline", String.valueOf(useCache)).build();
    }

    /**
     * Receives the server fallback queries, whose results are not read; it only closes the cursor.
     */
    static final class NullQueryResultHandler implements CPAsyncQueryHandler.QueryResultHandler {

        @Override
        public void onQueryResult(final Object cookie, final Cursor cursor) {
            // close the cursor if not needed. This will be a no-op for null cursors.
            Cursors.safelyClose(cursor);
        }
    }

    /**
     * An inner class so it can call resumeSyncStageLeft on this manager; the mIsManual cookie is
     * not read here.
     */
    final class MenuQueryCacheResultHandler implements CPAsyncQueryHandler.QueryResultHandler {

        @Override
        public void onQueryResult(final Object cookie, final Cursor cursor) {

            // The sections are read before the cursor is closed, since they come from it.
            final List<NavMenuSection> sections = NavigationMenuProvider.getNavMenuSectionsFromCursor(cursor);

            resumeSyncStageLeft(sections);

            // close the cursor if not needed. This will be a no-op for null cursors.
            Cursors.safelyClose(cursor);
        }
    }

    /**
     * Only an empty cached feed leads to a server request, and that request is routed to
     * NullQueryResultHandler; a non-empty result ends the feed step.
     */
    final class FeedQueryCacheResultHandler implements CPAsyncQueryHandler.QueryResultHandler {

        @Override
        public void onQueryResult(final Object cookie, final Cursor cursor) {

			if (Cursors.isCursorEmpty(cursor)) {
				// User has no cached current feed items available, so we'll
				// have to go hit the server.
				startQuery(getNullQueryHandlerToken(), null, Uris.feedCurrentUri(false, "LastModifiedDateDesc"), generateFeedProjection(), null, null, null);
			}

            // close the cursor if not needed. This will be a no-op for null cursors.
            Cursors.safelyClose(cursor);
        }
    }

    /**
     * Works like the feed handler, but the server request reuses the file list URI with
     * offline=false.
     */
    final class FilesQueryCacheResultHandler implements CPAsyncQueryHandler.QueryResultHandler {

        @Override
        public void onQueryResult(final Object cookie, final Cursor cursor) {

			if (Cursors.isCursorEmpty(cursor)) {
				// User has no cached current file items available, so we'll
				// have to go hit the server.
				startQuery(getNullQueryHandlerToken(), null, generateFileListUri(false), null, null, null, null);
			}

            // close the cursor if not needed. This will be a no-op for null cursors.
            Cursors.safelyClose(cursor);
        }
    }

    /**
     * Synchronized with processSObjectPrimeEntries, so it runs only after trimming has finished;
     * the identity check ignores pools from earlier passes.
     */
    @Override
    public synchronized void onThreadPoolCompletedSuccessfully(final CountDownLatchThreadPoolExecutor cdltpExecutor) {
        synchronized(mCancelLock) {
            if (mShouldCancelSync) {
                return;
            }
        }
        if (cdltpExecutor == mProcessSObjectExecutor) {
            // Merging runs before the copy is taken, so the callback sees at most one User entry.
            mergeUserPrimeEntries();
            if (mCallback != null) {
                mCallback.onStageLeftSyncMRUsCompleted(this, ImmutableList.copyOf(mPrimeEntries), mIsManual);
            }
            LOGGER.logp(Level.INFO, TAG, "onThreadPoolCompletedSuccessfully",
                    "Entries: " + (mPrimeEntries != null ? mPrimeEntries.size() : 0));
        }
    }

    /**
     * Follows the same completion path as a successful run, so the callback still gets the entries
     * and only the log message differs.
     */
    @Override
    public synchronized void onThreadPoolCompletedWithErrors(final CountDownLatchThreadPoolExecutor cdltpExecutor) {
        
        synchronized(mCancelLock) {
            if (mShouldCancelSync) {
                return;
            }
        }
        if (cdltpExecutor == mProcessSObjectExecutor) {
            mergeUserPrimeEntries();
            if (mCallback != null) {
                mCallback.onStageLeftSyncMRUsCompleted(this, ImmutableList.copyOf(mPrimeEntries), mIsManual);
            }
            LOGGER.logp(Level.INFO, TAG, "onThreadPoolCompletedWithErrors", "Some items did not complete successfully");
        }
    }

    public static int getMaxEntitiesToPrime(final List<OfflineSyncPrimeEntry> sobjectsToPrime) {
        // A negative configured value means no limit was supplied and falls back to
        // MAX_NUMBER_OF_ENTITIES_TO_SYNC.
        int maxNumberOfEntitiesToPrime = CordovaController.getInstance().getMaxNumberOfEntitiesToPrime();
        final int numEntries = sobjectsToPrime.size();
        if ( maxNumberOfEntitiesToPrime < 0 ) {
            maxNumberOfEntitiesToPrime = OfflineSyncNativeManagerImpl.MAX_NUMBER_OF_ENTITIES_TO_SYNC;
        }
        // The limit is one less than configured; for example a configured 7 becomes 6, and 3
        // entries then lower it to 3.
        --maxNumberOfEntitiesToPrime;
        //In case the numEntries is smaller than max allowed. Don't need to create maximum number of threads.
        if (maxNumberOfEntitiesToPrime > numEntries) {
            maxNumberOfEntitiesToPrime = numEntries;
        }
        return maxNumberOfEntitiesToPrime;
    }


    public static int getMaxNumberOfRecordsToPrime() {
        // A negative configured value falls back to MAX_NUMBER_OF_RECORDS_TO_SYNC (30); any other
        // value is returned unchanged.
        int maxNumberOfRecordsToPrime = CordovaController.getInstance().getMaxNumberOfRecordsToPrime();
        if ( maxNumberOfRecordsToPrime < 0 ) {
            maxNumberOfRecordsToPrime = OfflineSyncNativeManagerImpl.MAX_NUMBER_OF_RECORDS_TO_SYNC;
        }
        return maxNumberOfRecordsToPrime;
    }
}
