/*
 * Runs the application's startup and lifecycle work. onCreate injects this controller, builds each
 * feature module's Dagger component from the injected event bus and stores it in that module's
 * holder, installs the default EventBus with subscriber indexes, then starts services and
 * publishes the data providers. Further setup waits for onPostPasscode, whose first call runs
 * initAfterPasscode: it upgrades data, registers broadcast receivers and the activity lifecycle
 * observer, and records a cold start. onResume and onPause handle foreground and background moves,
 * and this object is registered on the bus only between them. onTerminate unregisters receivers
 * and observers and clears the application component.
 */
package com.salesforce.chatter.providers.implementation

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat

import app.log.AppLogger
import app.log.BuildType as EnvironmentProvider

import auracomponents.AuraComponentHolder
import auracomponents.AuraModule
import auracomponents.DaggerAuraComponent
import compliance.ComplianceComponentHolder

import app.di3.ComponentBootstrap as CoreInitializer

import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.NativeOutOfMemoryPlugin
import com.salesforce.android.common.logging.LogFactory
import com.salesforce.android.compliance.dagger.ComplianceComponent
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.android.tabstack.dagger.TabStackComponent
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.androidsdk.security.SAppScreenLockManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.androidsdk.util.EventsObservable
import com.salesforce.androidsdk.util.test.EventsObserver
import com.salesforce.aura.AuraComponentEventBusIndex
import com.salesforce.aura.CookieSyncUtil
import com.salesforce.auth.SessionManager
import com.salesforce.chatter.AppUpgradeManager
import com.salesforce.chatter.ChatterAnalyticsProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.ChatterAppObjectsProvider
import com.salesforce.chatter.ChatterDBOpenHelperProvider
import com.salesforce.chatter.ChatterEptProvider
import com.salesforce.chatter.ChatterSubscriberIndex
import com.salesforce.chatter.ActivityEventsNotifier
import com.salesforce.chatter.ChatterActivityEvent
import com.salesforce.chatter.UserSwitchReceiver2 as UserSwitchReceiver
import com.salesforce.chatter.compliance.ComplianceManager
import com.salesforce.chatter.crashreport.BuildProperties
import com.salesforce.chatter.crashreport.NativeCrashHandler
import com.salesforce.chatter.crashreport.FeedCrashReporter as FeedLightningCrashReporterImpl
import com.salesforce.chatter.favorites.RefreshFavoritesCallback
import com.salesforce.chatter.feedsdk.LightningInstrumentation
import com.salesforce.chatter.fus.EventAppForegrounded
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import com.salesforce.chatter.navigation.NavigationItemProvider
import com.salesforce.chatter.notifications.ReadNotificationEvent
import com.salesforce.chatter.providers.implementation.LifeCycleAction as ControllerAction
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.providers.interfaces.FeedFacade
import com.salesforce.chatter.providers.interfaces.LifeCycle
import com.salesforce.chatter.push.PushMessageHandler
import com.salesforce.chatter.push.PushNotifier
import com.salesforce.chatter.settings.debug.DebugStorageImpl
import com.salesforce.chatterbox.lib.EventBusSubscriberIndex
import com.salesforce.chatterbox.lib.ui.util.FilePreviewCleanupUtil
import com.salesforce.contentproviders.BaseRecordProvider
import com.salesforce.contentproviders.MetadataManagerProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.feedsdk.FeedPlatform
import com.salesforce.feedsdk.instrumentation.EventLogger
import com.salesforce.feedsdk.instrumentation.FeedInstrumentation
import com.salesforce.feedsdk.logging.FeedSDKLogger
import com.salesforce.feedsdk.ui.fragments.FeedFragment
import com.salesforce.listviews.interfaces.ListViewImageLoader
import com.salesforce.lmr.observability.ObservabilityRegistry as ObservabilityManager
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nimbus.plugin.locationservice.InstrumentedSessionAction
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.tornetra.interfaces.TorneTraImageLoader
import com.salesforce.searchplugin.interfaces.ImageLoader
import app.runtime.AppContextHolder
import com.salesforce.util.AppEventTracker
import com.salesforce.util.AppInfoUtils
import com.salesforce.util.BackgroundTasksIntentService
import com.salesforce.util.BuildInfoUtils
import com.salesforce.util.BuildType
import com.salesforce.util.ColdStartTracker
import com.salesforce.util.CommunityState
import com.salesforce.util.NetworkUtils
import com.salesforce.util.NotificationChannelSetup
import com.salesforce.util.StartupAnalyzerPrefs
import com.salesforce.util.TempFileHelper

import app.crash.CrashReportHandler

import dagger.Lazy

import com.salesforce.contentproviders.AnalyticsProviderInstance
import com.salesforce.contentproviders.AppObjectsProviderInstance
import com.salesforce.contentproviders.DBOpenHelperProviderInstance
import com.salesforce.contentproviders.EptProviderInstance
import com.salesforce.contentproviders.SalesforceClientProviderInstance
import app.data.ClientProviderDelegate
import app.data.DelegatingAppObjectsProvider
import app.data.DelegatingDBOpenHelperProvider
import dataproviders.MetadataManagerProviderHolder

import deeplink.DeepLinkLifecycle

import app.component.AppComponentHolder

import app.nav.model.UserLogoutEvent
import app.nav.model.UserSwitchEvent

import feedback2.FeedbackPrompt as FeedbackManager
import feedback2.SuccessConditions

import feedbackconfig.FeedbackConfig

