package com.salesforce.chatterbox.lib.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.salesforce.android.common.os.Bundles;

import javax.annotation.Nullable;

/**
 * <p>
 * LocalAndServerLoaderCallbacks manages a local (offline) loader and a server loader
 * that share the same callbacks.
 * </p>
 * <p>
 * Empty local cursors are not passed on, so the caller waits for the server loader.
 * </p>
 * <p>
 * After the first server response, results from the local loader are ignored.
 * </p>
 * <p>
 * Any calls to onLoaderReset are passed directly through to the caller.
 * </p>
 * @param <D> The Loader data; empty Cursors from the local loader are skipped.
 */
public class LocalAndServerLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks<D> {

    private final LoaderManager.LoaderCallbacks<D> callbacks;
    private final LoaderManager manager;
    private final int localLoaderId;
    private final int serverLoaderId;
    private boolean hasSeenServerData;


    /**
     * Loader IDs baseLoaderId and baseLoaderId + 1 are both taken, so callers must leave a gap of
     * two between bases.
     */
    public LocalAndServerLoaderCallbacks(LoaderManager manager, int baseLoaderId, LoaderManager.LoaderCallbacks<D> callbacks) {
        this.manager = manager;
        this.callbacks = callbacks;
        this.localLoaderId = baseLoaderId;
        this.serverLoaderId = baseLoaderId + 1;
    }


    public int getLocalLoaderId() {
        return localLoaderId;
    }


    public int getServerLoaderId() {
        return serverLoaderId;
    }


    public void initLoaders(@Nullable Bundle args) {
        initLoaders(args, false);
    }

    /**
     * initialize the loaders
     * @param args to give the loaders
     * @param localOnly true to initialize the local loader, false to initialize the server loader
     */
    public void initLoaders(@Nullable Bundle args, boolean localOnly) {
        // Local args stay null when args is null, so the local loader then gets no offline flag.
        Bundle localSpecificArgs = null;
        if (args != null) {
            // Copy the args so the original is not modified
            Bundles.Builder builder = new Bundles.Builder((Bundle) args.clone());
            builder.put("offline", true);
            localSpecificArgs = builder.build();
        }

        // Each call starts only one loader; a caller wanting both calls once with localOnly true
        // and once with false.
        if (localOnly) {
            manager.initLoader(localLoaderId, localSpecificArgs, this);
        } else {
            manager.initLoader(serverLoaderId, args, this);
        }
    }


    public void restartLoaders(@Nullable Bundle args) {
        restartLoaders(args, false);
    }

    /**
     * restarts the loaders
     * @param args arguments to pass through to the loaders
     * @param localOnly true to restart the local loader, false to restart the server loader
     */
    public void restartLoaders(@Nullable Bundle args, boolean localOnly) {
        Bundle localSpecificArgs = null;
        if (args != null) {
            // Copy the args so the original is not modified
            Bundles.Builder builder = new Bundles.Builder((Bundle) args.clone());
            builder.put("offline", true);
            localSpecificArgs = builder.build();
        }

        if (localOnly) {
            manager.restartLoader(localLoaderId, localSpecificArgs, this);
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
        boolean isLocalLoader = loader.getId() == localLoaderId;

        // Precedence makes this data == null || (Cursor && local); null data from either loader is
        // dropped, while server cursors pass even when empty.
        if (data == null || data instanceof  Cursor && isLocalLoader) {
            Cursor c = (Cursor) data;
            if (c == null || c.getCount() == 0) {

                // no data so wait for the server loader to finish
                return;
            }
        }

        // This flag is never reset, even on restartLoaders, so local results stay ignored for the
        // life of this object.
        if (hasSeenServerData && loader.getId() == localLoaderId) {
            // after first server response we ignore the local loader
            return;
        }

        if (loader.getId() == serverLoaderId) {
            hasSeenServerData = true;
        }

        // Send the data on to the user
        callbacks.onLoadFinished(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {
        callbacks.onLoaderReset(loader);
    }
}
