/*
 * Data loader that runs the "find more objects" search query through the fragment's LoaderManager.
 * load stores the caller's callback, starts a timing log and starts loader id 0. The LoaderManager
 * then calls onCreateLoader, which reports loading and builds a ContentLoader, and onLoadFinished,
 * which stops the timer and hands the cursor to the callback. fragment must be set before load, as
 * SearchLoaderModule does.
 */
package app.search.di;

import analytics2.InstrumentationLogger2;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.salesforce.chatter.search.more.FindMoreObjectsFragment;
import com.salesforce.contentproviders.SearchNavigationProvider;
import com.salesforce.core.interfaces.DataLoader;

import loader.ContentLoader;
import loader.CursorLoader2;

public final class FindMoreObjectsLoader
implements DataLoader,
LoaderManager.LoaderCallbacks {
    /**
     * Supplies both the LoaderManager and the activity for the content query.
     */
    public FindMoreObjectsFragment fragment;
    /**
     * Set in load before the loader starts, so it is in place when results arrive.
     */
    public DataLoader.Callback callback;

    @Override
    public void setArguments(final Bundle arguments) {
        // do nothing
    }

    @Override
    public void finish() {
        // do nothing
    }

    @Override
    public Object load(final DataLoader.Callback callback) {
        this.callback = callback;

        InstrumentationLogger2.startTimer(System.currentTimeMillis(), "loadFindMoreObjects", null, null);
        // initLoader reuses an existing loader with id 0 rather than creating another, so
        // onCreateLoader runs only when none exists yet.
        fragment.getLoaderManager().initLoader(0, null, FindMoreObjectsLoader.this);

        // Results are delivered through the callback, never through this return value.
        return null;
    }

    @Override
    public Loader onCreateLoader(final int id, final Bundle bundle) {
        if (callback != null) {
            callback.onLoading();
        }

        FragmentActivity activity = fragment.getActivity();
        // A null projection asks the provider for all of its columns.
        String[] projection = null;
        String[] args = new String[]{"more"};

        // Queries the search navigation provider with the selection "scope=?" bound to "more".
        return new ContentLoader(activity, SearchNavigationProvider.contentUri, projection, "scope=?", args);
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        Cursor cursor = (Cursor) data;
        InstrumentationLogger2.endTimer(System.currentTimeMillis(), "loadFindMoreObjects");
        // The cursor goes to the callback as is; closing it is left to the loader machinery and
        // the callback.
        callback.onCompleted(cursor);
    }

    @Override
    public void onLoaderReset(final Loader loader) {
        // do nothing
    }
}
