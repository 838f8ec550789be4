/*
 * Supplies the ChatterBoxApp library with host-app services read from injected dependencies: org
 * settings, user state, intents, URL normalization and analytics dimensions. It owns the single
 * ChatterBoxApp instance, which initCbApp creates and onTerminate closes and drops. While that
 * reference is null, closeInMemoryDatabases, onLowMemory and logoutAndClean do nothing. Cache and
 * database work locks on the ChatterBoxApp instance, so clearing from onLowMemory's IO thread
 * cannot interleave with closeInMemoryDatabases.
 */
package com.salesforce.chatter.providers.implementation

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import analytics2.BaseTracker
import app.component.AppComponentHolder
import app.log.AppLogger
import com.google.common.base.Optional
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.fragment.NavigationMenuFragment
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatterbox.lib.ChatterBoxApp
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider
import com.salesforce.chatterbox.lib.ChatterIntentProvider
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData
import com.salesforce.chatterbox.lib.offline.FileService
import com.salesforce.chatterbox.lib.offline.OfflineStatus2
import com.salesforce.chatterbox.lib.ui.navigation.NavigationProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AppEventTracker
import com.salesforce.util.BuildInfo
import java.net.MalformedURLException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

open class ChatterBoxAppProviderImpl : EnhancedChatterBoxAppProvider {
    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var imageManager: ImageMgr

    @Inject
    lateinit var chatterIntentProvider: ChatterIntentProvider

    /**
     * Null before initCbApp and after onTerminate. Methods copy it to a local first, so the null
     * check and the later calls see the same instance.
     */
    @JvmField
    var chatterBoxApp: ChatterBoxApp? = null

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Injection runs in the constructor, so every lateinit field is set before any override can be
     * called.
     */
    init {
        AppComponentHolder.component().inject(this)
    }

    /**
     * Acts only when data is not kept on the device. ChatterBoxApp.appProvider must already be
     * set, since it is dereferenced with !!. The opener and each of the two caches are skipped
     * when null.
     */
    override fun closeInMemoryDatabases() {
        val cbApp: ChatterBoxApp? = chatterBoxApp
        if (cbApp != null) {
            synchronized(cbApp) {
                if (!ChatterBoxApp.appProvider!!.featuresStoreDataOnDevices()) {
                    val databaseOpener = cbApp.getFilesDataDbOpener()
                    if (databaseOpener != null) {
                        databaseOpener.close()
                    }
                    val previewCache = cbApp.previewCache
                    if (previewCache != null) {
                        previewCache.clear()
                    }
                    val thumbnailCache = cbApp.thumbnailCache
                    if (thumbnailCache != null) {
                        thumbnailCache.clear()
                    }
                }
            }
        }
    }

    /**
     * Locks this provider instance, which is a different lock from the ChatterBoxApp one used for
     * cache work.
     */
    @Synchronized
    override fun featuresStoreDataOnDevices(): Boolean {
        return orgSettingsProvider.isOfflineEnabled()
    }

    override fun getApplicationId(): String {
        return "com.salesforce.chatter"
    }

    override fun getChatterBoxApp(): ChatterBoxApp? {
        return chatterBoxApp
    }

    override fun getChatterIntents(): ChatterIntentProvider {
        return chatterIntentProvider
    }

