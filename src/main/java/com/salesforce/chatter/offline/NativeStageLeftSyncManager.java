/*
 * Runs the offline sync of native stage left items and gathers prime entries for them.
 * startNativeSync marks a sync in progress and queries NavigationMenuProvider.sectionsUri through
 * a ContentResolverWrapper whose result handlers the constructor registers. Entries arrive through
 * addPrimeEntry; when the pool held in executor finishes, completeSync clears the flag and hands a
 * copy of the entries to the callback. syncLock guards syncInProgress and cancelLock guards
 * cancelled, which lets stopStageLeftSync turn a later pool completion into a no-op.
 */
package com.salesforce.chatter.offline;

import android.content.Context;
import android.database.Cursor;

import app.async.CountDownLatchThreadPoolExecutor;
import logging.CursorUtils;
import app.component.AppComponentHolder;
import app.log.AppLogger;
import priming.BasePrimeEntry;
import priming.BasePrimeEntry.EntryType;

import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ContentResolverWrapper;
import com.salesforce.chatter.handler.CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.offline.interfaces.OfflineSyncNativeManager;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public class NativeStageLeftSyncManager implements OfflineSyncNativeManager, CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback {

    /**
     * Positions of the three handlers in asyncQueryHandler.items, fixed by the order of
     * registration in the context constructor; the no-argument constructor leaves all three at 0.
     */
    public final int clearHandlerIndex;
    public final int navigationHandlerIndex;
    public final int mruHandlerIndex;

    public final Object syncLock = new Object();
    public final Object cancelLock = new Object();

    public final Context context;
    public volatile boolean syncInProgress;
    public volatile boolean cancelled;
    public CountDownLatchThreadPoolExecutor executor;
    public OfflineSyncNativeManager.OfflineSyncNativeManagerCallback callback;
    public boolean forceRefresh;
    public ArrayList mPrimeEntries = new ArrayList<>();
    public final ContentResolverWrapper asyncQueryHandler;

    public NativeStageLeftSyncManager(Context context1) {
        context = context1.getApplicationContext();

        asyncQueryHandler = new ContentResolverWrapper(context.getContentResolver());

        // The cursor-closing handler is added first, then the kind 1 handler and then the kind 0
        // handler. Each index is read as size minus one right after its add, so if items starts
        // empty they come out 0, 1 and 2.
        final CursorCloseHandler handler = new CursorCloseHandler();
        final List resultHandlers = asyncQueryHandler.items;
        resultHandlers.add(handler);
        clearHandlerIndex = resultHandlers.size() - 1;
        resultHandlers.add(new OfflineQueryResultHandler(this, 1));
        navigationHandlerIndex = resultHandlers.size() - 1;
        resultHandlers.add(new OfflineQueryResultHandler(this, 0));
        mruHandlerIndex = resultHandlers.size() - 1;
    }

    /**
     * Leaves context and asyncQueryHandler null and every handler index 0, while startNativeSync
     * needs asyncQueryHandler to run its query.
     */
    public NativeStageLeftSyncManager() {
        context = null;
        asyncQueryHandler = null;
        clearHandlerIndex = 0;
        navigationHandlerIndex = 0;
        mruHandlerIndex = 0;
    }

    public final void addPrimeEntry(EntryType entryType, String key, String label, String name, String type) {
        final BasePrimeEntry basePrimeEntry = new OfflineSyncPrimeEntry();
        basePrimeEntry.entryType = entryType;
        basePrimeEntry.key = key;
        basePrimeEntry.label = label;
        basePrimeEntry.name = name;
        basePrimeEntry.type = type;
        mPrimeEntries.add(basePrimeEntry);
    }

    @Override
    public final Context getApplicationContext() {
        return context;
    }

    @Override
    public final boolean isSyncing() {
        synchronized (syncLock) {
            return syncInProgress;
        }
    }

    /**
     * A finished pool is ignored when cancelled is set, and also when it is not the current
     * executor, so a pool that was replaced cannot end the current sync.
     */
    @Override
    public final void onThreadPoolCompletedSuccessfully(CountDownLatchThreadPoolExecutor countDownLatchThreadPool) {
        synchronized (cancelLock) {
            if (cancelled) {
                AppLogger.logDebug("Cancel Sync");
                return;
            }
        }
        if (countDownLatchThreadPool == executor && completeSync()) {
            AppLogger.logDebug("Entries: " + (mPrimeEntries != null ? mPrimeEntries.size() : 0));
        }

    }

    /**
     * Ends the sync in progress and hands the entries to the callback. Returns false when the
     * copy of mPrimeEntries fails on null elements: that case is logged and no callback is made.
     */
    private boolean completeSync() {
        // The flag is cleared before the callback runs, so isSyncing already reports false inside
        // the callback and a startNativeSync made from there is not rejected as a duplicate.
        synchronized (syncLock) {
            syncInProgress = false;
        }
        try {
            if (callback != null) {
                callback.onStageLeftSyncMRUsCompleted(this, ImmutableList.copyOf(mPrimeEntries), forceRefresh);
            }
            return true;
        } catch (NullPointerException exception) {
            AppLogger.logExceptionToFile("NullPointerException  mPrimeEntries contains null entries", exception);
            return false;
        }
    }

    @Override
    public final void onThreadPoolCompletedWithErrors(CountDownLatchThreadPoolExecutor countDownLatchThreadPool) {
        synchronized (cancelLock) {
            if (cancelled) {
                AppLogger.logWarning("Cancel Sync");
                return;
            }
        }
        // The callback still receives the partial entries after errors. The error path logs the
        // null-entry failure the same way the success path does.
        if (countDownLatchThreadPool == executor && completeSync()) {
            AppLogger.logDebug("Some items did not complete successfully");
        }
    }


    public static final class CursorCloseHandler implements CPAsyncQueryHandler.QueryResultHandler {
        @Override
        public final void onQueryResult(Object token, Cursor cursor) {
            CursorUtils.close(cursor);
        }
    }

    @Override
    public final void reset() {
        stopStageLeftSync();
        mPrimeEntries = new ArrayList<>();
    }

    /**
     * Stop Stage Left Sync But keep all accrued data
     */
    @Override
    public final void stopStageLeftSync() {
        // Returns at once when no sync is running, so cancelled is only set, and the executor only
        // shut down, while a sync is in progress.
        synchronized (syncLock) {
            if (!syncInProgress) {
                return;
            }
        }

        AppLogger.logDebug("Stopping offline sync of native stage left items.");
        synchronized (cancelLock) {
            // Set before the executor is shut down, so any completion callback that runs after
            // this point returns early.
            cancelled = true;
        }

        if (executor != null && !executor.isShutdown() && !executor.isTerminating()) {
            executor.shutdownNow();
        }
        synchronized (syncLock) {
            syncInProgress = false;
        }
    }



    /**
     * Does nothing unless offline is enabled in the org settings. A second call while a sync runs
     * is ignored, and its callback and forceRefresh are dropped.
     */
    @Override
    public final void startNativeSync(OfflineSyncNativeManager.OfflineSyncNativeManagerCallback callback1, boolean forceRefresh1) {

        if (!AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled()) {
            AppLogger.logWarning("Aborting start sync because offline perm disabled.");
            return;
        }

        synchronized (cancelLock) {
            cancelled = false;
        }
        AppLogger.logDebug("Starting offline sync of native stage left items.");

        synchronized (syncLock) {
            // The check and the set share one syncLock block, so of two concurrent callers only
            // one starts a sync.
            if (syncInProgress) {
                AppLogger.logDebug("Duplicate call to startStageLeftSync ignored since a sync is currently in progress.");
                return;
            }

            syncInProgress = true;
            this.forceRefresh = forceRefresh1;
            callback = callback1;
        }

        // Passes the navigation handler's position as the token and forceRefresh as the cookie;
        // the handler registered at that position is the OfflineQueryResultHandler of kind 1.
        asyncQueryHandler.startQuery(navigationHandlerIndex, forceRefresh, NavigationMenuProvider.sectionsUri);
    }
}
