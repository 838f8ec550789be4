/*
 * Hosts one configurable application, found by a UUID from the launching intent or from saved
 * state, and relaunches the package's launcher activity when no application matches. onCreate
 * wires everything in a fixed order: it inflates the layout, fetches optional services from the
 * application's service registry, brands and installs the toolbar, builds the bottom tab
 * controller, and connects view-model LiveData streams to VelveVexActionHandler calls. The later
 * lifecycle callbacks use the lateinit fields set in onCreate, so they depend on onCreate getting
 * past the application lookup. updateHomeButton, from ToolbarManaging, switches the toolbar's
 * navigation icon and click listener between a back mode and a drawer mode.
 */
package com.salesforce.velvevex.ui

import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle as d_2
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import app.oblatec.VelveVexActionHandler
import app.oblatec.VelveVexClickListener
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.brandingservice.BrandingService
import com.salesforce.velvevex.R
import com.salesforce.velvevex.interfaces.ToolbarManaging
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import com.salesforce.destinationprimingservice.DestinationPriming
import com.salesforce.lsdko11y.O11yCustomSchemaService
import databinding.ActivityConfigurableAppBinding
import app.velvevex.host.ConfigurableApplication
import app.velvevex.host.ImageLoaderFactoryImpl
import androidx.appcompat.content.res.AppCompatResources
import imageloading.ImageLoaderProvider
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.TelemetryEventType
import velvevex.ui.SettingsFragment
import singletons.BottomTabController
import singletons.PluginFragmentCallbacks

class VelveVexActivity : AppCompatActivity(), ToolbarManaging {

    lateinit var binding: ActivityConfigurableAppBinding
    lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: d_2
    lateinit var velveVex: ConfigurableApplication

    /**
     * Created in onCreate only after the lookup succeeds, and used by onResume and onDestroy.
     * onDestroy checks isInitialized because the relaunch path finishes before this is set.
     */
    lateinit var velveVexTabBar: BottomTabController
    private lateinit var lifecycleCallbacks: PluginFragmentCallbacks
    /**
     * Both stay null when the registry lacks the service or returns another type, so every use
     * goes through a safe call.
     */
    private var brandingService: BrandingService? = null
    private var o11yCustomSchemaService: O11yCustomSchemaService? = null

    private val viewModel: VelveVexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfigurableAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Intent extras take precedence over saved state. When neither holds the key, the UUID is
        // null and so is the application.
        val velveVexUUID = intent.extras?.getString(EXTRA_APP_UUID)
                ?: savedInstanceState?.getString(EXTRA_APP_UUID)
        val velveVex = velveVexUUID?.let { ConfigurableApplication.REGISTRY.findApplication(it) }

        // If VelveVex is null (e.g., the process was restarted),
        // relaunch the app from its launcher activity
        if (velveVex == null) {
            Log.e(TAG, "VelveVex is null. Relaunching the app.")
            // getLaunchIntentForPackage can return null; then nothing is started and the activity
            // only finishes.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchIntent?.let { startActivity(it) }
            finish()
            // Returning here skips the rest of onCreate, so velveVex, drawerToggle, velveVexTabBar
            // and lifecycleCallbacks stay uninitialized.
            return
        }
        this.velveVex = velveVex

        val serviceRegistry = velveVex.appHost.serviceRegistry

        // Register ImageLoaderProvider
        val sdkManager = SelbeDexAbstractSDKManager.instance
        // The image loader is registered only when the SDK instance, its client manager, a REST
        // client and that client's OkHttp client are all present; otherwise registration is
        // skipped without logging. The factory gets the REST client's current auth token.
        sdkManager?.salesforceClientManager?.peekRestClient()?.let { restClient ->
            restClient.okHttpClient?.let { sfOkHttpClient ->
                val imageLoaderFactory = ImageLoaderFactoryImpl(this, sfOkHttpClient, restClient.authToken)
                ImageLoaderProvider.register(imageLoaderFactory)
            }
        }

