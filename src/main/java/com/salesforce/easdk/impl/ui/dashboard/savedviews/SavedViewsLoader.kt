/*
 * Loads a dashboard's saved views through the Android loader framework and passes the first row of
 * the returned cursor to the listener as a SavedViewList or a SavedView. The listener supplies the
 * LoaderManager and, through isVisible, decides whether any result is delivered. The
 * LOAD_SAVED_VIEW id queries the savedViews path with the dashboard id, which gives the list. The
 * LOAD_SAVED_VIEWS_LIST id adds a saved view id under the savedView path, which gives a single
 * view; loadSavedView starts this one. After a result is handled its loader is destroyed, so a
 * later request queries again.
 */
package com.salesforce.easdk.impl.ui.dashboard.savedviews

import android.content.Context
import android.database.Cursor
import android.database.CursorWrapper
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.loader.content.CursorLoader
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.SavedViewList
import app.provider2.ResultCursor
import com.salesforce.easdk.impl.provider.ContentAuthorityProvider
import contentprovider.ContentUriBuilderProvider

class SavedViewsLoader(private val context: Context,
                       private val dashboardId: String,
                       private val listener: SavedViewsLoaderListener) : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids that onCreateLoader and onLoadFinished branch on; any other id creates no loader.
     */
    companion object {
        const val LOAD_SAVED_VIEW = 21
        const val LOAD_SAVED_VIEWS_LIST = 23
    }

    interface SavedViewsLoaderListener {
        fun getLoaderManager(): LoaderManager
        fun isVisible(): Boolean
        fun onSavedViewsListLoaded(result: SavedViewList)
        fun onSavedViewLoaded(result: SavedView)
        fun onSavedViewsListLoadError()
        fun onSavedViewLoadError()
    }

    /**
     * Starts the single-view query under the LOAD_SAVED_VIEWS_LIST id, and the answer arrives in
     * onSavedViewLoaded or onSavedViewLoadError. If a loader with that id is still alive,
     * initLoader reuses it and ignores the new args.
     */
    fun loadSavedView(initialSavedViewId: String) {
        val loaderManager = listener.getLoaderManager()
        val args = Bundle()
        args.putString("savedViewId", initialSavedViewId)
        loaderManager.initLoader(LOAD_SAVED_VIEWS_LIST, args, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor>? {
        val builder: ContentAuthorityProvider = ContentUriBuilderProvider(context)
        return when (id) {
            LOAD_SAVED_VIEW -> {
                val loadSavedViewUri = builder.getContentUriBuilder()
                        .appendPath("savedViews")
                        .appendPath(dashboardId)
                        .build()
                CursorLoader(this.context, loadSavedViewUri, null, null, null, null)
            }
            LOAD_SAVED_VIEWS_LIST -> {
                // args must be non-null for this id or the !! throws; a missing key falls back to
                // the default value.
                val savedViewId = args!!.getString("savedViewId", "");
                val loadSavedViewsListUri = builder.getContentUriBuilder()
                        .appendPath("savedView")
                        .appendPath(dashboardId)
                        .appendPath(savedViewId)
                        .build()
                CursorLoader(this.context, loadSavedViewsListUri, null, null, null, null)
            }
            else -> null
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        if (listener.isVisible()) {
            when (loader.id) {
                LOAD_SAVED_VIEW -> {
                    // Only a CursorWrapper around a ResultCursor is accepted. Any other cursor, a
                    // null cursor or zero rows goes to the error callback, and of the rows only
                    // the first element is delivered.
                    val result = (cursor as? CursorWrapper)?.wrappedCursor as? ResultCursor
                    if (result != null && result.count != 0 && result.moveToPosition(0)) {
                        val items = result.rows as List<SavedViewList>?
                        if (items != null && items.isNotEmpty()) {
                            listener.onSavedViewsListLoaded(items[0])
                        } else {
                            listener.onSavedViewsListLoadError()
                        }
                    } else {
                        listener.onSavedViewsListLoadError()
                    }
                }
                LOAD_SAVED_VIEWS_LIST -> {
                    val result = (cursor as? CursorWrapper)?.wrappedCursor as? ResultCursor
                    if (result != null && result.count != 0 && result.moveToPosition(0)) {
                        val items = result.rows as List<SavedView>?
                        if (items != null && items.isNotEmpty()) {
                            listener.onSavedViewLoaded(items[0])
                        } else {
                            listener.onSavedViewLoadError()
                        }
                    } else {
                        listener.onSavedViewLoadError()
                    }
                }
            }
            // Destroying the loader stops initLoader from handing back this cached result, so the
            // next request starts a new query. When the listener is not visible nothing is
            // delivered and the loader stays alive.
            listener.getLoaderManager().destroyLoader(loader.id)
        }
    }

    /**
     * No field keeps the cursor after onLoadFinished, so a reset has nothing to release.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {}

}
