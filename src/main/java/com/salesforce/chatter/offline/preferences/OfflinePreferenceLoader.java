/*
 * Connects a LoaderManager cursor loader to the DataLoader interface for the offline preferences
 * fragment. load stores the callback and restarts the loader. onCreateLoader reports loading and
 * queries the offline config URI built from loaderId. onLoadFinished then hands the cursor to the
 * stored callback, so load must run before any result arrives.
 */
package com.salesforce.chatter.offline.preferences;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.salesforce.contentproviders.OfflineConfigProvider;
import com.salesforce.core.interfaces.DataLoader;

import loader.ContentLoader;
import loader.CursorLoader2;

public final class OfflinePreferenceLoader implements DataLoader, LoaderManager.LoaderCallbacks {
    public DataLoader.Callback callback;
    public final int loaderId;
    public final OfflinePreferencesFragment fragment;

    public OfflinePreferenceLoader(final OfflinePreferencesFragment fragment, int loaderId) {
        this.loaderId = loaderId;
        this.fragment = fragment;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final Object load(DataLoader.Callback callback) {
        this.callback = callback;
        // restartLoader drops any earlier loader with id 0 and starts a fresh query. The loader id
        // passed is 0 each time, while loaderId only feeds the URI.
        this.fragment.getLoaderManager().restartLoader(0, null, this);
        // The data arrives later through the callback, so this method returns null.
        return null;
    }

    @Override
    public final CursorLoader2 onCreateLoader(int i, Bundle bundle) {
        DataLoader.Callback callback = this.callback;
        if (callback != null) {
            callback.onLoading();
        }
        FragmentActivity activity = this.fragment.getActivity();
        // The URI is built from loaderId with the flag false, and no projection, selection,
        // arguments or sort order is given.
        return new ContentLoader(activity, OfflineConfigProvider.buildConfigUri(this.loaderId, false), (String[]) null, null, null);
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

    public final void onLoadFinished(CursorLoader2 cursorLoader, Object obj) {
        // Relies on load having set callback before the loader finishes.
        this.callback.onCompleted((Cursor) obj);
    }

    public final void onLoaderReset(CursorLoader2 cursorLoader) {
    }

    @Override
    public final void setArguments(Bundle bundle) {
    }
}