    /**
     * Returns ten strings identified only by position, so reordering or inserting a value shifts
     * every later dimension. Launch day and origin are computed once and cached in
     * AppEventTracker; everything else is read fresh on each call.
     */
    override fun getCustomDimensions(): List<String> {
        val context: Context = this.chatterApp
        val isLoggedIn: Boolean = this.userProvider.isLoggedIn()
        val isExternalUser: Boolean = this.userProvider.isExternalUser()
        val currentUserAccount = this.userProvider.currentUserAccount
        val features: FeatureManager = this.featureManager
        // Fills in the English weekday, such as "Monday", only while the value is still "Unknown",
        // so it keeps the day of the first call.
        if ("Unknown" == AppEventTracker.launchDetail) {
            AppEventTracker.launchDetail =
                Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
        }
        val launchDay = AppEventTracker.launchDetail
        if ("Unknown" == AppEventTracker.launchOrigin) {
            // Screen size class 4 is the extra-large layout
            AppEventTracker.launchOrigin =
                if ((context.resources.configuration.screenLayout and 0xf) == 4) "Tablet" else "Phone"
        }
        val launchOrigin = AppEventTracker.launchOrigin
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network, or one that is not connected, gives "Offline". Types 0 and 2 to 6 all
        // map to "Mobile", and an unlisted type such as 8 gives "Unknown Connection".
        val deviceConnectivity: String = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            when (activeNetworkInfo.type) {
                0, 2, 3, 4, 5, 6 -> "Mobile"
                1 -> "WiFi"
                7 -> "Bluetooth"
                9 -> "Ethernet"
                else -> "Unknown Connection"
            }
        } else {
            "Offline"
        }
        val defaultLocation = AppEventTracker.defaultLocation
        val salesforceLoginStatus: String =
            if (isLoggedIn) (if (isExternalUser) "External" else "Not External") else "Not Logged In"
        val loggedOut = "Logged Out"
        val loginStatus: String = if (isLoggedIn) "Logged In" else loggedOut
        val orgId = currentUserAccount?.orgId ?: "Not Logged In"
        val versionNumber: String = BuildInfo.getVersionCode(context).toString()
        val hasProfileOwner: String = BuildInfo.hasProfileOwner(context).toString()
        val offlineFeatureEnabled: Boolean = orgSettingsProvider.isOfflineEnabled()
        // The last value is "Logged Out" for a logged-out user whatever the offline setting; only
        // a logged-in user gets "Enabled" or "Not Enabled".
        return java.util.Arrays.asList(
            launchDay,
            launchOrigin,
            deviceConnectivity,
            defaultLocation,
            salesforceLoginStatus,
            loginStatus,
            orgId,
            versionNumber,
            hasProfileOwner,
            if (isLoggedIn) (if (offlineFeatureEnabled) "Enabled" else "Not Enabled") else loggedOut
        )
    }

    /**
     * A malformed URL is logged as a warning and the input is returned as given, so callers get
     * the raw URL instead of an exception.
     */
    override fun getNormalizedUrl(url: String?): String? {
        try {
            return this.imageManager.normalizeUrl(url).toString()
        } catch (e: MalformedURLException) {
            AppLogger.logWarning("Unable to normalize the url.")
        }
        return url
    }

    override fun getStageLeftFragment(context: Context?): Class<out NavigationProvider> {
        return NavigationMenuFragment::class.java
    }

    override fun getUserInfo(): ChatterBoxAppProvider.LoggedInUserInfo {
        // Each method reads userProvider or the org settings at call time, so the object reflects
        // the current login rather than a snapshot taken here.
        return object : ChatterBoxAppProvider.LoggedInUserInfo {
            fun getCurrentUserAccount() =
                this@ChatterBoxAppProviderImpl.userProvider.currentUserAccount

            fun isLoggedIn(): Boolean {
                return this@ChatterBoxAppProviderImpl.userProvider.isLoggedIn()
            }

            override fun isExternalUser(): Boolean {
                return this@ChatterBoxAppProviderImpl.userProvider.isExternalUser()
            }

            fun isChatterEnabledForLoggedInOrg(): Boolean {
                return this@ChatterBoxAppProviderImpl.isChatterEnabledForOrg()
            }
        }
    }

    @Synchronized
    override fun hasFileSyncEnabled(): Boolean {
        return orgSettingsProvider.isFilesSyncEnabled()
    }

    override fun incrementFileSearchesPerformed() {
        val sessionSummary = AppEventTracker.sessionSummary
        // Searches made while the session summary is inactive are not counted.
        if (sessionSummary.active) {
            sessionSummary.fileSearches++
        }
    }

    override fun initCbApp(analyticsTracker: BaseTracker) {
        // Builds a new ChatterBoxApp from the application and this provider, replacing any
        // instance already held in chatterBoxApp.
        chatterBoxApp = ChatterBoxApp(chatterApp, this)
    }

    override fun initIntents() {
    }

    override fun isChatterEnabledForOrg(): Boolean {
        return orgSettingsProvider.isChatterEnabled()
    }

    @Synchronized
    override fun isOrgSettingsLoaded(): Boolean {
        return orgSettingsProvider.orgSettingsLoaded()
    }

    override fun isStandAlone(): Boolean {
        return false
    }

    /**
     * Tears down in order: stops FileService, cancels pending jobs in the id range, clears
     * explorer flow states and the upload-complete notification, then calls cleanUp on the
     * ChatterBoxApp.
     */
    override fun logoutAndClean() {
        val cbApp: ChatterBoxApp? = chatterBoxApp
        if (cbApp != null) {
            val context = cbApp.context
            context.stopService(Intent(context, FileService::class.java))
            val scheduler = cbApp.context.getSystemService("jobscheduler") as JobScheduler
            // Cancel the pending jobs whose ids fall in the 2001-2014 range
            for (info in scheduler.allPendingJobs) {
                val id = info.id
                // Both bounds are inclusive: ids 2001 and 2014 are cancelled, 2015 is not.
                if (id >= 2001 && id <= 2014) {
                    scheduler.cancel(id)
                }
            }
            val explorerFlowData: ExplorerFlowData = ExplorerFlowData.getInstance(cbApp.context)
            // Clearing the flow states and cancelling the notification both happen under the
            // singleton's lock, so code synchronized on the same instance sees both steps or
            // neither.
            synchronized(explorerFlowData) {
                (explorerFlowData.flowStates as java.util.ArrayList<*>).clear()
                (explorerFlowData.notificationManager as NotificationManager)
                    .cancel(OfflineStatus2.UploadingComplete.code)
            }
            chatterBoxApp!!.cleanUp()
        }
    }

    /**
     * Returns at once. Absent caches are dropped by the Optional filter, and each present cache is
     * cleared later on an IO thread, with any error logged rather than thrown. Under the
     * ChatterBoxApp lock, a cache is cleared only if it is still the instance attached to cbApp,
     * so one replaced in the meantime is left alone.
     */
    override fun onLowMemory() {
        val cbApp: ChatterBoxApp? = chatterBoxApp
        if (cbApp != null) {
            Observable.fromArray(
                Optional.fromNullable(cbApp.thumbnailCache),
                Optional.fromNullable(cbApp.previewCache)
            )
                .filter { optional -> optional.isPresent }
                .map { optional -> optional.get() }
                .subscribeOn(Schedulers.io())
                .subscribe({ cache -> synchronized(cbApp) { if (cache === cbApp.thumbnailCache || cache === cbApp.previewCache) cache.clear() } },
                    { t -> AppLogger.logWarningWithCause("error cleaning cache", t) })
        }
    }

    /**
     * Closes rather than clears both caches, then drops the reference even if it was already null.
     * Later calls to the null-checking methods then do nothing until initCbApp runs again.
     */
    override fun onTerminate() {
        val cbApp: ChatterBoxApp? = chatterBoxApp
        if (cbApp != null) {
            val previewCache = cbApp.previewCache
            if (previewCache != null) {
                previewCache.close()
            }
            val thumbnailCache = cbApp.thumbnailCache
            if (thumbnailCache != null) {
                thumbnailCache.close()
            }
        }
        chatterBoxApp = null
    }

    override fun setChatterEnabledForOrg(chatterIsEnabled: Boolean) {
    }

}
