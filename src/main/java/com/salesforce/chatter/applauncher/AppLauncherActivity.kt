/*
 * Shows the app launcher fragment under a branded toolbar and reacts to app and community
 * selections posted on the component event bus, which it listens to only between onStart and
 * onStop. Selecting an app sets or clears the branding override, then either starts the offline
 * app through VelveVexLauncher or launches the app in the background through AppLaunchConsumer,
 * which is handed finish. Selecting a community opens its start URL in an installed Communities
 * app if one resolves, or else in a custom tab. The OfflineApp_launched extra makes onStop and the
 * back button hand control back to the offline app.
 */
package com.salesforce.chatter.applauncher

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.branding2.Branding
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.R
import com.salesforce.chatter.aura.CustomTabsLauncher
import com.salesforce.chatter.launchplan.LaunchIntentResolver
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.util.NetworkUtils
import app.component.AppComponentHolder
import app.configurable.VelveVexLauncher
import app.events.AppOpenedEvent
import app.events.AppSelectedEvent
import app.feedback.ToastFlavor
import app.di3.ComponentHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import labels.AppLabelProvider
import app.launcher.ui.AppLauncherSearchFragment as AppLauncherFragment
import logging.logDebug
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.branding.BrandingColors
import app.eldania.PluginsManager

open class AppLauncherActivity : AppCompatActivity() {
    lateinit var toolbar: SimpleToolbar

    @Inject
    lateinit var creator: LaunchIntentResolver.Creator

    @Inject
    lateinit var appLauncherAccess: AppLauncherAccess

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var customTabsLauncher: CustomTabsLauncher

    @Inject
    lateinit var pluginsManager: PluginsManager

    @Inject
    lateinit var brandingProvider: BrandingProvider

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Set from the OfflineApp_launched extra in onCreate and cleared when a regular app is chosen,
     * and while it is true onStop marks the offline app active again.
     */
    var offlineAppLaunched: Boolean = false

    val velveVexLauncher = VelveVexLauncher()

