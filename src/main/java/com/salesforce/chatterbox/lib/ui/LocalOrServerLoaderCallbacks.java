/*
 * Runs one loader at a time for a caller. With disableRefresh it runs the local loader, using a
 * copy of the args marked offline; otherwise it runs the server loader with the original args. The
 * local loader uses the given id and the server loader uses id + 1. Loader creation and resets go
 * straight to the wrapped callbacks, while onLoadFinished filters results before passing them on.
 */
package com.salesforce.chatterbox.lib.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.salesforce.android.common.os.Bundles;

import javax.annotation.Nullable;

/**
 * Starts either a local data loader or a server loader and forwards their
 * results to the wrapped callbacks. Once server data has been delivered,
 * further local results are ignored.
 *
 * @param <D> type of data that the loader will return.
 */
public class LocalOrServerLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks<D> {

    private final int localLoaderId;
    private final int serverLoaderId;

    private final LoaderManager manager;
    private final LoaderManager.LoaderCallbacks<D> callbacks;

    private boolean hasSeenServerData;

    /**
     * The server loader takes id + 1, so the caller must not use that id for another loader in the
     * same manager.
     */
    public LocalOrServerLoaderCallbacks(LoaderManager lm, int id, LoaderManager.LoaderCallbacks<D> callbacks) {
        manager = lm;
        this.callbacks = callbacks;
        this.localLoaderId = id;
        this.serverLoaderId = id + 1;
    }

    public int getLocalLoaderId() {
        return localLoaderId;
    }

    public int getServerLoaderId() {
        return serverLoaderId;
    }

    /**
     * With no disableRefresh flag, the server loader is used.
     */
    public void initLoaders(@Nullable Bundle args) {
        initLoaders(args, false);
    }

    public void initLoaders(@Nullable Bundle args, boolean disableRefresh) {
        Bundle offlineArgs = null;
        // Cloning keeps the "offline" flag out of the caller's bundle. Null args give the local
        // loader null args, with no offline flag.
        if (args != null) {
            offlineArgs = new Bundles.Builder((Bundle) args.clone()).put("offline", true).build();
        }

        if (disableRefresh) {
            manager.initLoader(localLoaderId, offlineArgs, this);
        } else {
            manager.initLoader(serverLoaderId, args, this);
        }
    }


    public void restartLoaders(@Nullable Bundle args) {
        restartLoaders(args, false);
    }

    public void restartLoaders(@Nullable Bundle args, boolean disableRefresh) {
        Bundle offlineArgs = null;
        if (args != null) {
            offlineArgs = new Bundles.Builder((Bundle) args.clone()).put("offline", true).build();
        }

        if (disableRefresh) {
            manager.restartLoader(localLoaderId, offlineArgs, this);
        } else {
            manager.restartLoader(serverLoaderId, args, this);
        }
    }

    @Override
    public Loader<D> onCreateLoader(int id, Bundle args) {
        return callbacks.onCreateLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<D> loader, D data) {
        // Empty local cursors are not delivered.
        boolean local = loader.getId() == localLoaderId;
        // Null data is always dropped, and so is a local Cursor with 0 rows. An empty server
        // Cursor is still passed on. For example, after the server loader delivers, a later local
        // result with 5 rows is dropped by the next check.
        if (data != null
            && (local == false || data instanceof Cursor == false || ((Cursor) data).getCount() != 0)) {
            // We've seen server data, so don't bother showing local data in the future.
            if (hasSeenServerData == false || loader.getId() != localLoaderId) {
                // Only server results set the flag. Results from loaders with any other id pass
                // through unfiltered.
                if (loader.getId() == serverLoaderId) {
                    hasSeenServerData = true;
                }
                callbacks.onLoadFinished(loader, data);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {
        callbacks.onLoaderReset(loader);
    }
}
