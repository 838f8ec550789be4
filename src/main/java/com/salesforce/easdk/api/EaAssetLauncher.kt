package com.salesforce.easdk.api

import android.net.Uri
import android.os.Bundle
import app.collection.ui.CollectionAssetsFragmentArgs
import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.util.DeepLinkHelper
import com.salesforce.easdk.util.DeepLinkHelper.isDashboardUri
import com.salesforce.easdk.util.DeepLinkHelper.isLensUri
import com.salesforce.easdk.util.DeepLinkHelper.isReportUri
import dashboard.host.DashboardHostFragment
import app.dashboard.async.DashboardFragmentArgs
import app.home.navigation.HomeFragment
import app.report.OAReportHostFragment
import app.lens.controls.LensFragmentArgs

/**
 * An entry point for creating EaSdk hosting and dashboard/lens views.
 */
interface EaAssetLauncher {

    /**
     * True if this uri can be assumed to be a dashboard deeplink url.
     */
    fun canHandleDashboard(uri: Uri): Boolean

    /**
     * True if this uri can be assumed to be a lens deeplink url.
     */
    fun canHandleLens(uri: Uri): Boolean

    /**
     * True if this uri can be assumed to be a report deeplink url.
     */
    fun canHandleReport(uri: Uri): Boolean

    /**
     * Create ea module related fragments based on deep link uri
     */
    fun provideEaAssetFragment(url: Uri): DashboardHostFragment

    /**
     * Create and configure the dashboard fragment based on given parameters
     */
    fun provideDashboardFragment(
        dashboardId: String,
        entryPoint: String,
        dashboardState: String,
        pageId: String,
        savedViewId: String
    ): DashboardHostFragment

    /**
     * Create and configure the dataset dive in lens
     */
    fun provideDatasetFragment(
        datasetId: String,
        entryPoint: String,
        label: String
    ): DashboardHostFragment

    /**
     * Create and configure the lens fragment based on given parameters
     */
    fun provideLensFragment(
        lensId: String,
        entryPoint: String,
        label: String
    ): DashboardHostFragment

    /**
     * Create and configure the report fragment by given uri
     */
    fun provideOAReportFragment(url: Uri): OAReportHostFragment

    /**
     * Create and configure the report fragment by given parameters
     */
    fun provideOAReportFragment(
        reportId: String,
        entryPoint: String,
        linkedFilters: String?
    ): OAReportHostFragment


    /**
     * Assets provided by EaSdk for use in hosting app.
     */
    fun provideEaHomeFragment(collectionId: String?): HomeFragment

    /**
     * Default implementation.
     *
     * If a Uri string can be handled, the deep link helper will give us a non-null bundle. The bundle
     * can then be passed to the appropriate fragment.
     */
    object DefaultEaAssetLauncher : EaAssetLauncher {

        override fun canHandleDashboard(uri: Uri) = isDashboardUri(uri)

        override fun canHandleLens(uri: Uri) = isLensUri(uri)

        override fun canHandleReport(uri: Uri) = isReportUri(uri)

        override fun provideDashboardFragment(
            dashboardId: String,
            entryPoint: String,
            dashboardState: String,
            pageId: String,
            savedViewId: String
        ) = DashboardHostFragment().apply {
            // Arguments are set right after construction, before the fragment is attached, which
            // is when a Bundle must be supplied.
            arguments = DashboardLaunchData(
                dashboardId = dashboardId,
                entryPoint = entryPoint,
                dashboardState = dashboardState,
                savedViewId = savedViewId,
                initialPageId = pageId
            ).buildBundle()
        }

        /**
         * Sets a dataset id rather than a lens id, so the same lens arguments and the same host
         * fragment serve a dataset dive-in.
         */
        override fun provideDatasetFragment(
            datasetId: String,
            entryPoint: String,
            label: String
        ) = DashboardHostFragment().apply {
            arguments = LensFragmentArgs.Builder().apply {
                setDatasetId(datasetId)
                setEntryPoint(entryPoint)
                setLensLabel(label)
            }.build().toBundle()
        }

        override fun provideLensFragment(
            lensId: String,
            entryPoint: String,
            label: String
        ) = DashboardHostFragment().apply {
            arguments = LensFragmentArgs.Builder().apply {
                setLensId(lensId)
                setEntryPoint(entryPoint)
                setLensLabel(label)
            }.build().toBundle()
        }

        override fun provideEaHomeFragment(collectionId: String?): HomeFragment {
            // With no collection id the fragment gets no arguments at all, so it opens the plain
            // home view.
            collectionId ?: return HomeFragment()
            return HomeFragment().apply {
                val bundle = Bundle()
                val args = CollectionAssetsFragmentArgs(
                    hashMapOf(
                        "collectionId" to collectionId,
                        "entryPoint" to "SF Mobile Home"
                    )
                )
                // Only the two known keys are copied into a plain Bundle, and the entry point is
                // always "SF Mobile Home" on this path.
                arguments = args.run {
                    if (arguments.containsKey("collectionId")) {
                        bundle.putString(
                            "collectionId",
                            arguments["collectionId"] as String
                        )
                    }
                    if (arguments.containsKey("entryPoint")) {
                        bundle.putString(
                            "entryPoint",
                            arguments["entryPoint"] as String
                        )
                    }
                    bundle
                }
            }
        }

        /**
         * Reports opened from a link always use the entry point "URL" and no linked filters.
         */
        override fun provideOAReportFragment(url: Uri): OAReportHostFragment {
            return OAReportHostFragment.newInstance(
                Q5_2.c(
                    DeepLinkHelper.getReportIdFromUri(
                        url
                    )
                ), "URL", null
            )
        }

        override fun provideEaAssetFragment(url: Uri): DashboardHostFragment {
            // The lens check runs first. Every other uri, including one that is neither a lens nor
            // a dashboard link, goes down the dashboard path.
            val bundle = if (isLensUri(url)) {
                DeepLinkHelper.getLensBundleFromUri(url)
            } else {
                // This can be null when the uri yields no dashboard bundle. The fragment then gets
                // null arguments, and no entry point is written.
                DeepLinkHelper.getDashboardBundleFromUri(url)?.apply {
                    // Any entry point in the parsed bundle is overwritten. An analyticsContext of
                    // exactly "webtab" gives "Web Tab"; any other value, or none, gives "URL".
                    DashboardFragmentArgs.fromBundle(this).let {
                        putString(
                            "entryPoint",
                            if ("webtab" == it.analyticsContext) {
                                "Web Tab"
                            } else {
                                "URL"
                            }
                        )
                    }
                }
            }
            return DashboardHostFragment().also {
                it.arguments = bundle
            }
        }

        /**
         * Passes the values through unchanged. linkedFilters may be null when the report has no
         * filters.
         */
        override fun provideOAReportFragment(
            reportId: String,
            entryPoint: String,
            linkedFilters: String?
        ): OAReportHostFragment {
            return OAReportHostFragment.newInstance(reportId, entryPoint, linkedFilters)
        }
    }
}
