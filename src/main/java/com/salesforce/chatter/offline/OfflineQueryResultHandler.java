/*
 * Handles query results for NativeStageLeftSyncManager, which registers one instance per kind.
 * Kind 0, registered at mruHandlerIndex, starts a query of the recent files URI with offline=false
 * when its cursor is null or empty, sending that result to the cursor-closing handler. Any other
 * kind reads the navigation menu from the cursor, runs a StageLeftSyncTask on the background
 * scheduler and then a MultiCallbackHandler(3) on the main thread. Both branches close the cursor.
 */
package com.salesforce.chatter.offline;

import android.database.Cursor;
import android.net.Uri;

import logging.CursorUtils;
import events.StageLeftSyncTask;
import app.files.db.FilesUris;
import scheduling.RxSchedulers;
import mainthread.MainThreadScheduler;

import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.contentproviders.NavigationMenuProvider;

import java.util.ArrayList;

public final class OfflineQueryResultHandler implements CPAsyncQueryHandler.QueryResultHandler {
    public final int queryKind;

    public final NativeStageLeftSyncManager owner;

    public OfflineQueryResultHandler(NativeStageLeftSyncManager outer, int queryKind) {
        this.queryKind = queryKind;
        owner = outer;
    }

    @Override
    public final void onQueryResult(Object cookie, Cursor cursor) {
        final NativeStageLeftSyncManager source = owner;
        switch (queryKind) {
            case 0: {
                if (cursor == null || cursor.getCount() == 0) {
                    final int clearHandlerIndex = source.clearHandlerIndex;
                    final Uri uri = FilesUris.recentUri.buildUpon().appendQueryParameter("offline", String.valueOf(false)).build();
                    source.asyncQueryHandler.startQuery(clearHandlerIndex, null, uri);
                }
                CursorUtils.close(cursor);
                break;
            }
            default: {
                // The menu list is built from the cursor before it is closed below, so the task
                // works only on the built list.
                final ArrayList menu = NavigationMenuProvider.getCachedList(cursor);
                final StageLeftSyncTask task = new StageLeftSyncTask(10, source, menu);
                io.reactivex.Completable.fromAction(task).subscribeOn(RxSchedulers.background).observeOn(MainThreadScheduler.mainThread())
                        .doOnComplete(new MultiCallbackHandler(3)).subscribe();
                CursorUtils.close(cursor);
                break;
            }
        }
    }
}
