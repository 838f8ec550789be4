/*
 * Serves dashboard data to content-resolver queries. `populate` matches the incoming URI against
 * the patterns that `createUriMatcher` registered and takes the dashboard id from the path; a
 * single saved view also takes its saved view id from the path. It then blocks on the matching
 * `WaveClient` call and stores zero or one result object as the rows of the `ResultCursor`. If no
 * matcher exists, the query is logged and no rows are set. Unknown URIs throw.
 */
package com.salesforce.easdk.impl.provider

import android.content.Context
import android.content.UriMatcher
import android.net.Uri

import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.InitialSavedViews
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.SavedViewList

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.network.WaveClient
import kotlinx.coroutines.runBlocking

import contentprovider.ContentUriBuilderProvider
import app.provider2.BaseWaveProvider
import app.provider2.ResultCursor

class DashboardProvider : BaseWaveProvider() {
    override fun populate(uri: Uri, result: ResultCursor) {
        // Copied to a local so the null check smart-casts; with a null matcher, `result.rows` is
        // never assigned.
        val uriMatcher = matcher
        if (uriMatcher == null) {
            m8_2.f(this, "query", "UriMatcher null")
            return
        }

        // Each matched branch assigns this exactly once and the else branch throws, so it is
        // always set before the final assignment.
        val results: List<Any>

        when (uriMatcher.match(uri)) {
            DASHBOARD_BUNDLE_URI -> {
                m8_2.d(this, "handleDashboardBundle", "In dashboard bundle case " + uri)
                // A missing parameter reads as false, and so does a value of "false" or "0";
                // `DashboardLoader` sends "1" only when a flag is on.
                val forceNetwork = uri.getBooleanQueryParameter(EXTRA_FORCE_NETWORK, false)
                val allowLimitedAccess =
                    uri.getBooleanQueryParameter(EXTRA_ALLOW_LIMITED_ACCESS, false)
                // For the path "dashboardBundle/d1" this is "d1"; the single-segment pattern means
                // a null here is only a fallback.
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    // The provider answers on its caller's thread, so the client's request is awaited.
                    val dashboardBundle: DashboardBundle? = runBlocking {
                        WaveClient.getInstance().getDashboardBundle(dashboardId, forceNetwork, allowLimitedAccess)
                    }
                    // A null bundle from the client becomes an empty row list, not a null row.
                    results = listOfNotNull(dashboardBundle)
                } else {
                    results = emptyList()
                }
            }
            DASHBOARD_SAVED_VIEW_LIST_URI -> {
                m8_2.d(this, "handleSavedViewsList", "In dashboard saved views case " + uri)
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    // The client's list request is filtered to the user's saved views.
                    val savedViewList: SavedViewList = runBlocking { WaveClient.getInstance().getSavedViews(dashboardId) }
                    // The whole list object becomes one row, never several.
                    results = listOf(savedViewList)
                } else {
                    results = emptyList()
                }
            }
            INITIAL_SAVED_VIEW_URI -> {
                m8_2.d(this, "handleInitialSavedView", "In dashboard initial view case " + uri)
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    val initialSavedViews: InitialSavedViews? =
                        runBlocking { WaveClient.getInstance().getInitialSavedView(dashboardId) }
                    results = listOfNotNull(initialSavedViews)
                } else {
                    results = emptyList()
                }
            }
            DASHBOARD_SAVED_VIEW_URI -> {
                m8_2.d(this, "handleDashboardSavedView", "In dashboard single saved view case " + uri)
                val pathSegments = uri.pathSegments
                // For the path "savedView/d1/v1", `pathSegments` is [savedView, d1, v1] and the
                // count is 3. Index 1 gives dashboard id "d1" and the last segment gives saved
                // view id "v1".
                val segmentCount = pathSegments?.size ?: 0
                val savedViewId = uri.lastPathSegment
                val dashboardId =
                if (pathSegments != null && segmentCount > 1) pathSegments[segmentCount - 2] else null
                if (savedViewId != null && dashboardId != null) {
                    // This branch builds the saved view from the raw response map.
                    val standard: Map<String, Any?> =
                        runBlocking { WaveClient.getInstance().getSavedView(dashboardId, savedViewId) }
                    val savedView = SavedView(standard)
                    results = listOf(savedView)
                } else {
                    results = emptyList()
                }
            }
            else -> {
                m8_2.d(this, "query", "Unknown uri $uri")
                // An unmatched URI fails the query instead of returning an empty cursor.
                throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }

        // The rows are an empty list whenever an id was missing or the client returned null.
        result.rows = results
    }

    override fun createUriMatcher(context: Context): UriMatcher? {
        // `NO_MATCH` is returned for any URI fitting no pattern, which sends `populate` to its
        // throwing branch.
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        val contentUriProvider: ContentAuthorityProvider = ContentUriBuilderProvider(context)
        // Only URIs carrying this authority can match any pattern.
        val authority = contentUriProvider.getContentAuthority() + ".DashboardProvider"
        // Each "*" matches exactly one path segment, so the saved view pattern needs both a
        // dashboard id and a view id.
        matcher.addURI(authority, "dashboardBundle/*", DASHBOARD_BUNDLE_URI)
        matcher.addURI(authority, "savedViews/*", DASHBOARD_SAVED_VIEW_LIST_URI)
        matcher.addURI(authority, "initialSavedView/*", INITIAL_SAVED_VIEW_URI)
        matcher.addURI(authority, "savedView/*/*", DASHBOARD_SAVED_VIEW_URI)
        return matcher
    }

    companion object {
        const val EXTRA_FORCE_NETWORK = "forceNetwork"
        const val EXTRA_ALLOW_LIMITED_ACCESS = "allowLimitedAccess"
        /**
         * These are match codes that only need to differ from each other and from `NO_MATCH`.
         */
        private const val DASHBOARD_BUNDLE_URI = 3
        private const val DASHBOARD_SAVED_VIEW_LIST_URI = 4
        private const val INITIAL_SAVED_VIEW_URI = 5
        private const val DASHBOARD_SAVED_VIEW_URI = 6
    }
}
