/*
 * Runs one of three UI follow-ups chosen by the action code, casting target and result to the
 * types that code expects. Code 0 treats target as a NavigationMenuFragment and result as a
 * RefreshResult; it logs refresh and app-switch analytics, then may start the launcher onboarding
 * tooltips. Code 1 writes a String status into an OfflineSyncFragment's view, and any other code
 * applies a SyncProgress to that fragment's progress bar. A target or result of the wrong type for
 * the code throws ClassCastException in run.
 */
package com.salesforce.chatter.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import analytics2.AnalyticsTracker
import applabel.AppLabelProvider
import app.analytics4.LightningEventLogger
import app.drafts2.RefreshResult
import app.log.AppLogger
import app.outcome.CacheMode
import mainthread.MainThreadScheduler
import schedulers.RxSchedulers
import offline.sync.SyncProgress
import tooltips.AlertDialogBuilder
import com.salesforce.chatter.R
import com.salesforce.chatter.onboarding.OnboardingManager2 as OnboardingManager
import com.salesforce.chatter.onboarding.OnboardingTooltips
import com.salesforce.util.JsonAttributes
import io.reactivex.functions.Action
import org.json.JSONException
import androidx.fragment.app.Fragment

class FragmentActionRunner(
    val target: Fragment,
    val result: Any?,
    val action: Int,
) :
    Action {

    override fun run() {
        when (action) {
            0 -> {
                val host = target as NavigationMenuFragment
                val refreshResult = result as RefreshResult?
                if (host.isFeatureEnabled) {
                    // With the feature enabled, result must be non-null, or !! throws here.
                    val navItemSize = refreshResult!!.size
                    var previousApp = ""
                    val prefs = AppLabelProvider.preferences()
                    // A missing stored label yields the empty default.
                    previousApp = prefs.getString("PREVIOUS_APP_LABEL", "")!!
                    val myData = refreshResult.result
                    try {
                        val data = JsonAttributes.appInfoJson(AppLabelProvider.appName())!!
                        // Putting number of nav items in event data
                        data.put("navItems", navItemSize)
                        if (myData != null) {
                            // The flag is added only when the result carries a cache mode, and it
                            // is true only for CacheMode.Cached.
                            data.put("isFetchedFromCache", (myData == CacheMode.Cached))
                        }
                        // MoreTab and More Tab Item Refresh share this data object and are logged
                        // before previousApp is put. Only AppSwitch carries previousApp, because
                        // that put changes the same object afterwards.
                        AnalyticsTracker.getInstance().logEvent("MoreTab", data, LightningEventLogger.defaultPageJson(), null, "pageview")
                        AnalyticsTracker.getInstance().logEvent("More Tab Item Refresh", data, LightningEventLogger.defaultPageJson(), null, "pageview")

                        data.put("previousApp", previousApp)
                        AnalyticsTracker.getInstance().logEvent("AppSwitch", data, LightningEventLogger.defaultPageJson(), null, "pageview")
                    } catch (ex: JSONException) {
                        // A JSON failure skips the remaining events but not the tooltip setup
                        // below.
                        AppLogger.logWarningWithCause("Failed to log stageleft refresh and app switch events", ex)
                    }

                    // Sets up the launcher and all-items onboarding tooltips.
                    val context: Context = host.context!!
                    // Both anchor views are found by tag and may be null if the list holds no such
                    // item. In that case the tooltips stay unregistered.
                    val manageButtonView = host.navigationRecyclerView!!.findViewWithTag<View>(R.string.multi_callback_app_name)
                    val allAppsItem = host.navigationRecyclerView!!.findViewWithTag<View>(R.string.multi_callback_introduction_title)

                    val launcherTooltipTitle: String = context.getString(R.string.tooltips_launcher_icon_title)
                    val launcherTooltipBody: String  = context.getString(R.string.tooltips_launcher_icon_body)
                    val allItemsTooltipTitle: String  = context.getString(R.string.tooltips_all_items_title)
                    val allItemsTooltipBody: String  = context.getString(R.string.tooltips_all_items_body)

                    val onboardingTooltips: OnboardingTooltips = OnboardingTooltips()
                    onboardingTooltips.launcherTooltipTitle = launcherTooltipTitle
                    onboardingTooltips.launcherTooltipBody = launcherTooltipBody
                    onboardingTooltips.allItemsTooltipTitle = allItemsTooltipTitle
                    onboardingTooltips.allItemsTooltipBody = allItemsTooltipBody
                    onboardingTooltips.launcherView = manageButtonView
                    onboardingTooltips.allItemsView = allAppsItem

                    var onboardingManager: OnboardingManager = host.onboardingManager
                    val appPrefHelperCount = AppLabelProvider.preferences().getInt("appPrefHelperCount", 0)
                    synchronized(onboardingTooltips) {
                        // Tooltips start only when the launch-count condition holds, both anchor
                        // views were found, and no tooltip is already showing.
                        if (onboardingManager.isApplaunchCount3 && onboardingTooltips.launcherView != null && onboardingTooltips.allItemsView != null && !onboardingManager.isTooltipShowing()) {
                            onboardingTooltips.registerTooltips(onboardingManager)
                            // The shown count is computed on the background scheduler and
                            // delivered on the main thread to AlertDialogBuilder, which also
                            // receives the helper count read above.
                            onboardingManager.shownCountObservable("trigger_app_launcher_tooltip")
                                .subscribeOn(RxSchedulers.background)
                                .observeOn(MainThreadScheduler.getScheduler())
                                .subscribe(AlertDialogBuilder(appPrefHelperCount, onboardingManager))
                        }
                    }
                } else {
                    // With the feature off, only the Stage Left Refresh event is logged and no
                    // tooltips are set up.
                    AnalyticsTracker.getInstance().logEvent(
                        "Stage Left Refresh",
                        JsonAttributes.appInfoJson(AppLabelProvider.appName()),
                        LightningEventLogger.defaultPageJson(),
                        null,
                        "pageview"
                    )
                }
            }

            1 -> {
                val v = (target as OfflineSyncFragment).view
                // The fragment's view can be gone by the time this runs; the update is then
                // skipped.
                if (v != null) {
                    val progressText = v.findViewById<TextView>(R.id.syncing_records_text)
                    val progressImage = v.findViewById<ImageView>(R.id.sync_icon)
                    val text = result as String?
                    progressText.text = text
                    // The status text is also used as the icon's content description, so screen
                    // readers announce the same text.
                    progressImage.contentDescription = text
                }
            }

            else -> {
                val v = (target as OfflineSyncFragment).view
                if (v != null) {
                    val progressBar = v.findViewById<ProgressBar>(R.id.record_progress)
                    val pr = result as SyncProgress
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. For example, with stepTotal 5 and stepNumber 4 on a bar whose
                    // max is 3, setting progress first would store 3.
                    progressBar.max = pr.stepTotal
                    progressBar.progress = pr.stepNumber
                }
            }
        }
    }
}