        // Configurable App Core Services
        brandingService = serviceRegistry.getService(ConfigurableApplication.BRANDING_SERVICE_ID) as? BrandingService
        o11yCustomSchemaService = serviceRegistry.getService(ConfigurableApplication.O11Y_SCHEMA_SERVICE_ID) as? O11yCustomSchemaService

        // Toolbar colors from branding (Toolbar lives inside binding.toolbar)
        val toolbar = binding.toolbar.toolbar
        brandingService?.let { branding ->
            branding.primaryColor?.let { toolbar.setBackgroundColor(it) }
            branding.textColor?.let { binding.toolbar.toolbarTitle.setTextColor(it) }

            // Apply tint to the toolbar navigation icon
            toolbar.navigationIcon?.let { toolbar.navigationIcon = branding.applyDrawableTint(this, it) }
            branding.setStatusBarColor(this)
        }

        // Must come before the supportActionBar calls below, which are null until a toolbar is
        // installed.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        drawerLayout = binding.drawerLayout
        // With the drawer indicator disabled, ActionBarDrawerToggle sends toolbar navigation
        // clicks to toolbarNavigationClickListener. Here that is a listener with intercepts =
        // true, the same setting updateHomeButton uses for drawer mode.
        drawerToggle = d_2(this, drawerLayout, toolbar, R.string.open_navigation_drawer, R.string.close_drawer).apply {
            toolbarNavigationClickListener = VelveVexClickListener(this@VelveVexActivity, intercepts = true)
            // Disable the drawer indicator so the home-as-up indicator is shown instead
            isDrawerIndicatorEnabled = false
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // On recreation the fragment manager restores the existing SettingsFragment, so adding it
        // again would put a second copy into settingsSlideout.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(R.id.settingsSlideout, SettingsFragment()) }
        }

        // Configure Configurable App TabBar
        val priming = serviceRegistry.getService(ConfigurableApplication.PRIMING_SERVICE_ID) as? DestinationPriming
        // Built from the tab bar view, the application, the fragment manager and the priming
        // service, which is null if absent. setupTabs runs before the controller is stored.
        val tabController = BottomTabController(binding.tabBar, velveVex, supportFragmentManager, this, priming)
        tabController.setupTabs()
        velveVexTabBar = tabController

        val navigator = velveVex.appHost.pluginNavigator
        // Shares the view model's navState with the observers below. It is registered in onStart
        // and removed in onStop.
        lifecycleCallbacks = PluginFragmentCallbacks(navigator, viewModel.navState)

        // Set up back handler
        onBackPressedDispatcher.addCallback(this) {
            VelveVexActionHandler(this@VelveVexActivity, 4).invoke(null)
        }

        // Set up navigation observers
        viewModel.navState.observe(this) { VelveVexActionHandler.navStateObserverActionHandler(this, it) }
        viewModel.topAppBarState.observe(this) { VelveVexActionHandler.toolbarStateObserverActionHandler(this, it) }

        // Show the transition screen
        startActivity(TransitionScreenActivity.newIntent(this, intent.extras))
        velveVex.bootstrapFromActivity(this)

        viewModel.alertDialogOnShow.observe(this) { VelveVexActionHandler.setupAlertDialogBuilder(this, it) }
        viewModel.relatedContactsOnShow.observe(this) { VelveVexActionHandler.setupRelatedContactsEventHandler(this, it) }
        viewModel.tabBarOnShow.observe(this) { VelveVexActionHandler.setupTabBarVisibilityHandler(this, it) }
        viewModel.tabIndexOnChange.observe(this) { VelveVexActionHandler(this, 9).invoke(it) }
        viewModel.screenClearOnExecute.observe(this) { VelveVexActionHandler.setupClearScreenHandler(this, it) }
        viewModel.messageOnSend.observe(this) { VelveVexActionHandler.setupDCWebViewMessageHandler(this, it) }
        viewModel.onShowAlertDialogBuilder.observe(this) { VelveVexActionHandler.setupOnShowAlertDialogBuilder(this, it) }
        viewModel.onRelatedContacts.observe(this) { VelveVexActionHandler.setupOnRelatedContacts(this, it) }
        viewModel.onEventCreated.observe(this) { VelveVexActionHandler.setupOnEventCreated(this, it) }
        // The settings drawer's rows and dialogs go to the actions of the handler.
        viewModel.observeSignal(this, viewModel.openFavorites, VelveVexActionHandler(this, 2))
        viewModel.observeSignal(this, viewModel.openSettings, VelveVexActionHandler(this, 3))
        viewModel.observeSignal(this, viewModel.itemSelected, VelveVexActionHandler(this, 6))
        viewModel.observeSignal(this, viewModel.logoutRequested, VelveVexActionHandler(this, 7))
        viewModel.observeSignal(this, viewModel.dialogConfirmed, VelveVexActionHandler(this, 8))
        viewModel.observeSignal(this, viewModel.relaunchFoundationApp, VelveVexActionHandler(this, 11))