import feedoffline.DaggerFeedOfflineAbstractionComponent
import feedoffline.FeedOfflineAbstractionComponentHolder
import feedoffline.FeedOfflineAbstractionModule

import instrumentation.EdtHelper
import instrumentation.EventInstrumentation
import analytics2.TrackerBase
import instrumentation.LaunchFlowTracker
import analytics2.TrackingTask as LaunchTask
import analytics2.Instrumentation
import instrumentation.LaunchpadService

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import launch.ChatterDeepLinkHandler
import launch.MetricType

import com.salesforce.listviews.dagger.DaggerPluginComponent as DaggerListViewsComponent
import app.config2.GlobalHolder as ListViewsComponentHolder
import app.config2.ListViewImageLoaderModule as ListViewsModule

import app.logging.ErrorCodes as ConsoleError

import com.salesforce.feedbackengine.instrumentation.EventsHelper

import offline.DaggerOfflineComponent
import offline.OfflineComponentHolder
import offline.OfflineModule

import com.salesforce.tornetra.dagger.DaggerPredictiveNavigationComponent as DaggerOfflineAbstractionComponent
import injection.PredictiveNavComponentHolder as OfflineAbstractionComponentHolder
import tornetra.di.TorneTraModule as OfflineAbstractionModule

import officeattachments.DaggerOfficeAttachmentsComponent
import officeattachments.OfficeAttachmentsComponentHolder
import officeattachments.ProvidersModule

import offlinesync.DaggerOfflineSyncComponent
import offlinesync.OfflineSyncComponentHolder
import offlinesync.OfflineSyncModule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.salesforce.searchplugin.dagger.DaggerSearchPluginComponent as DaggerSearchComponent
import app.search.di2.SearchComponentHolder
import app.search.di2.SearchModule

import util.EventsProvider
import util.LogoutCallback

import smartsync.DaggerSmartsyncComponent
import smartsync.SmartsyncComponentHolder
import smartsync.SmartsyncModule

import app.bridge.AppInitializer

import app.text2.StringHelper

import app.tabstack.TabStackSubscriberIndex

import com.salesforce.chatterbox.lib.dagger.DaggerChatterBoxComponent as DaggerWaveCacheComponent
import app.di6.ComponentHolder.INSTANCE as WaveCacheComponentHolder
import dagger.modules.ComponentHolder.INSTANCE as TabStackComponentHolder
import app.di9.ComponentRegistry.INSTANCE as ContentProviderComponentRegistry
import app.di9.EventBusModule as ContentProviderModule
import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent
import app.di6.EventBusModule as WaveEventBusModule

/**
 * Handles the app life-cycle callbacks of ChatterApp.
 */
class ChatterAppController : LifeCycle, EventsObserver {
    @Inject
    lateinit var crashReportManager: NativeCrashHandler
    /**
     * Passed into OfflineModule when the offline component is built in onCreate.
     */
    @Inject
    lateinit var offlineManager: OfflineSyncManager
    /**
     * Handed to SearchModule when the search component is built in onCreate.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Handed to the list views module when its component is built in onCreate.
     */
    @Inject
    lateinit var listViewImageLoader: ListViewImageLoader
    @Inject
    lateinit var pluginCenter: PluginCenter
    /**
     * onCreate marks the start of app init with a timestamp taken before injection.
     * initAfterPasscode ends app init and starts the cold start, but only when a cold start is
     * recorded.
     */
    @Inject
    lateinit var appStartTracker: ColdStartTracker
    /**
     * Passed together with the event bus into OfflineAbstractionModule in onCreate.
     */
    @Inject
    lateinit var torneTraImageLoader: TorneTraImageLoader
    /**
     * Set by registerUserSwitchReceiver at the end of onCreate. The next three receivers are
     * assigned only in initAfterPasscode, so they are still null if unregisterReceivers runs
     * before the passcode step.
     */
    var userSwitchReceiver: BroadcastReceiver? = null
    var accessTokenRevokedReceiver: BroadcastReceiver? = null
    var backgroundReceiver: BroadcastReceiver? = null
    var connectivityReceiver: BroadcastReceiver? = null
    /**
     * Created in onCreate and handed to the SDK manager. onMarkRead reaches its pushHelper to
     * cancel notifications, so it must exist before such events arrive.
     */
    var pushNotificationReceiver: PushMessageHandler? = null
    /**
     * Guards onPostPasscode so that initAfterPasscode runs only on the first call. Later calls
     * only hand the user to the security helper again.
     */
    var postPasscodeInitialized = false
    /**
     * Volatile so that a write made by setBackgrounded on one thread is seen by onResume on
     * another. When onResume finds it true, it runs the foreground work and resets it to false.
     */
    @Volatile
    @JvmField
    var isBackgrounded = false
    /**
     * Source of the current account. It is also passed to the wave cache module, to
     * CoreInitializer and to the security helper.
     */
    @Inject
    lateinit var userProvider: UserProvider
    /**
     * Initialized with the event tracker in initServices and builds its intents in
     * initAfterPasscode. onTerminate terminates it only if injection happened.
     */
    @Inject
    lateinit var chatterBoxAppProvider: EnhancedChatterBoxAppProvider
    /**
     * Supplies the database passcode to CoreInitializer and is published as the remote client
     * provider in registerDataProviders. Every onPostPasscode call asks it to update its REST
     * service.
     */
    @Inject
    lateinit var clientProvider: EnhancedClientProvider
    /**
     * Published through MetadataManagerProviderHolder in registerDataProviders.
     */
    @Inject
    lateinit var metadataManagerProvider: MetadataManagerProvider
    /**
     * The injected application. onCreate also receives it as chatterApp, and later methods use
     * this field for receivers, preferences and upgrades.
     */
    @Inject
    lateinit var app: ChatterApp
    @Inject
    lateinit var imageManager: ImageMgr
    /**
     * The injected bus that every feature module here receives. This controller registers with it
     * in onResume and leaves it in onPause.
     */
    @Inject
    lateinit var eventBus: EventBus
    /**
     * Provides the screen lock manager checked by ensureInstrumentation. onEvent also uses it to
     * start the account switcher after logout.
     */
    @Inject
    lateinit var screenLockAuthManager: SessionManager
    @Inject
    lateinit var bridgeProvider: BridgeProvider
    /**
     * Dagger Lazy, so the manager is created only when initAfterPasscode calls get() to register
     * it.
     */
    @Inject
    lateinit var complianceManager: Lazy<ComplianceManager>
    @Inject
    lateinit var feedFacade: FeedFacade
    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider
    /**
     * Its isDevBuild flag decides whether onCreate starts the native crash handler.
     */
    @Inject
    lateinit var crashReportSettings: BuildProperties
    /**
     * Used on every resume to clear the post-upgrade notification.
     */
    @Inject
    lateinit var pushManager: PushNotifier
    /**
     * In developer builds its debug preferences supply the memory polling interval.
     */
    @Inject
    lateinit var debugSettings: DebugStorageImpl
    @Inject
    lateinit var featureManager: FeatureManager
    /**
     * Installed as the feed platform's event tracker in onCreate, and as the FeedInstrumentation
     * instance by ensureInstrumentation.
     */
    @Inject
    lateinit var eventTracker: LightningInstrumentation
    /**
     * Its context is used to read the friendly build name that decides whether WebView debugging
     * is enabled.
     */
    @Inject
    lateinit var environmentProvider: EnvironmentProvider
    /**
     * True until the first initAfterPasscode run. That run records a cold start only when a user
     * is logged in, and clears the flag either way.
     */
    var coldStartPending = true

