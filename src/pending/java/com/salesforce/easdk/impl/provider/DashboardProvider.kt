package com.salesforce.easdk.impl.provider

import android.content.Context
import android.content.UriMatcher
import android.net.Uri

import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.InitialSavedViews
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.SavedViewList

import logging.Logger

import api.ApiManager
import com.salesforce.easdk.impl.network.ApiRequests

import request.ApiRequest

import contentprovider.ContentUriBuilderProvider
import app.provider2.BaseWaveProvider
import app.provider2.ResultCursor

/**
 * Serves four dashboard URI shapes. Each matched URI becomes one GET request, and the caller
 * receives a list holding the single parsed result, or an empty list when an id is missing.
 */
class DashboardProvider : BaseWaveProvider() {
    override fun populate(uri: Uri, result: ResultCursor) {
        val uriMatcher = matcher
        // Without a matcher no result is sent at all, so the caller gets neither data nor an empty
        // list.
        if (uriMatcher == null) {
            Logger.error(this, "query", "UriMatcher null")
            return
        }

        // Every matched branch assigns this. The unmatched branch throws, so sendResult is never
        // reached for an unknown URI.
        val results: List<Any>

        when (uriMatcher.match(uri)) {
            DASHBOARD_BUNDLE_URI -> {
                Logger.debug(this, "handleDashboardBundle", "In dashboard bundle case " + uri)
                // An absent parameter reads as false. The loader adds these parameters only when
                // true, with the value "1".
                val forceNetwork = uri.getBooleanQueryParameter(EXTRA_FORCE_NETWORK, false)
                val allowLimitedAccess =
                    uri.getBooleanQueryParameter(EXTRA_ALLOW_LIMITED_ACCESS, false)
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    val apiManager = ApiManager.getInstance()
                    val request = ApiRequest(
                        ApiRequest.Method.GET,
                        String.format("services/data/%s/wave/dashboards/%s/bundle", "v57.0", dashboardId),
                        apiManager.apiRequests.getDashboardBundleParams(forceNetwork, allowLimitedAccess)
                    )
                    val dashboardBundle: DashboardBundle =
                        apiManager.fetch(request, DashboardBundle::class.java)
                    results = listOf(dashboardBundle)
                } else {
                    // A missing id produces an empty result rather than an error. The loader then
                    // treats an empty result as a failure.
                    results = emptyList()
                }
            }
            DASHBOARD_SAVED_VIEW_LIST_URI -> {
                Logger.debug(this, "handleSavedViewsList", "In dashboard saved views case " + uri)
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    val apiManager = ApiManager.getInstance()
                    // The list request is filtered to type=User saved views.
                    val request = ApiRequest(
                        ApiRequest.Method.GET,
                        String.format(
                            "services/data/%s/wave/dashboards/%s/savedViews?type=User", "v57.0",
                            dashboardId
                        ),
                        ApiRequests.DEFAULT_PARAMS
                    )
                    val savedViewList = apiManager.fetch(
                        request,
                        SavedViewList::class.java
                    )
                    results = listOf(savedViewList)
                } else {
                    results = emptyList()
                }
            }
            INITIAL_SAVED_VIEW_URI -> {
                Logger.debug(this, "handleInitialSavedView", "In dashboard initial view case " + uri)
                val dashboardId = uri.lastPathSegment
                if (dashboardId != null) {
                    val apiManager = ApiManager.getInstance()
                    val request = ApiRequest(
                        ApiRequest.Method.GET,
                        String.format(
                            "services/data/%s/wave/dashboards/%s/savedViews/initial", "v57.0",
                            dashboardId
                        ),
                        ApiRequests.DEFAULT_PARAMS
                    )
                    val initialSavedViews: InitialSavedViews =
                        apiManager.fetch(request, InitialSavedViews::class.java)
                    results = listOf(initialSavedViews)
                } else {
                    results = emptyList()
                }
            }
            DASHBOARD_SAVED_VIEW_URI -> {
                Logger.debug(this, "handleDashboardSavedView", "In dashboard single saved view case " + uri)
                val pathSegments = uri.pathSegments
                val segmentCount = pathSegments?.size ?: 0
                val savedViewId = uri.lastPathSegment
                val dashboardId =
                if (pathSegments != null && segmentCount > 1) pathSegments[segmentCount - 2] else null
                if (savedViewId != null && dashboardId != null) {
                    val apiManager = ApiManager.getInstance()
                    val request = ApiRequest(
                        ApiRequest.Method.GET,
                        String.format(
                            "services/data/%s/wave/dashboards/%s/savedViews/%s", "v57.0", dashboardId,
                            savedViewId
                        ),
                        ApiRequests.DEFAULT_PARAMS
                    )
                    // This branch parses the raw response map instead of using fetch. The cast
                    // checks only that the value is a Map; key and value types are not checked.
                    @Suppress("UNCHECKED_CAST")
                    val standard = apiManager.execute(request).standard as Map<String, Any?>
                    val savedView = SavedView(standard)
                    results = listOf(savedView)
                } else {
                    results = emptyList()
                }
            }
            else -> {
                Logger.debug(this, "query", "Unknown uri $uri")
                // Unknown URIs fail loudly instead of returning an empty result.
                throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }

        result.rows = results
    }

    override fun createUriMatcher(context: Context): UriMatcher? {
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        val contentUriProvider: ContentAuthorityProvider = ContentUriBuilderProvider(context)
        val authority = contentUriProvider.getContentAuthority() + ".DashboardProvider"
        matcher.addURI(authority, "dashboardBundle/*", DASHBOARD_BUNDLE_URI)
        matcher.addURI(authority, "savedViews/*", DASHBOARD_SAVED_VIEW_LIST_URI)
        matcher.addURI(authority, "initialSavedView/*", INITIAL_SAVED_VIEW_URI)
        // This is the only pattern with two wildcards, the dashboard id followed by the saved view
        // id.
        matcher.addURI(authority, "savedView/*/*", DASHBOARD_SAVED_VIEW_URI)
        return matcher
    }

    companion object {
        const val EXTRA_FORCE_NETWORK = "forceNetwork"
        const val EXTRA_ALLOW_LIMITED_ACCESS = "allowLimitedAccess"
        /**
         * These match codes must stay distinct from one another and from UriMatcher.NO_MATCH.
         */
        private const val DASHBOARD_BUNDLE_URI = 3
        private const val DASHBOARD_SAVED_VIEW_LIST_URI = 4
        private const val INITIAL_SAVED_VIEW_URI = 5
        private const val DASHBOARD_SAVED_VIEW_URI = 6
    }
}
