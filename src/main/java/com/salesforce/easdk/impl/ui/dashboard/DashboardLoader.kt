/*
 * Loads a dashboard's bundle and its initial saved views through two `CursorLoader`s against
 * `DashboardProvider`, then tells the listener once both halves are done. `loadDashboard` resets
 * the flags and starts the loaders, and `onCreateLoader` builds each content URI. `onLoadFinished`
 * unwraps the provider's `ResultCursor`, stores the result, marks that half finished and destroys
 * the loader. When both halves are finished, it reports either success or `loadError`. If the user
 * prefs disable saved views, that half is filled with the empty value up front, so only the bundle
 * load gates the result.
 */
package com.salesforce.easdk.impl.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.CursorWrapper
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.InitialSavedViews
import com.salesforce.easdk.impl.provider.DashboardProvider
import com.salesforce.easdk.impl.ui.data.MetadataBundle

import app.prefs.UserPrefs

import contentprovider.ContentUriBuilderProvider
import com.salesforce.easdk.impl.provider.ContentAuthorityProvider
import app.provider2.ResultCursor

class DashboardLoader(
    val context: Context,
    val dashboardId: String,
    val listener: DashboardLoaderListener,
    val perfLogger: PerfLogger
) : LoaderManager.LoaderCallbacks<Cursor?> {
    /**
     * This is set only from a non-empty bundle cursor; if it is still null when both halves
     * finish, the error callback fires.
     */
    var dashboardBundle: DashboardBundle? = null
    @VisibleForTesting
    var initialSavedViews: InitialSavedViews? = null
    @VisibleForTesting
    var forceNetwork = false
    @VisibleForTesting
    var allowLimitedAccess = false
    /**
     * These flags become true when each load finishes, even with no data; both being true triggers
     * exactly one listener callback.
     */
    var bundleLoaded = false
    @VisibleForTesting
    var savedViewsLoaded = false
    /**
     * This holds the cursor's "errorMessage" extra when the bundle cursor is empty, and is passed
     * to `onDashboardLoadError`.
     */
    var loadError: String = ""

    fun loadDashboard(forceNetwork: Boolean, allowLimitedAccess: Boolean) {
        this.forceNetwork = forceNetwork
        this.allowLimitedAccess = allowLimitedAccess
        savedViewsLoaded = false
        bundleLoaded = false
        dashboardBundle = null

        listener.getLoaderManager().let { lm ->
            if (UserPrefs.getAnalyticsUIPrefs().canUseDashboardSavedViews) {
                // `initLoader` reuses a live loader with the same id. Because `onLoadFinished`
                // destroys each loader, a later `loadDashboard` creates fresh ones.
                lm.initLoader(LOADER_SAVED_VIEW_LIST, Bundle(), this)
            } else {
                initialSavedViews = InitialSavedViews.EMPTY_INITIAL_SAVED_VIEWS
                savedViewsLoaded = true
            }
            lm.initLoader(LOADER_BUNDLE, Bundle(), this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor?>? {
        return if (id == LOADER_BUNDLE) {
            perfLogger.startApiCall("dashboards/bundle")
            val contentUriProvider: ContentAuthorityProvider = ContentUriBuilderProvider(context)
            val uri = contentUriProvider.getContentUriBuilder()
                .appendPath("dashboardBundle")
                .appendPath(dashboardId)
                .build()
            // A flag is appended only when true; an absent parameter reads as false in the
            // provider.
            val uriWithQueryParams = uri.buildUpon().apply {
                if (forceNetwork) {
                    appendQueryParameter(DashboardProvider.EXTRA_FORCE_NETWORK, "1")
                }
                if (allowLimitedAccess) {
                    appendQueryParameter(DashboardProvider.EXTRA_ALLOW_LIMITED_ACCESS, "1")
                }
            }.build()
            // Projection, selection and sort are all null because the provider fills the rows
            // itself.
            CursorLoader(context, uriWithQueryParams, null, null, null, null)
        } else if (id == LOADER_SAVED_VIEW_LIST) {
            perfLogger.startApiCall("savedViews/initial")
            val contentUriProvider: ContentAuthorityProvider = ContentUriBuilderProvider(context)
            val uri = contentUriProvider.getContentUriBuilder()
                .appendPath("initialSavedView")
                .appendPath(dashboardId)
                .build()
            CursorLoader(context, uri, null, null, null, null)
        } else {
            // Any other id gets no loader.
            null
        }
    }

    @SuppressLint("infer")
    override fun onLoadFinished(loader: Loader<Cursor?>, data: Cursor?) {
        // A `CursorWrapper` around a `ResultCursor` is expected here; any other shape, or null
        // data, leaves `list` null, which counts as no data.
        val list = (data as? CursorWrapper)?.wrappedCursor as? ResultCursor
        val loaderId = loader.id
        when (loaderId) {
            LOADER_BUNDLE -> {
                perfLogger.endApiCall("dashboards/bundle")
                bundleLoaded = true
                // Row 0 is read only after `moveToPosition(0)` succeeds.
                if (list != null && list.count != 0 && list.moveToPosition(0)) {
                    dashboardBundle = list.rows?.takeIf { it.isNotEmpty() }?.get(0) as DashboardBundle?
                } else if (list != null) {
                    // For an empty cursor, only the error message is kept and the bundle stays
                    // null.
                    loadError = list.extras.getString("errorMessage", "")
                }
            }
            LOADER_SAVED_VIEW_LIST -> {
                perfLogger.endApiCall("savedViews/initial")
                savedViewsLoaded = true
                // A missing cursor or no rows falls back to the empty value, so saved views never
                // cause the error path.
                initialSavedViews =
                    if (list != null && list.count != 0 && list.moveToPosition(0)) {
                        val results = list.rows
                        if (results != null && results.isNotEmpty()) {
                            results[0] as InitialSavedViews?
                        } else {
                            InitialSavedViews.EMPTY_INITIAL_SAVED_VIEWS
                        }
                    } else {
                        InitialSavedViews.EMPTY_INITIAL_SAVED_VIEWS
                    }
            }
        }

        // Destroying the loader lets the next `loadDashboard` start a new load instead of
        // redelivering the cached cursor.
        listener.getLoaderManager().destroyLoader(loaderId)

        // Render as soon as we get the bundle and saved views.
        if (bundleLoaded && savedViewsLoaded) {
            val bundle = dashboardBundle
            val views = initialSavedViews
            // A bundle without an asset is treated like a missing bundle and goes to the error
            // path.
            if (bundle != null && views != null && bundle.asset != null) {
                val metadataBundle = MetadataBundle(bundle.datasets, bundle.xmds)
                listener.let {
                    it.onDashboardLoaded(metadataBundle, bundle, views)
                    // Perf logging is closed out only on success.
                    perfLogger.onAllApiFinished()
                }
            } else {
                listener.onDashboardLoadError(loadError)
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor?>) {
        // No-op
    }

    /**
     * `getLoaderManager` is called on every load and every finish; `isVisible` is not called by
     * this class.
     */
    interface DashboardLoaderListener {
        fun getLoaderManager(): LoaderManager
        fun onDashboardLoaded(metadataBundle: MetadataBundle, dashboardBundle: DashboardBundle, initialSavedViews: InitialSavedViews)
        fun onDashboardLoadError(errorMessage: String)
        fun isVisible(): Boolean
    }

    companion object {
        /**
         * The two ids must stay distinct within the listener's `LoaderManager`.
         */
        private const val LOADER_BUNDLE = 5
        private const val LOADER_SAVED_VIEW_LIST = 22
    }
}
