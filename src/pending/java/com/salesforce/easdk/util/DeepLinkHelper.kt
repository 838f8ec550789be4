package com.salesforce.easdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.D0_2
import androidx.navigation.N_2
import androidx.navigation.O_2
import androidx.navigation.X_2
import androidx.navigation.Z_2
import androidx.navigation.c0_2
import com.salesforce.easdk.api.EaSdkManager
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object DeepLinkHelper {

    private const val EA_APP_ID = "com.salesforce.wave"
    private const val WAVE_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=$EA_APP_ID"

    /**
     * Graphs are inflated lazily on first use and then reused for every lookup.
     */
    private val dashboardGraph by lazy { getDashboardNavGraph() }
    private val lensGraph by lazy { getLensNavGraph() }
    private val reportGraph by lazy { getReportNavGraph() }

    @JvmStatic
    @JvmOverloads
    fun intentForEAApp(context: Context, uri: Uri? = null): Intent {
        // Falls back to an explicit package intent when the app is not installed or has no launch
        // intent.
        val intent = context.packageManager.getLaunchIntentForPackage(EA_APP_ID) ?: Intent().setPackage(EA_APP_ID)

        intent.action = Intent.ACTION_VIEW
        // A null uri leaves the intent without data.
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

    private fun getDashboardNavGraph(): X_2 {
        // Inflating a graph needs navigators for each destination type it uses; the fake ones let
        // it load without navigating.
        val navController = D0_2().apply {
            a(Z_2(this))
            a(FakeDialogNavigator())
            a(FakeFragmentNavigator())
        }
        // Uses the SDK context, so the SDK must be initialised before any graph is first touched.
        return c0_2(EaSdkManager.context, navController).b(R.navigation.nav_dashboard)
    }

    private fun getLensNavGraph(): X_2 {
        val navController = D0_2().apply {
            a(Z_2(this))
            a(FakeDialogNavigator())
            a(FakeFragmentNavigator())
        }
        return c0_2(EaSdkManager.context, navController).b(R.navigation.nav_lens)
    }

    private fun getReportNavGraph(): X_2 {
        val navController = D0_2().apply {
            a(Z_2(this))
            a(FakeDialogNavigator())
            a(FakeFragmentNavigator())
        }
        return c0_2(EaSdkManager.context, navController).b(R.navigation.nav_report)
    }

    fun getDashboardBundleFromUri(uri: Uri): Bundle? {
        val request = N_2.a_2.a(uri)
        // Matches the uri against the graph's deep links and returns the extracted arguments, or
        // null when none match.
        val deeplinkMatch = dashboardGraph.e(O_2(request.a, null, null, 0))
        return deeplinkMatch?.b
    }

    fun getLensBundleFromUri(uri: Uri): Bundle? {
        val request = N_2.a_2.a(uri)
        val deeplinkMatch = lensGraph.e(O_2(request.a, null, null, 0))
        return deeplinkMatch?.b
    }

    fun getReportIdFromUri(uri: Uri): String {
        val request = N_2.a_2.a(uri)
        val deeplinkMatch = reportGraph.e(O_2(request.a, null, null, 0))
        // Unlike the dashboard and lens lookups, a missing report id throws instead of returning
        // null.
        return deeplinkMatch?.b?.getString("reportId")
                ?: throw IllegalArgumentException("No report id found in url: $uri")
    }

    /**
     * True when the dashboard graph has a deep link matching the uri.
     */
    fun isDashboardUri(uri: Uri) = dashboardGraph.d(uri)

    fun isLensUri(uri: Uri) = lensGraph.d(uri)

    fun isReportUri(uri: Uri) = reportGraph.d(uri)
}
