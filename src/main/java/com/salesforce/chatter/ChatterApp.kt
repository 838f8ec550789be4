package com.salesforce.chatter

import app.userauth.UserAccountData as MsdkUserAccount
import app.ixnolio.IxnolioPanelController
import analytics3.SdkAnalyticsManager
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Handler
import android.os.Process
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import app.di3.AuraAppHolder
import appinit.StaticInitializer
import appsetup.AppSetup
import com.facebook.drawee.backends.pipeline.Fresco
import com.github.anrwatchdog.ANRWatchDog
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.nimbus.plugins.CopilotPanelPlugin
import com.salesforce.android.generativeaicontainer.nimbus.GenerativeAIExtension
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.androidsdk.util.EventsObservable
import com.salesforce.androidsdk.util.test.EventsObserver
import com.salesforce.aura.AuraActionBarListsCache
import com.salesforce.aura.BridgeCordovaUrlQueryParams
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.auth.AuthMarker
import com.salesforce.auth.ChatterLoginActivity
import com.salesforce.auth.ChatterServerPickerActivity
import com.salesforce.auth.SessionManager
import com.salesforce.bootstrap.BootstrapCallbacks
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.aura.AuraDependenciesBuilder
import com.salesforce.chatter.aura.BridgeInitAction
import com.salesforce.chatter.aura.MailtoLinkClickListener
import com.salesforce.chatter.aura.PlatformApiHolder
import com.salesforce.chatter.favorites.DataStoreProvider
import com.salesforce.chatter.favorites.DisposableManager
import com.salesforce.chatter.imagemgr.CoilCacheManager
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.chatter.imagemgr.ImageMgrImpl
import com.salesforce.chatter.localdb.LocalDbRegistry
import com.salesforce.chatter.notifications.UpdateNotificationCountEvent
import com.salesforce.chatter.providers.implementation.ChatterAppController
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.providers.interfaces.FeedFacade
import com.salesforce.chatter.screen.EulaChatterActivity
import com.salesforce.chatter.settings.debug.DebugStorageImpl
import com.salesforce.chatterbox.lib.ChatterBoxApp
import com.salesforce.chatterbox.lib.ui.util.FilePreviewCleanupUtil
import com.salesforce.contentproviders.BaseRecordProvider
import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.eula.EulaInterface
import com.salesforce.util.EulaUtil
import com.salesforce.util.EulaWebViewLoader
import com.salesforce.lmr.observability.ObservabilityPlugin
import com.salesforce.lmr.observability.ObservabilityRegistry
import app.bootstrap.SalesforceInstrumentationProvider
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.workers.WebViewNetworkAdapter as NetworkAdapterBinding
import com.salesforce.lmr.workers.WebViewSqliteStoreBinding
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPlugin
import com.salesforce.nimbus.plugin.biometricsservice.BiometricsService
import com.salesforce.nimbus.plugin.documentscanner.DocumentScanner
import com.salesforce.nimbus.plugin.locationservice.LocationService
import com.salesforce.nimbus.plugin.nfcservice.NFCService
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin
import com.salesforce.nimbusplugins.cordova.NimbusPlugins
import com.salesforce.nimbusplugins.extensions.NativeAddressBookExtension
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension
import com.salesforce.nimbusplugins.extensions.device.NativeDeviceExtension
import com.salesforce.nimbusplugins.extensions.gater.GaterExtension
import com.salesforce.nimbusplugins.extensions.nativeevents.NativeEventBridgeExtension
import com.salesforce.nimbusplugins.extensions.networkinfo.NetworkManagerExtension
import com.salesforce.nimbusplugins.extensions.oauth.NativeOAuthExtension
import com.salesforce.nimbusplugins.extensions.selbedex.SelbeDexBinder
import com.salesforce.nimbusplugins.extensions.selbedex.SelbeDexExtension
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.recordhomeserviceimpl.nimbus.RecordHomePlugin
import com.salesforce.util.AiltnAnalytics
import com.salesforce.util.AnalyticsHelper
import com.salesforce.util.AppInfoUtils
import com.salesforce.util.AppPreferencesReset
import com.salesforce.util.BuildInfo
import com.salesforce.util.CommunityState
import com.salesforce.util.DataLeakProtector
import com.salesforce.util.JobLimitGuard
import com.salesforce.util.OrientationLockCallbacks
import app.log.AppLogger
import app.log.InsetsHelper
import app.text2.SfId
import app.filter.ui.ErrorHandler
import errors.WrappedException
import com.salesforce.util.InteractionLogger
import android.util.Log
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.android.common.logging.LogFactory
import com.salesforce.chatter.perf.Marker
import app.di.Salesforce1ComponentImpl
import com.salesforce.auth.ChatterClientManager
import com.salesforce.chatter.branding.BrandingManager
import com.salesforce.chatter.fus.UserLauncher
import com.salesforce.contentproviders.ConnectOrgSettingsProvider
import com.salesforce.mocha.data.OrgSettings
import app.analytics4.LightningEventLogger
import app.nav.model.UserLogoutEvent as LogoutEvent
import app.component.AppComponentHolder
import instrumentation.AnalyticsManager
import analytics2.Instrumentation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.home.assets.ClientLazyInit
import app.bootstrap.LsdkServiceRequester
import lds.plugin.NetworkPluginProvider as NetworkAdapterPluginProvider
import permission.PermissionRequester
import app.plugins.NimbusPluginHolder
import app.ui.binding.NavigationBinding as PluginEnvironment
import app.eldania.PluginsManager
import sdkconfig.SdkConfig
import searchcache.SearchIndexer
import bridge.sqlite.SqliteStoreBridge as SqliteStorePluginProvider
import app.bridge.AppInitializer