    /**
     * Lifecycle entry point. The cast throws ClassCastException unless the application is a
     * ChatterApp.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun onCreate(application: Application) {
        onCreate(application as ChatterApp)
    }

    /**
     * Synchronized on the controller, as is onPostPasscode, so the two never overlap. The order
     * matters: injection must come before anything that reads injected fields, and the feature
     * components are built from the injected bus before services and data providers start.
     */
    @Synchronized
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun onCreate(chatterApp: ChatterApp) {
        // The file log is initialized only once; an IOException during init is swallowed so startup
        // continues without file logging.
        if (!LogFactory.isInitialized()) {
            try {
                LogFactory.initialize(chatterApp)
            } catch (e: IOException) {
            }
        }

        // Taken before the logger and component setup, so the app-init mark recorded below also
        // covers that work.
        val appInitTimeStart = System.currentTimeMillis()
        AppLogger.init(chatterApp)
        // Builds the application component, and the next line fills every @Inject field. No code
        // above this point may touch those fields.
        AppComponentHolder.initializeApplicationComponent(chatterApp)
        AppComponentHolder.component().inject(this)
        // Native crash handling starts only in builds that are not dev builds.
        if (!crashReportSettings.isDevBuild) {
            crashReportManager.initNativeCrashHandler()
        }
        // Recorded only now because the tracker is itself injected. It uses the timestamp taken
        // before injection.
        appStartTracker.markAppInitBegin(appInitTimeStart)

        // Assigned through the class rather than an instance, so every record provider shares the
        // same navigation provider.
        BaseRecordProvider.navigationProvider = NavigationItemProvider()

        // Feature module components
        WaveCacheComponentHolder.component = DaggerWaveCacheComponent.builder()
                .eventBusModule(WaveEventBusModule(eventBus, userProvider))
                .build()
        // Each holder receives a newly built component, and every module in this group shares the
        // one injected event bus.
        FeedOfflineAbstractionComponentHolder.component = DaggerFeedOfflineAbstractionComponent.builder()
                .feedOfflineAbstractionModule(FeedOfflineAbstractionModule(eventBus))
                .build()
        OfflineSyncComponentHolder.component = DaggerOfflineSyncComponent.builder()
            .offlineSyncModule(
                OfflineSyncModule(
                    eventBus
                )
            )
            .build()
        AuraComponentHolder.component = DaggerAuraComponent.builder()
                .auraModule(AuraModule(eventBus))
                .build()
        SmartsyncComponentHolder.component = DaggerSmartsyncComponent.builder()
                .smartsyncModule(SmartsyncModule(chatterApp, eventBus))
                .build()
        OfflineAbstractionComponentHolder.component = DaggerOfflineAbstractionComponent
                .builder()
                .torneTraModule(OfflineAbstractionModule(torneTraImageLoader, eventBus))
                .build()

        // Receives the injected providers, along with the database passcode read from
        // clientProvider at this moment.
        CoreInitializer.initialize(app, orgSettingsProvider, debugSettings, clientProvider,
                screenLockAuthManager, clientProvider.getChatterDbPasscode(),
                eventBus, featureManager, userProvider, environmentProvider)

        OfficeAttachmentsComponentHolder.component = DaggerOfficeAttachmentsComponent.builder()
                .providersModule(ProvidersModule(eventBus))
                .build()
        OfflineComponentHolder.component = DaggerOfflineComponent.builder()
            .offlineSyncModule(
                OfflineModule(
                    offlineManager
                )
            )
            .build()
        ListViewsComponentHolder.component = DaggerListViewsComponent.builder()
                .listViewImageLoaderModule(ListViewsModule(listViewImageLoader))
                .build()
        SearchComponentHolder.component = DaggerSearchComponent.builder()
                .searchModule(SearchModule(imageLoader))
                .build()
        // The compliance and tab stack components are built from lambdas that return the injected
        // bus, not from generated builders.
        ComplianceComponentHolder.component = ComplianceComponent { eventBus }
        TabStackComponentHolder.component = TabStackComponent { eventBus }
        // The module is built once, and the anonymous component calls its provider methods each
        // time it is asked.
        val contentProviderModule = ContentProviderModule(eventBus)
        ContentProviderComponentRegistry.component = object : SalesforceContentProviderComponent {
            override fun eventBus() = contentProviderModule.provideEventBus()
            override fun dateUtil() = contentProviderModule.provideEventTracker()
        }

        // The generated subscriber indexes let the default bus find @Subscribe methods without
        // reflection. installDefaultEventBus makes the result EventBus.getDefault(), and the
        // library throws if a default bus was already created.
        EventBus.builder()
                .addIndex(ChatterSubscriberIndex())
                .addIndex(AuraComponentEventBusIndex())
                .addIndex(EventBusSubscriberIndex())
                .addIndex(TabStackSubscriberIndex())
                .installDefaultEventBus()

        initServices()
        imageManager.initFresco(chatterApp, true)

        registerDataProviders()

        // Kept in a field so that onMarkRead can reach its notification helper. It is also
        // registered with the SDK manager.
        pushNotificationReceiver = PushMessageHandler().also {
            SelbeDexAbstractSDKManager.getInstance().setPushNotificationReceiver(it)
        }

        AppContextHolder.context = chatterApp
        AppLogger.logDebug("Entering onCreate")
        val crashReporter = FeedLightningCrashReporterImpl()
        // The feed SDK gets a logger named after the FeedFragment class and the crash reporter
        // created on the line above.
        FeedPlatform.configure(app, FeedSDKLogger(LogFactory.getLogger(FeedFragment::class.java)), crashReporter)

        FeedPlatform.setEventTracker(eventTracker)

        // Polling stays off at 0 unless this is a developer build and the memory_polling
        // preference holds a positive number of seconds. For example, a value of 30 emits a tick
        // every 30 seconds on a new thread, and each tick goes through MultiCallbackHandler until
        // the RefreshFavoritesCallback predicate ends the stream.
        var memoryPollingInterval = 0
        if (BuildInfoUtils.isDeveloperBuild(debugSettings.context)) {
            memoryPollingInterval = debugSettings.debugPreferences.getInt("memory_polling", 0)
        }
        if (memoryPollingInterval > 0) {
            Observable.interval(
                    memoryPollingInterval.toLong(),
                    TimeUnit.SECONDS
            )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .takeUntil(RefreshFavoritesCallback(memoryPollingInterval))
                    .doOnNext(MultiCallbackHandler(10))
                    .subscribe()
        }

        // The generic notification channel and the user-switch receiver are the last steps of
        // onCreate.
        NotificationChannelSetup.createGenericChannel(chatterApp)
        registerUserSwitchReceiver()
    }

