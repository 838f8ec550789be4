/*
 * Loads the "Shared with" rows for a FileInfoFragment and hands them to its adapter.
 * onCreateLoader picks the URI, onLoadFinished builds or refreshes the adapter and expands the
 * groups, and onLoaderReset drops the cursor. The callbacks write straight into the fragment's
 * adapter and pagingInProgress fields.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import app.files.db.FilesUris;

/**
 * LoaderManager.LoaderCallbacks to load the "Shared with" groups.
 */
public final class FileSharesLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final FileInfoFragment fragment;

    public FileSharesLoaderCallbacks(FileInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("cast")
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Null arguments yield a null loader, so the loader must be started with a Bundle.
        if (args == null)
            return null;
        Uri uri;
        String next = (String) args.getString("url");
        // An explicit "url" argument takes precedence. Without one, the URI becomes
        // sharesUri/<sfdc_id>, with offline=1 added when the "offline" flag is set.
        if (next != null) {
            uri = Uri.parse(next);
        } else {
            String id2 = args.getString("sfdc_id");
            uri = Uri.withAppendedPath(FilesUris.sharesUri, id2);
            boolean offline = args.getBoolean("offline", false);
            if (offline)
                uri = uri.buildUpon().appendQueryParameter("offline", "1").build();
        }
        return new loader.CursorLoader2(fragment.getActivity(), uri, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Cleared on every finish, so another page request can proceed.
        fragment.pagingInProgress = false;

        // On the first load the adapter is created even when data is null. Later loads swap in
        // only non-null cursors.
        if (fragment.adapter == null) {
            fragment.adapter = new FileDetailsAdapter(
                    fragment.getActivity(),
                    (fragment.fileInfo == null ? null : fragment.fileInfo.description),
                    data,
                    fragment.authenticatedClient);

            // The list view may not exist yet. In that case the adapter is kept on the fragment
            // but not attached here.
            if (fragment.listView != null)
                fragment.listView.setAdapter(fragment.adapter);
        } else if (data != null) {
            fragment.adapter.cursorAdapter.swapCursor(data);
            fragment.adapter.refreshGroups(true);
        }
        fragment.expandAllGroups();
        // The activity's hashCode identifies which screen finished loading. This line needs the
        // fragment to still have an activity.
        ActivityEventsNotifier.instance.notifyObservers(
                ActivityEvent.FileSharesLoadComplete,
                "SharesLoaderCallbacks.onLoadFinished",
                this.fragment.getActivity().hashCode());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor by swapping in null, then rebuilds the groups so that the list shows
        // no shares.
        fragment.pagingInProgress = false;
        if (fragment.adapter != null) {
            fragment.adapter.cursorAdapter.swapCursor(null);
            fragment.adapter.refreshGroups(true);
        }
    }
}
