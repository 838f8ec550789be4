/*
 * Groups several navigation-menu callbacks around one host fragment, with the action code choosing
 * what run does. accept stores a UserRowItem through UserListProvider, and onRefresh handles pull
 * to refresh. run finishes a refresh or mobile-home task, and test reports a failed mobile-home
 * addition. Every callback works through views, loaders and services owned by the host
 * NavigationMenuFragment.
 */
package com.salesforce.chatter.fragment

import android.content.ContentValues
import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics4.LightningEventLogger
import app.cache.source.RequestCoordinator
import app.feedback.ToastFlavor
import app.log.AppLogger
import app.nav.model.UnusedMarkerFour
import app.navigation.menu.PanelType
import analytics2.AnalyticsTracker
import applabel.AppLabelProvider
import com.annimon.stream.function.Consumer
import com.salesforce.chatter.R
import com.salesforce.contentproviders.UserListProvider
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.util.AppEventTracker
import com.salesforce.util.EventTagger
import com.salesforce.util.JsonAttributes
import com.salesforce.util.NetworkUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate
import java.util.Collections

class FragmentTaskHandler(
    val host: NavigationMenuFragment,
    val action: Int,
) :
    Consumer<Any>, SwipeRefreshLayout.OnRefreshListener, Action, Predicate<Any> {

    override fun accept(v: Any?) {
        val userRowItem = v as UserRowItem?
        val activity = host.activity ?: return
        // The method has already returned if no activity is attached, so a detached host writes
        // nothing.
        val values = ContentValues()
        // The item and its type must be non-null, or !! throws.
        values.put("userId", userRowItem!!.userId)
        values.put("orgId", userRowItem.orgId)
        val communityId = userRowItem.communityId
        // A missing community id is replaced by the fixed constant id when communities are
        // enabled; otherwise null is stored.
        values.put("communityId",
                communityId ?: if (host.orgSettingsProvider.isCommunitiesEnabled()) "000000000000000" else communityId)
        // Only the authority part of the instance URL is stored as the subtitle.
        values.put("subtitle", Uri.parse(userRowItem.instanceUrl).authority)
        values.put("name", userRowItem.name)
        values.put("instanceUrl", userRowItem.instanceUrl)
        values.put("lightningUrl", userRowItem.lightningUrl)
        values.put("type", userRowItem.type!!.name)
        values.put("imageUrl", userRowItem.imageUrl)
        val contentResolver = activity.contentResolver
        val addUri = UserListProvider.contentUri.buildUpon()
                .appendPath("User")
                .appendPath("add")
                .build()

        // Insert followed by update acts as an upsert: a null insert result leads to rewriting the
        // row matched by orgId and userId.
        val result = contentResolver.insert(
                addUri,
                values)

        if (result == null) {
            val updateUri = UserListProvider.contentUri.buildUpon()
                    .appendPath("User")
                    .appendPath("update")
                    .build()
            contentResolver.update(
                    updateUri,
                    values,
                    "orgId=? AND userId=?",
                    arrayOf(userRowItem.orgId, userRowItem.userId))
        }
    }

    // on pull to refresh
    override fun onRefresh() {
        // The spinner is shown only when the request gate reports the network as available.
        host.swipeRefreshLayout!!.isRefreshing = RequestCoordinator.gate.isNetworkAvailable()

        // Users allowed offline log More Tab Item Refresh; all others log Stage Left Refresh with
        // app info.
        if (host.featureManager.isOfflineAllowed()) {
            AnalyticsTracker.getInstance().logPageView("More Tab Item Refresh", "pageview", null)
        } else {
            val analyticsTracker = AnalyticsTracker.getInstance()
            val appInfo = JsonAttributes.appInfoJson(AppLabelProvider.appName())
            LightningEventLogger.defaultPageJson()
            analyticsTracker.logPageView("Stage Left Refresh", "pageview", appInfo)
        }
        // Restarts loader id 2 with the host as its callbacks, and forceLoad starts loading
        // immediately.
        host.loaderManager.restartLoader(2, null, host).forceLoad()
        host.navigationRecyclerView!!.refreshData(true)

        EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getInstance(), "Pull to Refresh Used", Collections.singletonMap("Screen", AppEventTracker.launchSource))

        host.eventBus.post(UnusedMarkerFour())
    }

    override fun run() {
        // Action 2 dismisses the mobile-home prompt and logs it, 4 refreshes navigation, and any
        // other value only stops the refresh spinner.
        when (action) {
            2 -> {

                host.navigationRecyclerView!!.dismissPrompt(PanelType.MOBILE_HOME)

                AnalyticsTracker
                        .getInstance()
                        .logEvent("AddMobileHomeInNavItems", JsonAttributes.itemListJson(AppLabelProvider.appName(), null), LightningEventLogger.defaultPageJson(), null, "performance")
            }
            4 -> host.refreshNavigation(true)

            else -> host.swipeRefreshLayout!!.isRefreshing = false
        }
    }

    /**
     * Every input is shown as an error toast, logged, and accepted by returning true. The argument
     * must be a Throwable, or the cast throws.
     */
    override fun test(throwable: Any): Boolean {
        val message = host.getString(R.string.more_nav_update_mobile_home_failure)
        NetworkUtils.showToastWithAction(host.context, message, ToastFlavor.ERROR, 3500, false, false, null)
        AppLogger.logWarningWithCause("Failed to add mobile home nav item", throwable as Throwable)
        return true
    }
}