import java.io.InputStream
import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Application entry point. It also supplies the WorkManager configuration through
 * Configuration.Provider, using workConfiguration below.
 */
open class ChatterApp :
    EventsObserver, EulaInterface, Configuration.Provider, MultiDexApplication() {

    @JvmField
    val anrWatchDog = ANRWatchDog().apply {
        setLogThreadsWithoutStackTrace(true)
        setReportMainThreadOnly()
    }

    @JvmField
    val lock = Any()

    init {
        APP = this
    }

    @Inject
    protected lateinit var userProvider: UserProvider

    @Inject
    protected lateinit var orgSettingsProvider: OrgSettingsProvider


    @Inject
    protected lateinit var chatterBoxAppProvider: EnhancedChatterBoxAppProvider


    @Inject
    lateinit var clientProvider: EnhancedClientProvider

    @Inject
    lateinit var imageManager: ImageMgr

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var authManager: SessionManager

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var debugSettings: DebugStorageImpl

    @Inject
    protected lateinit var brandingProvider: BrandingProvider

    @Inject
    lateinit var dataStoreProvider: DataStoreProvider

    @Inject
    lateinit var disposableManager: DisposableManager

    @Inject
    lateinit var feedFacade: FeedFacade

    @Inject
    lateinit var featureManager: FeatureManager

    @JvmField
    val appLifecycle: ChatterAppController = ChatterAppController()

    @Inject
    internal lateinit var ixnolioSessionClient: IxnolioSessionClient

    /**
     * Set for the length of cleanUpLogout. isLoggingOut() also reports true while the session
     * manager is logging out.
     */
    @JvmField
    var loggingOut: Boolean = false

    @JvmField
    var booted = false

    @JvmField
    var initialized = false

    /** Set once the sqlcipher native library is loaded (ChatterAppController.loadLibs). */
    @JvmField
    var nativeLibrariesLoaded = false

    @JvmField
    var communityIds: List<String>? = null

    @Inject
    lateinit var offlineManager: OfflineSyncManager

    @Inject
    lateinit var pluginCenter: PluginCenter

    @JvmField
    var cordovaUrlParams: BridgeCordovaUrlQueryParams? = null

    @Inject
    lateinit var pluginsManager: PluginsManager

    lateinit var orientationTracker : OrientationLockCallbacks

    /** The tab the user last opened from the navigation menu or the landing screen. */
    var sourceTab: String? = null


    /**
     * One-time migration that moves the unsuffixed chatterbox databases to names suffixed with the
     * community path. If there is no current user, it returns before setting the flag, so the
     * migration is tried again on the next call.
     */
    fun upgradeCommunityDatabases(
        preferences: SharedPreferences,
        chatterBoxApp: ChatterBoxApp
    ) {
        if (!preferences.getBoolean("app_has_been_upgraded", false)) {
            val currentUser = userProvider.getCurrentUserAccount(true)

            if (currentUser == null) {
                AppLogger.logWarning("User account was null, can't migrate communities.")
                return
            }

            AppLogger.logDebug("Checking for necessary communities upgrade.")

            val deprecatedNames = arrayOf(
                "cb__data.db",
                "cb__previews.db",
                "cb__thumbnails.db"
            )

            for (oldName in deprecatedNames) {
                val context = chatterBoxApp.context
                val oldDatabase = context.getDatabasePath(oldName)
                if (oldDatabase.exists()) {
                    // For example, with communityPath "abc", "cb__data.db" becomes
                    // "cb__data_abc.db". Only the trailing match is replaced.
                    var newName = oldName.replaceFirst(Regex(".db$"), "_${currentUser.communityPath}.db")
                    var result = oldDatabase.renameTo(context.getDatabasePath(newName))
                    AppLogger.logDebug("Result of moving CB database$oldName:$result")
                    // A failed rename deletes the old file, so the next run never finds it and
                    // never migrates it.
                    if (!result) oldDatabase.delete()
                }
            }
            // The flag is written whether or not any file existed or was moved, so this loop runs
            // at most once per install once a user is present.
            val editor = preferences.edit()
            editor.putBoolean("app_has_been_upgraded", true)
            editor.apply()
        }
    }

    /**
     * Built when the application object is constructed, before onCreate. It is handed to
     * WorkManager through workManagerConfiguration.
     */
    @JvmField
    val workConfiguration: Configuration = Configuration.Builder()
        .setWorkerFactory(DelegatingWorkerFactory())
        .setSchedulingExceptionHandler(JobLimitGuard.schedulingExceptionHandler(this))
        .build()
    /**
     * Remove and clean up any resources associated with the last active user.
     *
     * @param userAccount - the last active user. Pass null if there is no last active user.
     * @param fullLogout  - whether or not to do an application wide logout
     */
    fun cleanUpLogout(userAccount: MsdkUserAccount?, fullLogout: Boolean) {
        // The order matters in places. Session caches and the observability session are cleared
        // before LogoutEvent is posted, and the community databases are closed before loggingOut
        // is reset.
        AppLogger.logDebug("Starting logout clean up process...")

        loggingOut = true

        // unregister push notifications and clear related settings
        try {
            (getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!.cancelAll()
            // Posts a zero count so badge listeners reset along with the cancelled notifications.
            eventBus.post(UpdateNotificationCountEvent(0))
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Exception unregistering push notifications.", e)
        }


        clearSessionCaches()

        cleanUpFreshChatterSession()

        eventBus.post(LogoutEvent())

        // clear the GATER flags
        if (null != userAccount) {
            // These flags are cleared only when a previous user is known. The saved "has_*"
            // markers are set back to false.
            val featureManager = this.featureManager
            featureManager.flagsHolder?.clear()
            featureManager.setBooleanPref(false, "has_fetched_gater")
            featureManager.setBooleanPref(false, "has_updated_with_connectedapps")
            featureManager.setBooleanPref(false, "has_updated_with_s1settings")
        }

        // clear the preferred calenders
        try {
            SFNativeCalendarEventPlugin.resetPreferredCalenders(getApplicationContext())
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Exception resetting preferred calendars.", e)
        }

        //clear the canvas/aura preferences and all other notifications related shared prefs
        dataStoreProvider.deleteDatabase(this)

        //clear any files that were download or created by chatterbox app
        chatterBoxAppProvider.logoutAndClean()

        // Deletes every database whose name starts with the logged-out user's id.
        SessionManager.deleteDatabases(this, object : AppPreferencesReset.StringMatcher() {
            override fun matches(callback: String): Boolean =
                userAccount?.userId?.let { callback.startsWith(it) } ?: false
        })
        // clear authorization headers from image and video fetching
        imageManager.clearHeaders(userAccount)


        if (fullLogout) {
            // clear all images from shared disk cache
            try {

                // Holds the ImageMgrImpl class monitor so this cache clear does not interleave
                // with other code that locks the same class.
                synchronized(ImageMgrImpl::class.java) {
                    Fresco.getImagePipeline().clearCaches()
                }
                CoilCacheManager.clearDiskCache(this)
            } catch (e: Exception) {
                AppLogger.logErrorWithCause("Exception resetting img loader.", e)
            }
            bridgeProvider.cordovaController.clearPrefs()
        }

        val auraResetRunnable = AuraResetRunnable(this, fullLogout)
        // Posted to the main looper, so the Aura reset runs after this method returns, not in line
        // with the rest of the cleanup.
        Handler(getMainLooper()).post(auraResetRunnable)

        brandingProvider.reset()
        try {
            BaseRecordProvider.resetRecordPrefs(this)
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Exception resetting record types.", e)
        }

        orgSettingsProvider.reset()
        featureManager.settings = null
        AuraAppHolder.component().connectedAppSettings().cache.clear()
        clientProvider.setClientInfo(null)
        clientProvider.clearCachedRestClient()

        CommunityState.setCommunityId(null)

        feedFacade.resetFeed(null)

        // clear chatterbox downloaded files/previews
        try {
            FilePreviewCleanupUtil.clearPreviews(this, false)
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Exception deleting CB file previews.", e)
        }


        // clear any previous community preferences and/or databases
        val communities = communityIds

        // Runs only for a non-empty list. The list is then nulled, so a later logout does not try
        // to close the same databases again.
        if (!(communities?.isEmpty() ?: true)) {
            for (community in communities!!) {
                try {
                    synchronized(LocalDbRegistry.instance) {
                    LocalDbRegistry.instance.closeDatabase(
                        userAccount?.userId,
                        community
                    )
                        }
                } catch (exception: Exception) {
                    AppLogger.logErrorWithCause(
                        "Exception removing community specific database.",
                        exception
                    )
                }
            }
            communityIds = null
        }

        // update values to change feed to respect no community
        if (fullLogout) {
            // Re-reads the current user. When none remains, the community id and URL are both set
            // to null.
            applyCurrentCommunity()
        }

        // remove database if it exists
        try {
            synchronized(LocalDbRegistry.instance) {
            LocalDbRegistry.instance.closeDatabase(
                userAccount?.userId,
                null
            )
                }
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Exception removing database.", e)
        }
        // A lateinit property that was never injected would throw on access, so the dispose
        // happens only after injection.
        if (this::disposableManager.isInitialized) {
            disposableManager.dispose()
        }

        // clear chuck database when fully logging out
        if (fullLogout && AppInfoUtils.isDebuggable(this)) {
            val chuckClient =
                getContentResolver().acquireContentProviderClient(ChuckContentProvider.TRANSACTION_URI)!!
            val chuckCp = chuckClient.localContentProvider
            chuckClient.release()
            if (chuckCp != null && chuckCp is ChuckContentProvider) {
                try {
                    val declaredField: Field =
                        chuckCp.javaClass.getDeclaredField("databaseHelper")
                    declaredField.setAccessible(true)
                    var helper: SQLiteOpenHelper? = null
                    if (declaredField.get(chuckCp) is SQLiteOpenHelper) {
                        helper = declaredField.get(chuckCp) as SQLiteOpenHelper
                    }
                    helper?.close()
                } catch (e: NoSuchFieldException) {
                    AppLogger.logWarningWithCause("Cannot get declared field", e)
                    throw WrappedException(e.message, e.cause)
                } catch (e: IllegalAccessException) {
                    AppLogger.logErrorWithCause("Cannot access private field", e)
                    throw WrappedException(e.message, e.cause)
                }
            }
        }

        AppLogger.logDebug("Cleanup complete")

        loggingOut = false
    }

    /**
     * Removes the observability session keyed by the current user's id.
     */
    private fun cleanUpFreshChatterSession() {
        val userAccount = userProvider.currentUserAccount
        ObservabilityRegistry.INSTANCE.removeSession(userAccount?.userId ?: "")
    }

    /**
     * Builds the Aura dependencies, registers the Nimbus plugins chosen by feature flags, then
     * starts feature and bridge initialisation asynchronously. If any of the four checked
     * providers was not injected, it only logs an error.
     */
    fun initAura(
        activity: FragmentActivity,
        isRestored: Boolean,
        loadFrontdoor: Boolean,
        hasCommunityChanged: Boolean
    ) {
        if (this::clientProvider.isInitialized && this::debugSettings.isInitialized && this::userProvider.isInitialized && this::bridgeProvider.isInitialized) {
            //create aura initialization object
            val builder = AuraDependenciesBuilder()
                .activity(activity)
                .isRestored(isRestored)
                .enhancedClientProvider(clientProvider)
                .debugSettingsStorage(debugSettings)
                .userProvider(userProvider)
                .bridgeProvider(bridgeProvider)
                .featureManager(featureManager)
                .ixnolioSessionClient(ixnolioSessionClient)
                .loadFrontdoor(loadFrontdoor)
                .hasCommunityChanged(hasCommunityChanged)
                .pluginsManager(pluginsManager)
            AppComponentHolder.component().inject(builder)
            builder.build().let {
                    //get the cordova controller from bridge provider
                    val cordovaController = it.bridgeProvider.cordovaController

                    PlatformApiHolder()

                    val currentUserAccount = it.userProvider.currentUserAccount
                    // The signed-in user's observability session, under the id that its readers use
                    currentUserAccount?.userId?.let { userId ->
                        ObservabilityRegistry.INSTANCE.registerSession(userId, SalesforceInstrumentationProvider())
                    }

                    val salesforceAnalyticsManager = SalesforceAnalyticsManager.getInstance(
                        it.userProvider.toSDKUserAccount(currentUserAccount)
                    )

                    val analytics = SdkAnalyticsManager(salesforceAnalyticsManager)

                            val nimbusFlags = it.featureManager


                            /** Nimbus Integrations */
                            val activity = it.activity
                            val agentSessionClient = it.ixnolioSessionClient
                            val pluginsna = it.pluginsManager

                            // The registries are static, so they are cleared first. Calling
                            // initAura again would otherwise register every plugin twice.
                            NimbusPlugins.builderBinders.clear()
                            NimbusPlugins.builderBindables.clear()
                            val pluginEnvironment = PluginEnvironment(activity, salesforceAnalyticsManager)
                            if (nimbusFlags.flagService.value("nimbusBarcodeScannerIntegration")) {
                                // The barcode scanner plugin is left out whenever the device
                                // reports any x86 or x86_64 ABI.
                                val supportedAbis = Arrays.asList(*Build.SUPPORTED_ABIS)
                                if (!supportedAbis.contains("x86") && !supportedAbis.contains("x86_64")) {
                                    NimbusPlugins.Registrar.addBindable(BarcodeScannerPlugin(activity, pluginEnvironment))
                                }
                            }
                            if (nimbusFlags.flagService.value("nimbusLocationIntegration")) {
                                val locationService = LocationService(activity, ClientLazyInit(activity, 24) as () -> FragmentManager?, pluginEnvironment)
                                val permissionRequester = PermissionRequester(activity)
                                locationService.permissionCheck = permissionRequester::requestPermission
                                NimbusPlugins.Registrar.addBindable(locationService)
                            }

                            if (nimbusFlags.flagService.value("enableCordovaFacade")) {
                                NimbusPlugins.Registrar.addBindable(NativeAddressBookExtension(activity))
                                NimbusPlugins.Registrar.addBindable(NativeCalendarExtension(activity))
                                NimbusPlugins.Registrar.addBindable(NetworkManagerExtension())
                                NimbusPlugins.Registrar.addBinder(SelbeDexBinder(SelbeDexExtension()))
                                NimbusPlugins.Registrar.addBindable(NativeOAuthExtension(activity))
                                NimbusPlugins.Registrar.addBindable(NativeEventBridgeExtension())
                                NimbusPlugins.Registrar.addBindable(NativeDeviceExtension(activity))
                            }

                            // && binds tighter than ||. The unified LDS cache flag alone is
                            // therefore enough; otherwise all three SQLite conditions must hold.
                            if (nimbusFlags.flagService.value("BridgeSQLiteStorePlugin") && nimbusFlags.isSettingsLoaded && nimbusFlags.settings?.sqliteStoreEnabled == true || nimbusFlags.isUnifiedLdsCacheEnabled()) {
                                val sqliteStorePlugin: SqliteStorePlugin = SqliteStorePluginProvider.getPlugin(activity)
                                NimbusPlugins.Registrar.addBinder(WebViewSqliteStoreBinding(sqliteStorePlugin))
                            }

                            if (nimbusFlags.flagService.value("BridgeNetworkAdapterPlugin") || nimbusFlags.isUnifiedLdsCacheEnabled()) {
                                val networkPlugin: NetworkAdapterPlugin = NetworkAdapterPluginProvider.getPlugin()
                                NimbusPlugins.Registrar.addBinder(NetworkAdapterBinding(networkPlugin))

                            }

                            NimbusPlugins.Registrar.addBindable(GaterExtension(nimbusFlags))

                            if (nimbusFlags.flagService.value("FieldGenAI")) {
                                val generativeAIExtension = GenerativeAIExtension(activity, PlatformApiHolder.PlatformApiLazy())
                                NimbusPlugins.Registrar.addBinder(NimbusPluginHolder(generativeAIExtension))

                            }

                            if(nimbusFlags.flagService.value("nimbusBiometricsIntegration")) {
                                NimbusPlugins.Registrar.addBindable(BiometricsService(activity, pluginEnvironment))
                            }

                            if(nimbusFlags.flagService.value("nimbusDocumentScannerIntegration")) {
                                val scannerService = DocumentScanner(activity, pluginEnvironment)
                                val permissionRequester = PermissionRequester(activity)
                                scannerService.permissionCheck = permissionRequester::requestPermission
                                NimbusPlugins.Registrar.addBindable(scannerService)
                            }

                            if(nimbusFlags.flagService.value("nimbusNFCIntegration")) {
                                NimbusPlugins.Registrar.addBindable(NFCService(activity, pluginEnvironment))
                            }


                            if (nimbusFlags.isCopilotEnabled() && nimbusFlags.flagService.value("CopilotSDK.CopilotVersioned")) {
                                NimbusPlugins.Registrar.addBindable(CopilotPanelPlugin(IxnolioPanelController(), agentSessionClient))
                            }

                            if(nimbusFlags.isMobileTabBarEnabled()) {
                                NimbusPlugins.Registrar.addBindable(RecordHomePlugin())
                            }

                            // The observability plugin is added only when the SDK has a cached
                            // current user.
                            val userAccount = SelbeDexAbstractSDKManager.instance?.userAccountManager?.cachedCurrentUser

                            if (userAccount != null) {
                                val session = pluginsna.lazyInstrumentedSession.value
                                val instrumentedSession = session as InstrumentedSession
                                val nimbusObservabilityPlugin = ObservabilityPlugin(
                                    instrumentedSession,
                                    { timestamp -> AppLogger.logDebug("Observability idle detected at $timestamp") }
                                )
                                NimbusPlugins.Registrar.addBindable(nimbusObservabilityPlugin)
                            }

                            // Each link of this chain may be null. Any missing link means the
                            // draft queue plugin is simply not registered.
                            if(nimbusFlags.isUnifiedLdsCacheEnabled()) {
                                val platformApi = BridgeRegistrar.component().platformApi()
                                val serviceProvider = platformApi.serviceProvider
                                val ldsBootstrapService = serviceProvider?.getService(LsdkServiceRequester.serviceIdentifier)
                                val ldsBootstrapRequester = ldsBootstrapService as? LsdkServiceRequester
                                val lsdkService = ldsBootstrapRequester?.lsdkService
                                val webViewHost = lsdkService?.webViewHost
                                val bootstrapManager = webViewHost?.bootstrapManager
                                val draftQueuePlugin = bootstrapManager?.draftQueuePlugin
                                if (draftQueuePlugin != null) {
                                    NimbusPlugins.Registrar.addBinder(NimbusPluginHolder(draftQueuePlugin))
                                }
                            }

                    //set the controller's activity to fragment activity host
                    cordovaController.setActivity(activity)

                    // Runs after all registrations above, so it initialises the plugin set built
                    // in this call.
                    cordovaController.nimbusPlugins?.pluginInitialize()


                    //set the mailto link click listener to be notified on links click
                    cordovaController.setOnLinkClickListener(MailtoLinkClickListener())

                    //reset the bridge's aura actionbar list cache
                    val cache: AuraActionBarListsCache? = it.bridgeProvider.auraActionBarListsCache
                    if (cache != null) {
                        cache.reset()
                    }

                    val enhancedClientProvider = it.enhancedClientProvider

                    // initialize the features in the background, then the bridge on the main thread
                    Completable.fromCallable(
                        Callable {
                            nimbusFlags.initialize(enhancedClientProvider, false)
                        }
                    )
                        .subscribeOn(Schedulers.io())
                        .andThen(
                            Completable.fromAction(
                                BridgeInitAction(
                                    builder,
                                    cordovaController,
                                    it.userProvider,
                                    it.isRestored,
                                    enhancedClientProvider,
                                    activity,
                                    it.bridgeProvider,
                                    it.debugSettingsStorage,
                                    it.loadFrontdoor,
                                    it.hasCommunityChanged
                                )
                            )
                                .subscribeOn(AndroidSchedulers.mainThread())
                        )
                        .doOnComplete(BootstrapCallbacks(23))
                        .onErrorComplete(BootstrapCallbacks(22))
                        .subscribe()
                }
            } else {
            AppLogger.logError("Could not initialize aura, Please check if any injected provider is null.")
        }
    }

    /**
     * Determines whether the app is currently in a logout state.
     *
     * @return TRUE if the app is currently logging out.
     */
    fun isLoggingOut(): Boolean {
        // True while either this app or the session manager reports a logout in progress.
        return loggingOut || authManager.isLoggingOut()
    }

    fun updateOrientationFeatures() {
        orientationTracker.updateFeatures(featureManager)
    }

    /**
     * The launch plan calls this once the org's settings and flags are loaded, so the features
     * that read them (the orientation lock) take the loaded values.
     */
    fun onConfigurationLoaded() {
        updateOrientationFeatures()
    }

    /**
     * Method posts an event to the event bus indicating to the chatter api that the user just logged in.
     */
    fun postLoginEvent() {
        eventBus.postSticky(AuthMarker())
    }

    /**
     * Null becomes an empty list, never null. A non-null list is wrapped as a read-only view, so
     * later changes to the passed LinkedList still show through.
     */
    fun setCommunityIds(communityIds: LinkedList<String>?) {
        this.communityIds = if (null != communityIds)
            Collections.unmodifiableList(communityIds)
        else
            ArrayList()
    }

    override fun getCurrentEulaVersion(): Int {
        return 5
    }

    override fun getEulaHtml(): InputStream? {
        return getResources().openRawResource(R.raw.eula_html)
    }

    override val workManagerConfiguration: Configuration
        get() = workConfiguration

    /**
     * Also stores the user for analytics. With no current user, both the community id and the URL
     * are reset to null.
     */
    fun applyCurrentCommunity() {
        val currentUser = authManager.userAccountManager.currentUser

        // set user account for analytics
        Instrumentation.cachedUserAccount = currentUser
        if (currentUser != null) {
            CommunityState.setCommunityId(currentUser.communityId)
            CommunityState.setCommunityUrl(currentUser.communityUrl)
        } else {
            CommunityState.setCommunityId(null)
            CommunityState.setCommunityUrl(null)
        }
    }

    /**
     * Runs under lock so concurrent callers do not interleave the clearing steps. Pending
     * Lightning events are stored before the tracker user is cleared, and only when a cached user
     * exists.
     */
    fun clearSessionCaches() {
        synchronized(lock) {
            //clear active timers
            AnalyticsManager.getInstance().clearActiveTimers()

            InteractionLogger.activeEvents.clear()
            LightningEventLogger.ACTIVE_EVENTS.clear()

            val userAccount =
                SelbeDexAbstractSDKManager.getInstance().getUserAccountManager()
                    .cachedCurrentUser
            if (userAccount != null) {
                LightningEventLogger.storeEventsAsync(userAccount, true)
            }
            //clear the current tracker user account
            AnalyticsManager.trackerUserAccount = null
            Instrumentation.getInstance().clearStoreInBackground()
        }
    }

    /**
     * When AppInitializer.a returns true, only the platform onCreate runs and none of the
     * setup below happens. In an isolated process, super.onCreate is not called at all.
     */
    override fun onCreate() {
        if (AppInitializer.a(this)) {
            super.onCreate()
            return
        }
        synchronized(this) {
            AppLogger.logDebug("ChatterApp is Woken up")
            if (!Process.isIsolated()) {
                val blacklist = listOf(
                    ChatterServerPickerActivity::class.java.name,
                    ChatterLoginActivity::class.java.name,
                    EulaChatterActivity::class.java.name,
                    "com.salesforce.security.core.ui.PolicyActivity",
                    "com.salesforce.security.core.ui.BiometricActivity",
                    "com.salesforce.security.core.ui.NetworkErrorActivity",
                    "com.salesforce.android.compliance.security.CertPinErrorActivity"
                )
                // These activities are registered with InsetsHelper before super.onCreate runs.
                InsetsHelper.addActivities(blacklist)

                super.onCreate()
                // The EULA screens read their source (the EULA's version and text) from these
                EulaUtil.setEulaInterface(this)
                EulaWebViewLoader.app = this
                people = getString(R.string.people)
                // Any exception is logged and swallowed, so later steps may be skipped and some
                // lateinit properties left unset. This is why other methods check isInitialized.
                try {
                    SelbeDexAbstractSDKManager.setAiltnAppName(getString(R.string.app_name).replace("\\s+".toRegex(), ""))
                    orientationTracker = OrientationLockCallbacks(resources.configuration.orientation)
                    registerActivityLifecycleCallbacks(orientationTracker)
                    AppSetup.initialize(this)
                    appLifecycle.onCreate(this)
                    if(featureManager.flagService.value("AnrWatchDog")) {
                        // Posted to the main looper, so the watchdog starts after onCreate
                        // returns.
                        Handler(mainLooper).post { anrWatchDog.start() }
                    }
                    registerActivityLifecycleCallbacks(DataLeakProtector(featureManager))
                } catch (ex: Exception) {
                    AppLogger.logErrorWithCause("Exception during onCreate", ex)
                }
            }
        }
    }

    override fun onEvent(event: EventsObservable.Event) {
    }

    @Synchronized
    override fun onTerminate() {
        // Isolated processes never ran the setup in onCreate, so there is nothing to tear down.
        if (Process.isIsolated()) return

        appLifecycle.onTerminate()

        super.onTerminate()
    }

    /**
     * {@inheritDoc}
     */
    override fun onTrimMemory(level: Int) {
        // Mirrors onCreate: when AppInitializer.a returns true, only the platform handling runs.
        if (AppInitializer.a(this)) {
            super.onTrimMemory(level)
            return
        }
        // If we are in isolate process return.
        if (Process.isIsolated()) return

        super.onTrimMemory(level)

        // Are we on the brink of running out of memory?
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE || (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)) {
            AppLogger.logDebug("Trim memory callback fired")

            val cordovaController = if (this::bridgeProvider.isInitialized) bridgeProvider.cordovaController else null
            cordovaController?.let {
                // clearCache runs on the main thread. After a 1 second delay on the computation
                // scheduler, clearAuraActionBarCaches runs on that computation thread, because
                // doOnComplete sits before observeOn.
                Completable.fromAction { it.clearCache() }
                    .delay(1, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnComplete { it.clearAuraActionBarCaches() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { error -> AppLogger.logErrorWithCause("Error wiping webview cache", error) }
                    )
            }

            chatterBoxAppProvider.onLowMemory()
            imageManager.clearMemoryCaches()
            CoilCacheManager.clearMemoryCache(this)
            val cacheMap = SearchIndexer.cacheManagers
            AppLogger.logDebug("clearing memory caches")
            // Only entries that are SearchIndexer instances have their memory cache cleared. Other
            // cache managers in the map are left alone.
            for(cm in SearchIndexer.cacheManagers.values) {
                if(cm is SearchIndexer) {
                    cm.clearMemoryCache()
                }
            }
        }

    }

    /**
     * Whether [userId] is the signed-in user's id, its 15- and 18-character forms alike; false
     * while nobody is signed in.
     */
    fun isSelf(userId: String?): Boolean {
        val currentUserId = userProvider.currentUserAccount?.userId ?: return false
        return SfId.equalsFifteen(currentUserId, userId)
    }

    /**
     * The older screens' branding manager (header colours, the post button's icon, the branding
     * extras of the intents they start); null until [initializeBrandingIfNeeded] builds it over
     * the cached rest client.
     */
    @JvmField
    var brandingMgr: BrandingManager? = null

    /**
     * Builds the branding manager once a rest client exists and loads the branding of the current
     * org or community in the background (cached for an hour, as the manager's default says).
     */
    fun initializeBrandingIfNeeded() {
        if (brandingMgr != null) {
            return
        }
        val manager = BrandingManager.getInstance(ChatterClientManager.getCachedRestClient(this)) ?: return
        brandingMgr = manager
        Completable.fromAction { manager.loadBrandingForParent(BrandingManager.BRANDING_DEFAULT_CACHE) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AppLogger.logErrorWithCause("Could not load the branding", it) })
    }

    /**
     * The intents of the older navigation menu's screens (feed, settings, help).
     */
    fun getChatterIntents(): IntentProvider = IntentProvider()

    /** The org's settings as the older screens read them; defaults until they are loaded. */
    private var connectOrgSettings = OrgSettings()

    fun getOrgSettings(): OrgSettings = connectOrgSettings

    /**
     * Loads the current user's org settings through the org settings provider (its cached row
     * when [tryCache] and one exists, else the network's) and keeps them for [getOrgSettings].
     */
    fun loadOrgSettingsSync(tryCache: Boolean): OrgSettings {
        connectOrgSettings = ConnectOrgSettingsProvider.Contract.ConnectOrgSettings.getOrgSettings(contentResolver, tryCache)
        return connectOrgSettings
    }

    /** The stored org settings of another signed-in user (they are not kept). */
    fun loadOrgSettingsSync(orgId: String, userId: String): OrgSettings =
        ConnectOrgSettingsProvider.Contract.ConnectOrgSettings.getOrgSettings(contentResolver, orgId, userId)

    /** The passcode and lock screen helper of the older screens (PasscodeDialog, settings, widget). */
    private val passcodeHelper by lazy { OrgSettingsHelper(LogFactory.getLogger(OrgSettingsHelper::class.java)) }

    fun getOrgSettingsHelper(): OrgSettingsHelper = passcodeHelper

    /** The marker batch the performance service is collecting; null while none runs. */
    private var currentMarker: Marker? = null

    fun getCurrentMarker(context: Context): Marker? = currentMarker

    fun setCurrentMarker(context: Context, marker: Marker?) {
        currentMarker = marker
    }

    /**
     * Set by the older screens before they remove the signed-in account (logout from the general
     * settings, the passcode screen's last failed try): once the account is gone, sign-in starts
     * again.
     */
    private var startAuthOnAccountRemoval = false

    private val accountRemovalListener: OnAccountsUpdateListener = OnAccountsUpdateListener { accounts ->
        if (startAuthOnAccountRemoval && accounts.none { it.type == SalesforceSDKManager.getInstance().accountType }) {
            startAuthOnAccountRemoval = false
            AccountManager.get(this).removeOnAccountsUpdatedListener(accountRemovalListener)
            SalesforceSDKManager.getInstance().startSwitcherActivityIfRequired()
        }
    }

    fun setShouldStartAuthOnAccountRemoval(startAuth: Boolean) {
        if (startAuth && !startAuthOnAccountRemoval) {
            AccountManager.get(this).removeOnAccountsUpdatedListener(accountRemovalListener)
            AccountManager.get(this).addOnAccountsUpdatedListener(accountRemovalListener, null, false)
        }
        startAuthOnAccountRemoval = startAuth
    }

    private fun userLauncher(): UserLauncher = (AppComponentHolder.component() as Salesforce1ComponentImpl).userLauncher

    /**
     * Clears the current user's and community's session, caches and databases before the older
     * screens switch the account or community themselves (the user launcher's cleanup).
     */
    fun cleanUpForCommunitySwitch() {
        userLauncher().restartWithNewUser().cleanUpForCommunitySwitch(false)
    }

    /** Restarts the app into the account that was just switched to, at its launch screen. */
    fun switchAndRestartApp() {
        switchAndRestartApp(getLaunchIntent() ?: return)
    }

    /**
     * Restarts the app into the account and community that were just switched to, at [intent]
     * (as the user launcher starts its restart intent: a new task, marked as a restart).
     */
    fun switchAndRestartApp(intent: Intent) {
        applyCurrentCommunity()
        loggingOut = false
        clientProvider.updateRestService()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(UserLauncher.UserLaunchWithRestart.USER_LAUNCH_RESTART_EXTRA, true)
        startActivity(intent)
    }

    /**
     * A screen opened from a notification of another user, org or community (the intent's
     * userId, orgId and communityId extras) switches to it first: the user launcher restarts into
     * it with the intent, marked as a community switch. True while that switch is pending, false
     * when the intent names no other account.
     */
    fun switchOrgAndCommunityIfNeeded(intent: Intent): Boolean {
        val userId = intent.getStringExtra("userId")
        val orgId = intent.getStringExtra("orgId")
        if (userId == null || orgId == null) {
            return false
        }
        val communityId = intent.getStringExtra("communityId")
        val current = userProvider.currentUserAccount
        val currentCommunity = CommunityState.getCommunityId()
        val sameCommunity = if (SfId.isBlankId(communityId)) SfId.isBlankId(currentCommunity) else SfId.equalsFifteen(communityId, currentCommunity)
        if (current != null && SfId.equalsFifteen(current.userId, userId) && SfId.equalsFifteen(current.orgId, orgId) && sameCommunity) {
            return false
        }
        val destination = Intent(intent).putExtra(Intents.EXTRA_DID_SWITCH_COMMUNITY, true)
        userLauncher().restartWithUser(userId, orgId, communityId).setDestination(destination).launch()
        return true
    }

    /**
     * With no signed-in account (the SDK's current user), sign-in starts again, as the launch
     * screen starts it for a new user; with one it does nothing.
     */
    fun pleaseLoginAgain() {
        if (userProvider.getCurrentUserAccount(true) == null) {
            authManager.userAccountManager.switchToNewUser()
        }
    }

    /**
     * Once the passcode is passed, the push messages that came before the app was ready (each a
     * message's data) go to the push handler that the app's controller registered with the SDK.
     */
    fun initNotificationHandler(pendingMessages: List<Map<String, String>>) {
        val handler = appLifecycle.pushNotificationReceiver ?: return
        pendingMessages.forEach { handler.onPushMessageReceived(it) }
    }

    /** The signed-in user as the app last read it; cleared when that user logs out or switches. */
    class UserCache {
        @Volatile
        var currentUser: UserAccount? = null
    }

    val userCache = UserCache()

    companion object {
        @JvmField
        var activeCount: Int = 0

        /**
         * The application object, set when it is constructed, for code that has no context of
         * its own.
         */
        lateinit var APP: ChatterApp

        /**
         * True only while an instrumented test drives the app; test runs skip loads and waits.
         */
        @JvmField
        var isTestRun: Boolean = false

        /**
         * The signed-in user's display name, cached once the navigation menu has stored the user's
         * row; null until then.
         */
        @JvmField
        var loggedInUserDisplayName: String? = null

        /**
         * The client info of the rest client that the client manager built last for the current
         * user (its instance URL the community's, where there is one).
         */
        @JvmStatic
        var clientInfo: RestClient.ClientInfo? = null

        /**
         * Whether the app runs with its tablet layouts, as the is_tablet resource says.
         */
        @JvmStatic
        fun isTablet(): Boolean = APP.resources.getBoolean(R.bool.is_tablet)

        /**
         * The SDK's account of the current user; null when nobody is signed in.
         */
        @JvmStatic
        fun getCurrentUserAccount(): UserAccount? =
            SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCurrentUser()

        /**
         * Makes the account the SDK's current user, the one [getCurrentUserAccount] reads (the
         * client manager sets the account it builds a client for).
         */
        @JvmStatic
        fun setCurrentUserAccount(account: UserAccount?) {
            if (account != null) {
                SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().storeCurrentUserInfo(account.userId, account.orgId)
            }
        }

        /**
         * The intent that opens the app from its launcher entry; null when the package declares none.
         */
        @JvmStatic
        fun getLaunchIntent(): Intent? = APP.packageManager.getLaunchIntentForPackage(APP.packageName)

        /**
         * What the screen names after a community switch: the community's name the switch intent
         * carries, else the host of the org the rest client serves.
         */
        @JvmStatic
        fun getCommunityNameOrOrgUrl(intent: Intent, restClient: RestClient?): String? =
            intent.getStringExtra("com.salesforce.chatter.communities.communityName")
                ?: restClient?.clientInfo?.instanceUrl?.host

        /** The label of the people (User) object home; set once the app is created. */
        @JvmField
        var people: String? = null

        /** The priority (android.util.Log's) the app's error logs are written at. */
        const val logPriority = Log.ERROR

        /**
         * Starts the analytics session that AnalyticsHelper tags through, for a process that a
         * notification or reminder started before the app set one up.
         */
        @JvmStatic
        fun initalizeAnalytics(context: Context) {
            AnalyticsHelper.setAnalytics(AiltnAnalytics())
        }

        /**
         * Runs when the class is loaded, before any instance exists, so the initializer and
         * application ids are set before onCreate.
         */
        init {
            AppInitializer.ensureInitialized()
            BuildInfo.applicationId = "com.salesforce.chatter"
            SdkConfig.setApplicationId("com.salesforce.chatter")
            StaticInitializer()
        }
    }
}
