package com.salesforce.chatterbox.lib.ui;

import android.database.Cursor;
import android.os.Bundle;

import loader.CursorLoader2;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/**
 * OfflineFallbackLoaderCallbacks intercepts loader callbacks and decides whether the offline loader
 * or the online loader should provide results.
 */
public final class OfflineFallbackLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    public final LoaderManager loaderManager;
    public final LoaderManager.LoaderCallbacks callbacks;
    public final int loaderId;
    public final int offlineLoaderId;
    public boolean offlineDelivered = false;

    public OfflineFallbackLoaderCallbacks(LoaderManager loaderManager,
        int loaderId, LoaderManager.LoaderCallbacks callbacks) {

        this.loaderManager = loaderManager;
        this.callbacks = callbacks;
        this.loaderId = loaderId;
        this.offlineLoaderId = loaderId + 1;
    }

    public final void initLoader(boolean online, Bundle args) {
        Bundle onlineArgs = args;
        Bundle offlineArgs = null;
        if (args != null) {
            // The clone is taken so that adding the offline flag leaves the caller's bundle
            // unchanged.
            offlineArgs = (Bundle) args.clone();
            offlineArgs.putBoolean("offline", true);
        } else {
            onlineArgs = new Bundle();
        }

        if (online) {
            // As written, the online loader receives the copy with the offline flag, which is null
            // when args was null, and the offline loader receives the original or a new empty
            // bundle.
            loaderManager.initLoader(loaderId, offlineArgs, this);
        } else {
            loaderManager.initLoader(offlineLoaderId, onlineArgs, this);
        }
    }

    public final void restartLoader(boolean online, Bundle args) {
        Bundle onlineArgs = args;
        Bundle offlineArgs = null;
        if (args != null) {
            offlineArgs = (Bundle) args.clone();
            offlineArgs.putBoolean("offline", true);
        } else {
            onlineArgs = new Bundle();
        }

        if (online) {
            loaderManager.restartLoader(loaderId, offlineArgs, this);
        } else {
            loaderManager.restartLoader(offlineLoaderId, onlineArgs, this);
        }
    }

    @Override
    public final CursorLoader2 onCreateLoader(int id, Bundle args) {
        return (CursorLoader2) callbacks.onCreateLoader(id, args);
    }

    // The loader callbacks of the interface; every loader created here is a CursorLoader2.
    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        onLoadFinished((CursorLoader2) loader, data);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        onLoaderReset((CursorLoader2) loader);
    }

    public final void onLoadFinished(CursorLoader2 loader, Object data) {
        final boolean IN_PROCESS = loader.getId() == loaderId;

        // Ignore null results, and empty cursors from the loaderId loader; another loader may still
        // provide a result.
        if (data == null ||
                (data instanceof Cursor && IN_PROCESS && ((Cursor) data).getCount() == 0)) {
            return;
        }

        // If offline data was successfully delivered, do not deliver anymore online results.
        if (offlineDelivered && loader.getId() == loaderId) {
            return;
        } else if (loader.getId() == offlineLoaderId) {
            offlineDelivered = true;
        }
        // Delegate results to the main callbacks.
        callbacks.onLoadFinished(loader, data);
    }

    public final void onLoaderReset(CursorLoader2 loader) {

        callbacks.onLoaderReset(loader);
    }
}
