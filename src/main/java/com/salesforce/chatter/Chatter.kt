/*
 * Handles each app start from the splash screen. onCreate first drops a launcher start that is not
 * the task root. It then injects dependencies through a Dagger component, stores bridge URL
 * parameters, redirects auth deep links and sets up the splash views. For a logged-in user it also
 * validates the session, runs upgrades and loads branding and feature flags in the background.
 * onResume then applies its gates in order: screen lock, an alert while chatterApp.initialized is
 * set, EULA acceptance, and login or user switch. Last comes the launch task, which is held while
 * an upgrade is pending and started from onUpgradeComplete once the event bus reports the upgrade
 * done.
 */
package com.salesforce.chatter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import applabel.AppLabelProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import android.graphics.Color
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.security.SAppScreenLockManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.BridgeCordovaUrlQueryParams
import com.salesforce.auth.AccountDetails
import com.salesforce.auth.AuthMarker
import com.salesforce.auth.ChatterLoginEulaActivity
import com.salesforce.auth.DirectLoginEvent
import com.salesforce.auth.SessionManager
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.activity.ChatterEventBusRegistry
import com.salesforce.chatter.activity.router.Router
import com.salesforce.chatter.crashreport.CrashReportManager
import com.salesforce.chatter.fus.AppLinksRedirectUtil
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.splash.SplashHelper
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AppEventTracker
import com.salesforce.util.BuildInfo
import com.salesforce.util.CommunityState as OrgUtils
import app.component.AppComponentHolder
import app.datasync.DataSyncQueue
import app.branding3.BrandingHelper
import app.eula.EulaActivity
import featureflags.ChatterFeatureFlags
import identity.AuthIdentifier
import injection.ActivityModule
import injection.DaggerChatterComponent
import javax.inject.Inject
import app.log.AppLogger
import app.log.BuildType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scheduling.AppSchedulers
import app.push.UpgradeCompleteEvent

/**
 * Launch activity that shows the splash screen and routes the app launch.
 */
open class Chatter : FragmentActivity() {
    // Inject properties
    @Inject
    lateinit var lifecycleManager: ChatterEventBusRegistry

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var clientProvider: EnhancedClientProvider

    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var chatterBoxAppProvider: EnhancedChatterBoxAppProvider

    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider

    @Inject
    lateinit var brandingProvider: BrandingProvider

    /**
     * Carries the sticky DirectLoginEvent, AuthMarker and SplashHelper events that this activity
     * posts or reads.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var imageMgr: ImageMgr

    /**
     * Its userAccountManager decides in onResume whether a user exists or a new one must be
     * chosen.
     */
    @Inject
    lateinit var userAccountProvider: SessionManager

    /**
     * Its context is read to detect the roboTest build type in both onCreate and onResume.
     */
    @Inject
    lateinit var contextHolder: BuildType

    @Inject
    lateinit var crashReporter: CrashReportManager

    @Inject
    lateinit var crashReportHelper: DataSyncQueue

    // Instance variables
    lateinit var splashImage: SimpleDraweeView
    /**
     * Both splash views are assigned in onCreate after setContentView; calling applyBranding
     * before that fails on the uninitialised lateinit.
     */
    lateinit var splashContainer: View
    /**
     * Taken from the SDK manager in onCreate; ChatterLifecycleCallbacks kind 0 also uses it
     * through this activity.
     */
    lateinit var screenLockManager: SAppScreenLockManager