        // Pass the platform API's user data to the ViewModel
        velveVex.appHost.velveVexPlatformAPI.userContext?.let { userData ->
            viewModel.updateUserData(userData)
        }
    }

    override fun onDestroy() {
        // When onCreate relaunched and finished early, the tab controller was never created.
        if (this::velveVexTabBar.isInitialized) {
            velveVexTabBar.onDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toggle the drawer from the home button while the drawer indicator is enabled
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync drawer toggle state
        drawerToggle.syncState()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to the analytics strategy after the default handling. This assumes
        // onCreate completed, since velveVex is not checked.
        velveVex.appHost.applicationAPI.webChromeClientManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // The tab controller resumes before the activity's own super.onResume.
        velveVexTabBar.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Store the VelveVex UUID so the app can be looked up again
        outState.putString(EXTRA_APP_UUID, intent.extras?.getString(EXTRA_APP_UUID))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The true flag also delivers callbacks for fragments nested inside this manager's
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true)
        // Registers with the web chrome client manager on every start.
        velveVex.appHost.applicationAPI.webChromeClientManager.registerActivity(this)
    }

    override fun onStop() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // On low-memory warning, log levels
        // TRIM_MEMORY_COMPLETE and above, or TRIM_MEMORY_RUNNING_CRITICAL
        if ((level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) ||
                (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)) {
            // Nothing is logged when the observability service was not found.
            o11yCustomSchemaService?.let { o11y ->
                o11y.logEvent(InstrumentationEvent(
                    "OfflineApp Low Memory Warning ($level)",
                    emptyMap(),
                    eventType = EventCategory.ERROR,
                    schemaType = TelemetryEventType.ERROR
                ))
            }
        }
    }

    override fun updateHomeButton(showBack: Boolean) {
        val toolbar = binding.toolbar.toolbar

        if (showBack) {
            // Back mode uses the back drawable, tinted by branding or left untinted when no
            // branding service exists, and a listener with intercepts = false.
            val backIcon = AppCompatResources.getDrawable(this, R.drawable.backward)?.let { icon ->
                brandingService?.applyDrawableTint(this, icon) ?: icon
            }
            toolbar.navigationIcon = backIcon
            toolbar.setNavigationContentDescription(R.string.back_button)
            // setNavigationOnClickListener replaces the listener that the drawer toggle installed
            // on the toolbar.
            toolbar.setNavigationOnClickListener(VelveVexClickListener(this@VelveVexActivity, intercepts = false))
        } else {
            // Drawer mode restores the options drawable and the same intercepts = true listener
            // setting used for the toggle in onCreate.
            val navIcon = AppCompatResources.getDrawable(this, R.drawable.options)?.let { icon ->
                brandingService?.applyDrawableTint(this, icon) ?: icon
            }
            toolbar.navigationIcon = navIcon
            toolbar.setNavigationContentDescription(R.string.open_navigation_drawer)
            toolbar.setNavigationOnClickListener(VelveVexClickListener(this@VelveVexActivity, intercepts = true))
        }
    }

    companion object {
        private const val TAG = "VelveVexActivity"
        /**
         * The same key names the intent extra and the saved-state entry, so the lookup in onCreate
         * works with either source.
         */
        private const val EXTRA_APP_UUID = "application_uuid_key"
    }
}