    /**
     * Called from onCreate after the feature components exist and before Fresco and the data
     * providers are set up. It queues a background action, sets up instrumentation, the ChatterBox
     * app and Bugsnag, and registers the deep link handlers, feedback conditions and the events
     * listener.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun initServices() {
        // Runs the action on a new thread without waiting for it. subscribe() has no error
        // consumer, so an error from the action goes to RxJava's global error handler.
        Maybe.fromAction<Any>(ControllerAction(this, 1))
                .subscribeOn(Schedulers.newThread())
                .subscribe()

        ensureInstrumentation()

        chatterBoxAppProvider.initCbApp(AppEventTracker.instance)

        // Init Bugsnag w/ options
        val handler = CrashReportHandler()
        // The Bugsnag configuration is loaded from the app's manifest metadata, given the crash
        // handler's error callback and the native out-of-memory plugin, and then started.
        val config = Configuration.load(app)
        config.addOnError(handler.errorCallback.value)
        config.addPlugin(NativeOutOfMemoryPlugin())
        Bugsnag.start(app, config)

        // init DeepLink Service
        LaunchpadService.init(DeepLinkLifecycle())
        LaunchpadService.init(ChatterDeepLinkHandler())

        // A config is created only when none exists, so a config set earlier is kept.
        if (FeedbackManager.config == null) {
            val feedbackConfig = FeedbackConfig()
            feedbackConfig.emailUri = Uri.parse("mailto:androidlogs@support.example")
            FeedbackManager.config = feedbackConfig
        }

        // ensureConfigured is called before each condition is added. Each condition is registered
        // under a name with a number, and initAfterPasscode records progress toward LaunchApp on a
        // cold start.
        FeedbackManager.ensureConfigured()
        SuccessConditions.addCondition(app, 10, "LaunchApp")
        FeedbackManager.ensureConfigured()
        SuccessConditions.addCondition(app, 6, "PostOrComment")
        FeedbackManager.ensureConfigured()
        SuccessConditions.addCondition(app, 1, "ClosedOpportunity")

        // Set up NetworkUtils debugging
        NetworkUtils.toastEnabled = true

        EventsHelper.setListener(MultiCallbackHandler(11))

    }

    /**
     * Ensure that FeedInstrumentation has been initialized while the screen is not locked.
     */
    fun ensureInstrumentation() {
        // The cast requires the session's screen lock manager to be an SAppScreenLockManager. Its
        // d flag gates all of the work below.
        val screenLockAuthManager = screenLockAuthManager.screenLockManager
        if (!(screenLockAuthManager as SAppScreenLockManager).d) {
            // A null account triggers pleaseLoginAgain, but execution continues and the
            // instrumentation instance is still set.
            if (userProvider.getCurrentUserAccount(true) == null) {
                app.pleaseLoginAgain()
            }
            // An event tracker session is created only once and only when a user account is present.
            if (AppEventTracker.session == null) {
                if (userProvider.currentUserAccount != null) {
                    AppEventTracker.session = TrackerBase()
                }
            }
            // Set again on every call that passes the lock check. This method runs from
            // initServices and again from initAfterPasscode.
            FeedInstrumentation.setInstance(eventTracker)
        }
    }