    /**
     * Shows the app launcher fragment.
     */
    fun showAppLauncherFragment() {
        supportFragmentManager.commit {
            // An existing fragment with this tag is reused, and only when none exists is a new one
            // added under the tag.
            var appLauncher: Fragment? = supportFragmentManager.findFragmentByTag("appLauncherFrag")

            if (appLauncher != null) {
                replace(R.id.fragment_container, appLauncher)
            } else {
                replace(R.id.fragment_container, AppLauncherFragment(), "appLauncherFrag")
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAppItemClicked(item: AppSelectedEvent) {
        val selectedApp = item.app

        // A missing app or app id ends with the error toast and no launch.
        if (selectedApp?.appId == null) {
            showToast()
            return
        }

        // Only the RenbeVexMobile app with this icon path gets the default BrandingColors
        // override, every other app clears the override, and the choice is saved as a preference
        // flag either way.
        if ("RenbeVexMobile" == selectedApp.developerName &&
            selectedApp.iconUrl != null &&
            selectedApp.iconUrl!!.contains("logos/Salesforce/RenbeVexMobile")
        ) {
            brandingProvider.appBrandingOverride = BrandingColors()
            AppLabelProvider.preferences().edit().putBoolean("APP_OVERRIDE_BRANDING_ENABLED", true).apply()
        } else {
            brandingProvider.appBrandingOverride = null
            AppLabelProvider.preferences().edit().putBoolean("APP_OVERRIDE_BRANDING_ENABLED", false).apply()
        }

        // The offline app id is handled here and never reaches the background launch: with the
        // feature off the click does nothing, and the activity finishes only when startOfflineApp
        // returns true.
        if (selectedApp.appId == "OFFLINE_APP_ID") {
            if (featureManager.isVelveVexEnabled()) {
                AppLabelProvider.saveSelectedApp(selectedApp)
                AppLabelProvider.setOfflineAppActive(true)
                if (velveVexLauncher.startOfflineApp(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                        this,
                        false
                    )
                ) {
                    finish()
                }
            }
            return
        }

        // Cleared so that onStop does not mark the offline app active after a regular app was
        // chosen.
        offlineAppLaunched = false

        val onAppLaunched = { finish() }
        val progressBar: View? = findViewById(R.id.loader_image_view)
        progressBar?.visibility = View.VISIBLE

        // doOnSuccess sits above subscribeOn, so AppLaunchConsumer runs on an io thread, while
        // doFinally, below observeOn, hides the loader on the main thread whether the launch
        // succeeds or fails, and errors are logged, with the empty error callback keeping them
        // from reaching RxJava's global handler.
        Single.fromCallable { selectedApp }
            .doOnSuccess(AppLaunchConsumer(this, onAppLaunched, selectedApp))
            .doOnError { logDebug("App launch failed") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                progressBar?.visibility = View.GONE
            }
            .subscribe({ }, { })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onCommunityItemClicked(item: AppOpenedEvent) {
        val selectedApp = item.app

        if (selectedApp?.mobileStartUrl == null) {
            return
        }

        val packageManager = packageManager

        var mobileStartUrl = selectedApp.mobileStartUrl!!
        // A URL without /s/ loses its last path segment and gains /s/, so a path ending in
        // /portal/home becomes /portal/s/.
        if (!mobileStartUrl.contains("/s/")) {
            mobileStartUrl = mobileStartUrl.substringBeforeLast("/") + "/s/"
        }

        val startIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mobileStartUrl))

        // MATCH_ALL lists every activity that can view the URL, not only default handlers.
        @Suppress("DEPRECATION")
        val activities = packageManager.queryIntentActivities(
            startIntent,
            PackageManager.MATCH_ALL
        )

        // The last matching Communities app wins.
        var communityPackageName: Intent? = null
        for (resolveInfo in activities) {

            val applicationInfo = resolveInfo.activityInfo.applicationInfo
            // An activity counts as the Communities app when its application's name or className
            // equals this class, and the resulting intent targets that package with the rewritten
            // URL.
            if (applicationInfo.name == "com.mysalesforce.community.app.CommunitiesApp" ||
                applicationInfo.className == "com.mysalesforce.community.app.CommunitiesApp"
            ) {
                communityPackageName = Intent(Intent.ACTION_VIEW)
                communityPackageName.setPackage(resolveInfo.activityInfo.packageName)
                communityPackageName.data = startIntent.data
                communityPackageName.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        if (communityPackageName != null) {
            startActivity(communityPackageName)
        } else {
            // The custom tab gets the original start URL, not the rewritten one.
            customTabsLauncher.openInCustomTab(
                this,
                selectedApp.mobileStartUrl!!
            )
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, and the method is final so subclasses cannot
        // reorder this setup.
        AppComponentHolder.component().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationClickListener { finish() }
        // toolbar background color is dependent on overrides.
        Branding.applyBranding(this, toolbar)
        showAppLauncherFragment()

        // Setup title and navIcon
        toolbar.navigationIconId = R.id.app_launcher_close
        toolbar.titleId = R.id.app_launcher_title

        // The extra can only set the flag, and when it is absent the field keeps its default of
        // false.
        intent.getBooleanExtra("OfflineApp_launched", false).let {
            if (it) {
                offlineAppLaunched = true
            }
        }
    }

    final override fun onStart() {
        super.onStart()

        // Registration here is paired with unregistration in onStop, so selection events are
        // handled only while the activity is started.
        ComponentHolder.getComponent().bus().register(this)
    }

    final override fun onStop() {
        // The offline-active mark is restored before unregistering, as long as no regular app was
        // chosen.
        if (offlineAppLaunched) {
            AppLabelProvider.setOfflineAppActive(true)
        }
        ComponentHolder.getComponent().bus().unregister(this)
        super.onStop()
    }

    final override fun onBackPressed() {
        // Reads the extra rather than offlineAppLaunched, so back returns to the offline app even
        // after a regular app was chosen, and back is consumed here whether or not the offline app
        // starts.
        val offlineAppLauncher: Boolean = intent.getBooleanExtra("OfflineApp_launched", false)
        if (offlineAppLauncher) {
            AppLabelProvider.setOfflineAppActive(true)
            if (velveVexLauncher.startOfflineApp(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    this,
                    false
                )
            ) {
                finish()
            }
            return
        }

        // When the nav item search fragment is present, back returns to the launcher fragment
        // instead of leaving the activity.
        if (supportFragmentManager.findFragmentByTag("allNavItemsSearchFragment") != null) {
            showAppLauncherFragment()
        } else {
            super.onBackPressed()
        }
    }

    private fun showToast() {
        NetworkUtils.showToastWithAction(
            this,
            resources.getString(R.string.generic_something_went_wrong),
            ToastFlavor.ERROR,
            2000,
            false,
            false,
            null
        )
    }

    companion object {
        const val NONE = 0
    }
}