    /**
     * Applies the splash screen color and image from the branding settings.
     */
    fun applyBranding() {
        // A custom splash needs both resource strings to be non-empty; it sets only the color, so
        // splashUri stays null and the bundled logo is shown.
        val hasCustomSplash =
            !TextUtils.isEmpty(getString(R.string.custom_splash_image)) &&
                !TextUtils.isEmpty(getString(R.string.custom_splash_color))
        var splashUri: Uri? = null
        val splashColor: Int?
        if (hasCustomSplash) {
            splashColor = Color.parseColor(getString(R.string.custom_splash_color))
        } else if (brandingProvider.brandingLoaded()) {
            // Loaded branding supplies both the image URL, built for the current org, and the
            // color.
            splashUri = BrandingHelper.getSplashImageUrl(
                imageMgr,
                brandingProvider.splashImageId,
                AuthIdentifier.of(OrgUtils.getCurrentOrgId()),
            )
            splashColor = brandingProvider.splashColor
        } else {
            // Zero marks the no-color case and is replaced below.
            splashColor = 0
        }
        AppLogger.logDebug("Applying branding assets")
        // Zero, whether from no branding or from a branding color of 0, falls back to a fixed
        // background of -1.
        if (splashColor!! != 0) {
            splashContainer.setBackgroundColor(splashColor)
        } else {
            splashContainer.setBackgroundColor(-1)
        }
        if (splashUri != null) {
            splashImage.setImageURI(splashUri)
        } else {
            splashImage.setActualImageResource(R.drawable.splash_logo)
        }
        // The image view is made visible only after a source has been set above.
        if (splashImage.visibility == View.INVISIBLE) {
            splashImage.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set theme for Chatter
        setTheme(R.style.Salesforce1_FromSettingsFragment)
        // Call super first
        super.onCreate(savedInstanceState)

        AppLogger.logDebug("onCreate")

        // Only the task root should launch the app
        val chatterIntent: Intent? = intent
        // A LAUNCHER/MAIN intent that reaches an instance which is not the task root finishes it
        // at once, before injection, so none of the setup below runs.
        if (!isTaskRoot && chatterIntent != null && chatterIntent.hasCategory(
                Intent.CATEGORY_LAUNCHER,
            )
        ) {
            val action = chatterIntent.action
            if (Intent.ACTION_MAIN == action) {
                AppLogger.logWarning("Main Activity is not the root.  Finishing Main Activity instead of launching.")
                finish()
                return
            }
        }

        // Injection must happen after the early exit and before any @Inject field is read below.
        val chatterComponent = DaggerChatterComponent.builder()
            .activityModule(ActivityModule(this))
            .salesforce1ApplicationComponent(AppComponentHolder.component())
            .build()
        chatterComponent.inject(this)

        val intent = chatterIntent

        if (intent != null) {
            val app = chatterApp
            val extras = intent.extras
            // Parameters are parsed from the launch extras only while chatterApp holds none, so a
            // later launch does not overwrite them.
            if (app.cordovaUrlParams == null) {
                val queryParams = BridgeCordovaUrlQueryParams(extras)
                app.cordovaUrlParams = queryParams
                val auraLocalDevPreviewAppId = queryParams.getAuraLocalDevPreviewAppId()
                if (auraLocalDevPreviewAppId != null) {
                    // A local dev preview app id forces the app label to that id.
                    AppLabelProvider.forceLabel(auraLocalDevPreviewAppId)
                }
            }
        }

        // Redirect right away if the uri is a TBID auth uri
        intent?.data?.apply {
            val appLinksRedirectUtil = AppLinksRedirectUtil()
            if (appLinksRedirectUtil.isTBIDAuthUri(this)) {
                // The activity hands the intent on and then finishes, returning before the splash
                // layout is set.
                appLinksRedirectUtil.redirectToNonSApp(intent, this@Chatter)
                finish()
                return
            }
        }

        // This is only logged; layout inflation goes ahead either way.
        if (!Fresco.hasBeenInitialized()) {
            AppLogger.logDebug("Fresco has not been initialized in Chatter onCreate just before setContentView.")
        }

        AppLogger.logDebug("Setting Chatter splash screen content view.")
        setContentView(R.layout.chatter_splash)

        // The cast throws ClassCastException if splash_image_view in the layout is not a
        // SimpleDraweeView.
        splashImage = findViewById(R.id.splash_image_view) as SimpleDraweeView
        splashContainer = findViewById(R.id.splash_image_container)

        screenLockManager =
            SelbeDexAbstractSDKManager.getInstance().screenLockManager as SAppScreenLockManager

        if (BuildInfo.getBuildType(contextHolder.context) == "roboTest") {
            // Test builds can pass the login credentials through the intent extras
            val instanceUrlKey = "instanceUrl"
            val extras = this@Chatter.intent.extras
            if (extras != null && extras.containsKey(instanceUrlKey)) {
                AppLogger.logDebug("Direct Login Setup")
                val accountDetails = AccountDetails().apply {
                    instanceUrl = extras.getString(instanceUrlKey)
                    refreshToken = extras.getString("refreshToken")
                    accessToken = extras.getString("accessToken")
                    userId = AuthIdentifier.of(extras.getString("userId"))
                }
                // Missing extras give null strings, which are passed unchanged into
                // AuthIdentifier.of and the event.
                val orgIdentifier = AuthIdentifier.of(extras.getString("orgId"))
                val cr = DirectLoginEvent(
                    accountDetails.instanceUrl,
                    accountDetails.refreshToken,
                    accountDetails.accessToken,
                    accountDetails.userId,
                    orgIdentifier,
                )
                // Posting it sticky means a subscriber that registers later still receives it.
                eventBus.postSticky(cr)
            }
        }

        // The account is fetched first, but the work below runs only when the provider also
        // reports a login.
        val tempUserAccount = userProvider.getCurrentUserAccount(true)
        if (userProvider.isLoggedIn() && tempUserAccount != null) {
            SecuritySDKHelper.getInstance().validateUserSession(userProvider, tempUserAccount)
            // Upgrade checks
            AppUpgradeManager(chatterApp).upgradeIfNeeded()
            // Branding loads on the io scheduler without blocking onCreate; its result is not
            // observed here.
            io.reactivex.Completable.fromAction(ObservableBrandingLoadAction(this, tempUserAccount)).subscribeOn(AppSchedulers.io).subscribe()
            val feature = ChatterFeatureFlags.forUser(userProvider, "ffsdk")

            featureManager.loadFlags(feature)
            // Flags are loaded for this user under the ffsdk key, and later flag changes are
            // routed to FlaggableSessionListener.
            featureManager.flagService.setFlagChangedListener(
                FlaggableSessionListener(
                    featureManager,
                    userProvider,
                    chatterApp,
                ),
            )
        }

        // Kind 0 routes activity start and stop events to this activity's screenLockManager.
        registerActivityLifecycleCallbacks(ChatterLifecycleCallbacks(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // full stop on failure
        if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            finish()
            return
        }
        if (requestCode == 2 && resultCode != Activity.RESULT_OK) {
            finish()
            return
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Important capture reference to new intent
        super.onNewIntent(intent)
        AppLogger.logDebug("A new intent has arrived while this activity exists. Discarding old app launch and preparing to route new app launch")
        // Later getIntent calls then see this launch instead of the one that created the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Lock the screen when the mobile policy asks for it
        val appContext = SalesforceSDKManager.d().b
        if (appContext.getSharedPreferences("mobile_policy", Context.MODE_PRIVATE)
                .getBoolean("screen_lock", false) && screenLockManager.d
        ) {
            screenLockManager.lock()
        }

        // While screenLockManager.d is true, nothing else runs in this pass.
        if (screenLockManager.d) {
            return
        }

        // While chatterApp.initialized is true, an alert with only an OK button is shown and the
        // launch stops for this pass; LibLoadFailureListener handles the button.
        if (chatterApp.initialized) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
            builder.setTitle(R.string.sf_mobile_app_crash_title)
            val message = getString(R.string.sf_mobile_app_crash_message, getString(R.string.sf_mobile_app_crash_title,),)
            builder.setMessage(message)
            builder.setPositiveButton(
                android.R.string.ok,
                LibLoadFailureListener(this),
            )
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.show()
            return
        }

        // Make sure the latest EULA has been accepted
        val shouldAcceptEula: Boolean =
            EulaActivity.getAcceptedEulaVersion(
                this,
            ) < chatterApp.getCurrentEulaVersion()
        // The gate is skipped for roboTest builds. A stored version of 0 means none was accepted,
        // so stored 0 with current 3 sends request 1, and stored 2 with current 3 sends request 2.
        if (shouldAcceptEula && BuildInfo.getBuildType(contextHolder.context) != "roboTest") {
            val priorEulaAccepted: Boolean =
                EulaActivity.getAcceptedEulaVersion(this) != 0
            // This second read holds the lock on EulaActivity's class, so it cannot interleave
            // with other code that synchronises on that class.
            val latestEulaAccepted: Boolean =
                synchronized(EulaActivity::class.java) {
                    EulaActivity.getAcceptedEulaVersion(this) >= chatterApp.getCurrentEulaVersion()
                }

            if (!latestEulaAccepted) {
                val eula: Intent =
                    Intent(this, ChatterLoginEulaActivity::class.java).apply {
                        putExtra("com.salesforce.eula.show_title", false)
                        putExtra("com.salesforce.eula.show_icon", false)
                    }
                AppLogger.logDebug("Calling Eula activity")
                startActivityForResult(
                    eula,
                    if (priorEulaAccepted) 2 else 1,
                )
                AppEventTracker.launchSource = "Login - EULA"
                return
            } else if (priorEulaAccepted) {
                return
            }
        }

        val upgradeManager = AppUpgradeManager(chatterApp)
        // Check if we are in the middle of an auth event
        val uac = userAccountProvider.userAccountManager.currentUser
        if (uac == null) {
            // A sticky AuthMarker is consumed once and the task moves to the background instead of
            // starting a new login.
            val authEvent = eventBus.getStickyEvent(AuthMarker::class.java) as AuthMarker?
            if (authEvent != null) {
                eventBus.removeStickyEvent(authEvent)
                moveTaskToBack(true)
                return
            }

            upgradeManager.upgradeIfNeeded()

            // With no user and no auth event, pending upgrades run, a new user is requested, and
            // this pass ends.
            userAccountProvider.userAccountManager.switchToNewUser()

            return
        }

        SecuritySDKHelper.getInstance().onUserProvided(userProvider)

        val storedVersion = upgradeManager.storedVersionCode
        val packageVersion = upgradeManager.packageInfo.versionCode
        // An upgrade is pending when the stored version code is lower than the installed one, for
        // example stored 120 and package 125.
        val needsUpgrade = storedVersion < packageVersion

        // This process is now in a final post auth state
        chatterApp.appLifecycle.onPostPasscode()

        val splash: Any? = eventBus.getStickyEvent(SplashHelper::class.java)
        // A sticky SplashHelper event shows the launch already started, so ChatterLaunchTask runs
        // only when neither that nor an upgrade is pending.
        if (!needsUpgrade && splash == null) {
            SecuritySDKHelper.runWithResults(ChatterLaunchTask(this))
        } else {
            AppLogger.logDebug("Skipping startChatter if upgrading or if it already started")
        }
    }

    override fun onStart() {
        super.onStart()

        // lifecycleManager gets this activity and is resumed on every start, and it is paused in
        // onStop before super, so it is active only between the two.
        lifecycleManager.register(this)
        lifecycleManager.resume()
    }

    override fun onStop() {
        lifecycleManager.pause()

        super.onStop()
    }

    /**
     * This subscriber picks up on the upgrade completion to move into final chatter launch mode
     *
     * @param upgradeCompleteEvent Internal object used to notify across the event bus that an upgrade happened
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeComplete(upgradeCompleteEvent: UpgradeCompleteEvent?) {
        AppLogger.logDebug("Upgrade post processing has completed. Resuming launch cycle")
        // The client's REST service is refreshed before starting the launch task that onResume
        // held back during the upgrade.
        clientProvider.updateRestService()
        SecuritySDKHelper.runWithResults(ChatterLaunchTask(this))
    }

    companion object {
        @JvmField
        val instanceCount = 0
    }
}
