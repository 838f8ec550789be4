/*
 * Builds intents that open the Analytics app or its store page, and matches URIs against deep
 * links in three navigation graphs: dashboard, lens and report. Each graph is inflated once, on
 * first use, with navigators that never navigate. The inflated graphs are used only to test and
 * parse deep links. The is*Uri methods check for a match, the get* methods extract the matched
 * arguments.
 */
package com.salesforce.easdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import com.salesforce.easdk.api.EaSdkManager
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object DeepLinkHelper {

    private const val EA_APP_ID = "com.salesforce.wave"
    /**
     * The store link is built from the app id.
     */
    private const val WAVE_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=$EA_APP_ID"

    /**
     * Each graph is inflated on first access, so EaSdkManager.context must be usable by then.
     */
    private val dashboardGraph by lazy { getDashboardNavGraph() }
    private val lensGraph by lazy { getLensNavGraph() }
    private val reportGraph by lazy { getReportNavGraph() }

    @JvmStatic
    @JvmOverloads
    fun intentForEAApp(context: Context, uri: Uri? = null): Intent {
        // Uses the app's launch intent when one exists, otherwise a bare intent limited to that
        // package.
        val intent = context.packageManager.getLaunchIntentForPackage(EA_APP_ID) ?: Intent().setPackage(EA_APP_ID)

        // The action and data are overwritten even on a launch intent. A null uri leaves no data
        // set.
        intent.action = Intent.ACTION_VIEW
        intent.data = uri

        return intent
    }

    @JvmStatic
    @JvmOverloads
    fun intentForEAOnPlayStore(chooserTitle: String? = null): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse(WAVE_PLAY_STORE_LINK)),
            chooserTitle
        )

    /**
     * The inflater needs a navigator for each destination type in the XML, or the lookup throws.
     * The fake dialog and fragment navigators fill those slots without navigating.
     */
    fun getDashboardNavGraph(): NavGraph {
        val navController = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FakeDialogNavigator())
            addNavigator(FakeFragmentNavigator())
        }
        return NavInflater(EaSdkManager.context, navController).inflate(R.navigation.nav_dashboard)
    }

    fun getLensNavGraph(): NavGraph {
        val navController = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FakeDialogNavigator())
            addNavigator(FakeFragmentNavigator())
        }
        return NavInflater(EaSdkManager.context, navController).inflate(R.navigation.nav_lens)
    }

    fun getReportNavGraph(): NavGraph {
        val navController = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FakeDialogNavigator())
            addNavigator(FakeFragmentNavigator())
        }
        return NavInflater(EaSdkManager.context, navController).inflate(R.navigation.nav_report)
    }

    /**
     * Returns null when no deep link in the graph matches.
     */
    fun getDashboardBundleFromUri(uri: Uri): Bundle? {
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val deeplinkMatch = dashboardGraph.matchDeepLink(request)
        return deeplinkMatch?.matchingArgs
    }

    fun getLensBundleFromUri(uri: Uri): Bundle? {
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val deeplinkMatch = lensGraph.matchDeepLink(request)
        return deeplinkMatch?.matchingArgs
    }

    /**
     * Throws IllegalArgumentException when nothing matches or the match has no reportId argument,
     * instead of returning null.
     */
    fun getReportIdFromUri(uri: Uri): String {
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val deeplinkMatch = reportGraph.matchDeepLink(request)
        return deeplinkMatch?.matchingArgs?.getString("reportId")
                ?: throw IllegalArgumentException("No report id found in url: $uri")
    }

    fun isDashboardUri(uri: Uri) = dashboardGraph.hasDeepLink(uri)

    fun isLensUri(uri: Uri) = lensGraph.hasDeepLink(uri)

    fun isReportUri(uri: Uri) = reportGraph.hasDeepLink(uri)
}