    /**
     * Pauses the tracker first. Unless the activity's intent carries skip_background_check, it
     * then stores the pause time and activity name and enqueues the background tasks job. The skip
     * flag is used once: it is reset to false, so the next pause does the work.
     */
    override fun onPause(activity: Activity?) {
        AppEventTracker.pause()

        if (activity != null) {
            val intent = activity.intent
            // A null intent falls through to the else branch and is treated as a normal pause.
            if (intent != null && intent.getBooleanExtra("skip_background_check", false)) {
                activity.intent.putExtra("skip_background_check", false)
            } else {
                if (AppEventTracker.instance != null) {
                    AppEventTracker.lastPauseTime = System.currentTimeMillis()
                }
                // Set before the job is enqueued. onResume sets it back to false and wakes threads
                // waiting on the service lock.
                BackgroundTasksIntentService.isResuming = true

                // JobIntentService requires one job id for all work enqueued for a given service
                // class, so this value must match wherever BackgroundTasksIntentService is
                // enqueued.
                JobIntentService.enqueueWork(
                        activity,
                        BackgroundTasksIntentService::class.java,
                        1001,
                        Intent(activity, BackgroundTasksIntentService::class.java)
                )

                // Stores the simple class name of the paused activity, for example MainActivity.
                AppEventTracker.previousViewName = activity.javaClass.simpleName
            }
        }

        // Pairs with the guarded register at the end of onResume, so main-thread and sticky bus
        // events reach this object between a resume and the next pause.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The first call runs the full post-passcode setup, and later calls only hand the user to the
     * security helper again. Every call then runs the security check, enables cookies and copies
     * them into the app cache, upgrades community databases from the Communities preferences and
     * refreshes the REST service.
     */
    @Synchronized
    override fun onPostPasscode() {
        if (!postPasscodeInitialized) {
            postPasscodeInitialized = true
            initAfterPasscode()
        } else {
            SecuritySDKHelper.getInstance().onUserProvided(userProvider)
        }
        SecuritySDKHelper.getInstance().checkSecurity()
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true)
            CookieSyncUtil.setAppCacheCookies(cookieManager, null, null, null)
        }
        val sharedPreferences: SharedPreferences = app.getSharedPreferences("Communities", 0)
        app.upgradeCommunityDatabases(sharedPreferences, chatterBoxAppProvider.chatterBoxApp)
        clientProvider.updateRestService()
    }

    /**
     * If the app was backgrounded, it first does the foreground work. On every call it then wakes
     * the background service, sets the tracker's launch details from intent extras, copies the
     * session id to the event logger, runs the controller action and registers with the bus.
     */
    override fun onResume(activity: Activity) {
        if (isBackgrounded) {
            // getInstance is called again below, and that result is the one handed to the tracking
            // task.
            val foregroundTracker = LaunchFlowTracker.getInstance()
            foregroundTracker.begin("MainFeedNative")
            // Bitwise OR keeps any flags already set; for example, flags of 1 become 5.
            foregroundTracker.flags = foregroundTracker.flags or 4
            foregroundTracker.eventType = MetricType.FOREGROUND
            foregroundTracker.start()
            ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.EptStarted)
            bridgeProvider.cordovaController.onCordovaResume()
            val launchFlowTracker = LaunchFlowTracker.getInstance()
            // Connectivity is checked on the calling thread before the task moves to a new thread.
            val connected = NetworkUtils.isNetworkAvailable(activity)
            Maybe.fromAction<Any>(LaunchTask(featureManager, connected, launchFlowTracker, 3))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe()
            val currentUserAccount = userProvider.currentUserAccount
            // With no account, an empty user id is used for the observability lookup. The action
            // accepts the session as nullable.
            val userId = currentUserAccount?.userId ?: ""
            val session: InstrumentedSession? = ObservabilityManager.INSTANCE.getSession(userId)
            Maybe.create<Any>(InstrumentedSessionAction(session, 11))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe()
            // Cleared after the foreground tasks are queued, then written under the
            // app_backgrounded preference key.
            isBackgrounded = false
            StartupAnalyzerPrefs.putBoolean(
                    app,
                    BACKGROUNDED_STARTUP_ANALYZER_PREFS_KEY,
                    isBackgrounded
            )
            AppLogger.logDebug("Activity is going foreground")
        }

        AppEventTracker.pause()

        // set resume boolean to false
        BackgroundTasksIntentService.isResuming = false
        // interrupt background service if it is running
        val lock = BackgroundTasksIntentService.lock
        // The flag is set and notifyAll is called while holding the service's lock, so a worker
        // waiting on that lock wakes and sees backgroundTasksEnabled false. The cast is needed
        // because Kotlin's Any has no notifyAll, and calling it without holding the monitor would
        // throw IllegalMonitorStateException.
        synchronized(lock) {
            BackgroundTasksIntentService.backgroundTasksEnabled = false
            (lock as java.lang.Object).notifyAll()
        }

        if (AppEventTracker.instance != null) {
            Log.w("j", "resume() is called on SFInstrumentation.")

            // For example, with timeoutMillis at 30000, a pause of 45000 ms starts a new session
            // and resets the view name to Unknown, while a 10000 ms pause leaves both unchanged.
            val msSincePause = System.currentTimeMillis() - AppEventTracker.lastPauseTime
            if (msSincePause > AppEventTracker.timeoutMillis) {
                AppEventTracker.lastPauseTime = System.currentTimeMillis()
                // new session
                AppEventTracker.currentViewName = "Unknown"
            }

            val intent = activity.intent
            // Only the first matching branch runs, and each matched flag is set back to false so a
            // later resume of the same activity is not counted again. Share and URI launches both
            // count as Another App. Direct applies only when the intent has no data URI and the
            // tracker session is not yet initialized.
            when {
                intent.getBooleanExtra("fromPushNotification", false) -> {
                    AppEventTracker.defaultLocation = "Push Notification"
                    intent.putExtra("fromPushNotification", false)
                    AppEventTracker.setLaunchDetails(
                            activity,
                            "Push Notification",
                            intent.getStringExtra("Type"),
                            "Feed Detail"
                    )
                }
                intent.getBooleanExtra("fromLocalNotification", false) -> {
                    AppEventTracker.defaultLocation = "Local Notification"
                    intent.putExtra("fromLocalNotification", false)
                    AppEventTracker.setLaunchDetails(
                            activity,
                            "Local Notification",
                            intent.getStringExtra("Type"),
                            "Feed Detail"
                    )
                }
                intent.getBooleanExtra("launchedFromEmail", false) -> {
                    AppEventTracker.defaultLocation = "Email"
                    intent.putExtra("launchedFromEmail", false)
                    AppEventTracker.setLaunchDetails(
                            activity,
                            "Email",
                            "N/A",
                            intent.getStringExtra("Target")
                    )
                }
                (intent.getBooleanExtra("launchedFromShare", false) ||
                        intent.getBooleanExtra("launchedFromUri", false)) -> {
                    AppEventTracker.defaultLocation = "Another App"
                    intent.putExtra("launchedFromShare", false)
                    intent.putExtra("launchedFromUri", false)
                    AppEventTracker.setLaunchDetails(
                            activity,
                            "Another App",
                            "N/A",
                            intent.getStringExtra("Target")
                    )
                }
                (activity.intent.data == null && !AppEventTracker.session.initialized) -> {
                    AppEventTracker.defaultLocation = "Direct"
                    AppEventTracker.setLaunchDetails(
                            activity,
                            "Direct",
                            "N/A",
                            "Default Screen"
                    )
                }
            }

            // The session resumes only after the launch details above are set.
            AppEventTracker.session.resume(activity)
        }

        // Keeps the feed event logger's session id matched to Instrumentation's on every resume.
        EventLogger.getInstance().setSessionUseId(
                Instrumentation.getInstance().getSessionId()
        )

        // The action runs on a new thread and completes on the main thread. Its errors go to
        // MultiCallbackHandler.
        Maybe.fromAction<Any>(ControllerAction(this, 0))
                .doOnError(MultiCallbackHandler(9))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

        pushManager.clearPostUpgradeNotification()

        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it is not already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Sticky, so a ReadNotificationEvent posted before onResume registers this object is delivered
     * on registration. An event with an id is removed from sticky storage so it is not delivered
     * again. One without an id stays stored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMarkRead(readNotificationEvent: ReadNotificationEvent) {
        if (readNotificationEvent.notificationId.isPresent) {
            eventBus.removeStickyEvent(readNotificationEvent)
            // pushNotificationReceiver is set in onCreate, so this assumes onCreate ran first. The
            // notification was posted under the hash of its id (PushMessageHandler).
            pushNotificationReceiver!!.pushHelper.cancelNotification(
                    readNotificationEvent.notificationId.get().hashCode()
            )
        }
    }

    /**
     * Destroys the tracker session if one exists, caches trace logs, unregisters receivers and
     * both event observers, terminates ChatterBox if injection ran, and finally clears the
     * application component.
     */
    override fun onTerminate() {
        AppLogger.logDebug("Entering onTerminate")
        AppEventTracker.session?.destroy()
        EdtHelper.getInstance().cacheTraceLogs()
        unregisterReceivers()
        EventsProvider.eventsObserver.unregisterObserver(app)
        EventsProvider.eventsObserver.unregisterObserver(this)
        // The isInitialized check avoids UninitializedPropertyAccessException when onCreate never
        // injected this object.
        if (this::chatterBoxAppProvider.isInitialized) {
            chatterBoxAppProvider.onTerminate()
        }
        AppComponentHolder.setComponent(null)
    }

    /**
     * Unregisters the receivers registered by this controller.
     */
    fun unregisterReceivers() {
        // One try wraps all four calls, so an IllegalArgumentException from one of them skips the
        // calls after it and is only logged as a warning.
        try {
            app.unregisterReceiver(userSwitchReceiver)
            app.unregisterReceiver(accessTokenRevokedReceiver)
            app.unregisterReceiver(connectivityReceiver)
            // This receiver was registered with the local broadcaster, so it is removed there and
            // not from the app context.
            backgroundReceiver?.let { LocalBroadcaster.getInstance(app).unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            AppLogger.logWarningWithCause("Receiver not registered.", e)
        }

    }

    /**
     * Called as an EventsObserver once initAfterPasscode registers this object. On LogoutComplete
     * it starts the account switcher if needed and resets LogoutReceiver.logoutHandled, so the
     * next revoked-token broadcast is handled again.
     */
    override fun onEvent(event: EventsObservable.Event) {
        if (event.type == EventsObservable.EventType.LogoutComplete) {
            screenLockAuthManager.startSwitcherActivityIfRequired()
            LogoutReceiver.logoutHandled = false
        }
    }

    /**
     * Publishes the providers into process-wide holders. Each instance holder is paired with its
     * delegating counterpart, so both routes give the same provider. The remote client provider is
     * wrapped in ContentClientProviderAdapter.
     */
    fun registerDataProviders() {
        MetadataManagerProviderHolder.instance.provider = this.metadataManagerProvider
        SalesforceClientProviderInstance.getInstance().setSalesforceRemoteClientProvider(ContentClientProviderAdapter(this.clientProvider))
        ClientProviderDelegate.instance.delegate = this.clientProvider
        DBOpenHelperProviderInstance.getInstance().setDbOpenHelperProvider(ChatterDBOpenHelperProvider.INSTANCE)
        DelegatingDBOpenHelperProvider.INSTANCE.delegate = ChatterDBOpenHelperProvider.INSTANCE
        AppObjectsProviderInstance.getInstance().setAppObjectsProvider(ChatterAppObjectsProvider.INSTANCE)
        DelegatingAppObjectsProvider.INSTANCE.delegate = ChatterAppObjectsProvider.INSTANCE
        AnalyticsProviderInstance.getInstance().setAnalyticsProvider(ChatterAnalyticsProvider.INSTANCE)
        EptProviderInstance.getInstance().setEptProvider(ChatterEptProvider.INSTANCE)
    }

    /**
     * Runs once, from the first onPostPasscode, under that method's lock. It upgrades app data,
     * sets community state from the current account, validates the user session, registers
     * observers, the lifecycle observer and three receivers, and records a cold start on the first
     * run.
     */
    fun initAfterPasscode() {
        AppLogger.logDebug("Entering onPostPasscode")

        AppLogger.logDebug("First run")
        AppUpgradeManager(app).upgradeIfNeeded()

        AppLogger.logDebug("Upgrader complete")
        app.initNotificationHandler(LinkedList())
        val user = userProvider.getCurrentUserAccount(true)
        app.pleaseLoginAgain()
        complianceManager.get().register()
        // With no account, both community values are set to null so that no earlier community
        // carries over.
        if (user != null) {
            CommunityState.setCommunityId(user.communityId)
            CommunityState.setCommunityUrl(user.communityUrl)
        } else {
            CommunityState.setCommunityId(null)
            CommunityState.setCommunityUrl(null)
        }
        SecuritySDKHelper.getInstance().validateUserSession(this.userProvider, user)

        //create intents for ChatterBox
        chatterBoxAppProvider.initIntents()

        // Registering this object lets onEvent receive logout completion. onTerminate unregisters
        // both observers.
        EventsProvider.eventsObserver.registerObserver(app)
        EventsProvider.eventsObserver.registerObserver(this)

        AppLogger.logDebug("Initialization complete")

        ensureInstrumentation()

        // Registered only here, so activity lifecycle callbacks reach the observer only after the
        // first passcode step.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleObserver(this))
        AppLogger.logDebug("Lifecycle callbacks registered")

        // Renames the calling thread; on Android 13, for example, it becomes main-13.
        Thread.currentThread().name = "main-" + Build.VERSION.RELEASE

        //cleanup feed preview directory contents at start
        FilePreviewCleanupUtil.clearPreviews(app, true)


        // The debug, internal and externalDev build names enable WebView remote debugging. Any
        // other name leaves it unchanged.
        if (AppInfoUtils.getFriendlyBuildName(environmentProvider.context) == "debug" ||
                AppInfoUtils.getFriendlyBuildName(environmentProvider.context) == "internal" ||
                AppInfoUtils.getFriendlyBuildName(environmentProvider.context) == "externalDev") {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Clean up anything that was left over, if needed.
        TempFileHelper.getInstance().cleanUpFiles(app)

        // register receivers
        accessTokenRevokedReceiver = LogoutReceiver()
        // With a null permission and null handler, the broadcast is delivered on the main thread
        // to any sender. unregisterReceivers removes the receiver from the app.
        ContextCompat.registerReceiver(
                app.applicationContext,
                accessTokenRevokedReceiver,
                IntentFilter("access_token_revoked"),
                null,
                null,
                4
        )
        // Registered on the app for connectivity change broadcasts and removed in
        // unregisterReceivers.
        connectivityReceiver = NetworkStateReceiver()
        app.registerReceiver(
                connectivityReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
        // Gets this controller. It is registered with the in-process local broadcaster for the
        // backgrounded action only, so broadcasts from other apps do not reach it.
        backgroundReceiver = UserChangeReceiver(this)
        LocalBroadcaster.getInstance(app).registerReceiver(
                backgroundReceiver!!,
                IntentFilter("com.salesforce.chatter.ACTION_APP_BACKGROUNDED")
        )

        // For example, on the first passcode success with a logged-in user, this resets and starts
        // a ColdStart tracker, ends app init, starts the cold start and posts a sticky
        // EventAppForegrounded(true). With nobody logged in none of that runs, but the flag still
        // clears, so this path never records a cold start later.
        if (coldStartPending) {
            if (userProvider.isLoggedIn()) {
                FeedbackManager.ensureConfigured()
                SuccessConditions.recordProgress(app, "LaunchApp")

                val coldStartTracker = LaunchFlowTracker.getInstance()
                coldStartTracker.reset()
                coldStartTracker.name = "ColdStart"
                coldStartTracker.startTime = System.currentTimeMillis()
                coldStartTracker.flags = coldStartTracker.flags or 4
                coldStartTracker.eventType = MetricType.FOREGROUND
                coldStartTracker.isComplete = false
                coldStartTracker.start()
                appStartTracker.endAppInit()
                appStartTracker.startColdStart()
                eventBus.postSticky(EventAppForegrounded(true))
            }
            coldStartPending = false
        }

        AppLogger.logDebug("Finished")
    }

    /**
     * Delivered only while this object is on the bus. Both logout and switch drop the cached
     * current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogout(logoutEvent: UserLogoutEvent) {
        app.userCache.currentUser = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSwitch(switchEvent: UserSwitchEvent) {
        app.userCache.currentUser = null
    }

    /**
     * Called at the end of onCreate. The receiver is kept in a field so unregisterReceivers can
     * remove it.
     */
    fun registerUserSwitchReceiver() {
        userSwitchReceiver = UserSwitchReceiver()
        val switchUserIntentFilter =
                IntentFilter("com.salesforce.USERSWITCHED")
        ContextCompat.registerReceiver(
                app,
                userSwitchReceiver,
                switchUserIntentFilter,
                null,
                null,
                4
        )
    }

    /**
     * Acts only on a change, so setting true when already true does nothing. Moving to the
     * background pauses the web bridge if injection has run and its controller is not null, and
     * the new value is written under app_backgrounded either way. onResume sets it back to false
     * itself.
     */
    fun setBackgrounded(backgrounded: Boolean) {
        if (isBackgrounded != backgrounded) {
            isBackgrounded = backgrounded

            if (backgrounded && this::bridgeProvider.isInitialized) {
                bridgeProvider.cordovaController?.onCordovaPause()
            }

            StartupAnalyzerPrefs.putBoolean(
                    app,
                    BACKGROUNDED_STARTUP_ANALYZER_PREFS_KEY,
                    backgrounded
            )
            AppLogger.logDebug("Is backgrounded: $backgrounded")
        }
    }

    /**
     * Runs on the posting thread. A blank message is dropped with a warning. A caught error is
     * dropped only when the friendly build name equals the release BuildType's string. Anything
     * else is logged as an error.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun setConsoleErrorMessageEvent(event: ConsoleError) {
        val additionalMessage = event.message
        if (StringHelper.isBlank(additionalMessage)) {
            AppLogger.logWarning("Message was not added to the intent... Will not upload hockey log")
            return
        }

        if (event.isCaught && AppInfoUtils.getFriendlyBuildName(app) == BuildType.release.toString()) {
            // Do not post caught exceptions if this is a release build

            return
        }

        AppLogger.logError(additionalMessage)
    }

    /**
     * Handles access_token_revoked broadcasts. The first broadcast sets logoutHandled even when it
     * has no logout extra, and later broadcasts are ignored until onEvent resets the flag on
     * LogoutComplete. A true logout extra triggers an SDK logout with REFRESH_TOKEN_EXPIRED unless
     * the app is already logging out.
     */
    class LogoutReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (!logoutHandled) {
                logoutHandled = true
                val isLogout = intent.getBooleanExtra("logout", false)
                if (isLogout && !AppComponentHolder.component().chatterApp().isLoggingOut()) {
                    val selbeDexManager = SelbeDexAbstractSDKManager.getInstance()
                    selbeDexManager.logout(
                            null,
                            LogoutCallback.REFRESH_TOKEN_EXPIRED
                    )
                }
            }
        }

        /**
         * Lives in the companion object, so every receiver instance and the outer controller share
         * one value.
         */
        companion object {
            @JvmStatic
            var logoutHandled = false
        }
    }

    companion object {
        /**
         * Runs once, when the controller class is initialized, before any instance exists.
         */
        init {
            AppInitializer.ensureInitialized()
        }

        /**
         * compareAndSet in loadLibs lets only the first caller load the library. The field is a
         * var and can be replaced.
         */
        @JvmField
        var librariesLoaded = AtomicBoolean(false)

        /**
         * Loads the sqlcipher native library once.
         */
        @Synchronized
        @JvmStatic
        fun loadLibs(context: Context) {
            //Need to make sure sqlcipher loads once.
            if (librariesLoaded.compareAndSet(false, true)) {
                // add sqlcipher library
                System.loadLibrary("sqlcipher")
                librariesLoaded = AtomicBoolean(true)
                // librariesLoaded holds true here after the replacement, so the app is marked as
                // having its native libraries loaded.
                if (librariesLoaded.get()) {
                    (context.applicationContext as ChatterApp).nativeLibrariesLoaded = true
                }
            }
        }
        /**
         * The preference key that onResume and setBackgrounded write when they persist the
         * background state.
         */
        private const val BACKGROUNDED_STARTUP_ANALYZER_PREFS_KEY = "app_backgrounded"
    }
}
