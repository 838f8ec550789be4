/*
 * Starts the offline configurable application when the stored preference selects it and the
 * feature is enabled. It reuses the application registered under the remembered UUID, or builds
 * one: it creates the host API objects, registers plugins and services, and starts it. It then
 * opens the hosting activity with that UUID and queues a priority data sync. The companion keeps
 * the last launched UUID, so later launches reuse the same application and launchPendingApp can
 * resume it. Dependencies are injected in init, so the app component must exist before
 * construction.
 */
package app.configurable

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.actions.QuickActionCacheService
import app.apptype.AppType
import app.bootstrap.LsdkServiceRequester
import app.briefcase2.BriefcasePlugin
import app.component.AppComponentHolder
import app.velvevex.host.ApplicationAPI
import app.velvevex.host.ConfigurableApplication
import app.datasync.DataSyncQueue
import app.datasync.StartupType
import app.error.ObjectFullLayoutClient
import app.featureflags.FeatureFlagService
import app.layoutinfo.ObjectPresentationServiceImpl
import app.lds.LdsDataProvider
import app.priming3.BriefcasePrimingManager
import app.priming3.PrimingUrlService
import app.resources4.MobileCustomizationPlugin
import app.services.BrandingServiceImpl
import app.services.ToolbarController
import app.settings.AppLabelProvider
import app.telemetry.TelemetryServicePlugin
import com.salesforce.lsdkservice.RegisteredNimbusPlugins as PluginRegistry
import app.eldania.PluginsManager
import io.reactivex.internal.operators.observable.w3_2
import app.transaction.TelemetrySchemaService
import app.uem2.UemServiceImpl as UemClient
import com.salesforce.chatter.imagemgr.NetworkImageFetcher
import com.salesforce.velvevex.ui.VelveVexActivity
import com.salesforce.core.settings.FeatureManager
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.lsdkplugin.service.ObjectFullLayoutService
import com.salesforce.mobilecustomization.framework.services.ViewProviderServiceImpl
import feedback3.FeedbackExtension
import icons.IconServiceImpl
import java.util.Base64
import javax.inject.Inject
import sdk.plugins.ServicePlugin
import uem.UemServiceImpl
import webview.WebChromeClientManager

class VelveVexLauncher {

  @Inject lateinit var pluginsManager: PluginsManager
  @Inject lateinit var featureManager: FeatureManager
  @Inject lateinit var dataSyncManager: DataSyncQueue

  init {
    // If component() returns null, nothing is injected, and the first access of featureManager or
    // pluginsManager throws UninitializedPropertyAccessException.
    AppComponentHolder.component()?.inject(this)
  }

  /**
   * Start VelveVex if preferences have it selected as the default
   */

  fun startOfflineApp(
    intentFlags: Int,
    activity: Activity,
    isColdStart: Boolean
  ): Boolean {
    val prefs = AppLabelProvider.preferences()
    // A missing preference reads as false, so the method returns false without touching any state.
    val offlineAppSelected = prefs.getBoolean("OFFLINE_APP_SELECTED", false)

    if (offlineAppSelected) {
      // When the feature is off, the else branch clears the stale selection rather than launching.
      if (featureManager.isVelveVexEnabled()) {
        val context = activity
          .applicationContext
        val id = pendingAppUuid
        // Reuse depends on both a remembered UUID and a live registry entry. If either is missing,
        // for example after launchPendingApp cleared the UUID, a fresh application is built and
        // registered.
        var configurableApplication = if (id != null) ConfigurableApplication.REGISTRY.findApplication(id) else null
        if (configurableApplication == null) {
          val userManager = VelveVexUserManager()
          val lifecycleManager = MainActivityLifecycle()
          val platformCommonSdk = pluginsManager
            .navigation
          val uiManager = VelveVexUiManager(platformCommonSdk)
          val logsManager = CrashLogSender()
          val appApi = ApplicationAPI(
            userManager,
            lifecycleManager,
            uiManager,
            logsManager,
            WebChromeClientManager()
          )

          // This one channel factory is shared with LsdkServiceRequester and LdsDataProvider
          // below, so they use the same adapter over pluginsManager.
          val channelFactory = app.adapter.DelegateAdapter(pluginsManager, 0)

          // The last constructor argument is a String decoded from the Base64 literal at each
          // build. A malformed literal would make decode throw IllegalArgumentException here.
          configurableApplication = ConfigurableApplication(
            context,
              appApi,
            w3_2(pluginsManager, 0),
            featureManager.flagService,
            channelFactory,
            isColdStart,
            String(
              Base64.getDecoder()
                .decode(
                  "T21OcFpEb3dNREZITURBd01EQXhZblpZVTNsSlFVMDZjR3hoZEdadmNtMDZNalExT0RZNlpYaHdhWEpsT201bGRtVnlPblpsY25OcGIyNDZNVHBzYVdKMlpYSTZOQzQzTGpJNmFHMWhZem8yWm1Rd05qZ3hORGRrT1dVd01HWTRaVGd6TlRCalpHUTFZVEpqT0daaU16RTRaRFExTjJSbA=="
                )
            )
          )

          // Plugins are registered by class and name, and services by instance and identifier. All
          // of them are registered before onBeforeStart and onStart are called.
          configurableApplication.registerPlugin(MobileCustomizationPlugin::class.java, "MobileCustomizationPlugin")
          val service = UemServiceImpl(
            pluginsManager.featureManager.isVelveVexEnabled(),
            UemClient(pluginsManager.application))
          configurableApplication.registerService(service, UemClient.identifier)


          configurableApplication.registerPlugin(BriefcasePlugin::class.java, "BriefcasePlugin")
          configurableApplication.registerService(
            TelemetryServicePlugin(),
            TelemetryServicePlugin.IDENTIFIER
          )

          configurableApplication.registerService(
            IconServiceImpl(NetworkImageFetcher()),
            IconServiceImpl.identifier
          )

          configurableApplication.registerService(
            LsdkServiceRequester(channelFactory, PluginRegistry()),
            LsdkServiceRequester.serviceIdentifier
          )
          configurableApplication.registerService(
            ObjectPresentationServiceImpl(),
            ObjectPresentationServiceImpl.IDENTIFIER
          )
          configurableApplication.registerService(
            LdsDataProvider(channelFactory),
            LdsDataProvider.dataProviderId
          )
          configurableApplication.registerService(
            ViewProviderServiceImpl(),
            ViewProviderServiceImpl.IDENTIFIER
          )
          configurableApplication.registerService(BriefcasePrimingManager(), BriefcasePrimingManager.primingServiceId)

          // The schema service is created only once and stored on pluginsManager, so every later
          // build registers that same instance. The assignment just above is what makes the !!
          // below non-null.
          if (pluginsManager.telemetrySchemaService == null) {
            pluginsManager.telemetrySchemaService =
              TelemetrySchemaService(pluginsManager.lazyInstrumentedSession, AppType.OFFLINE_APP)
          }
          configurableApplication.registerService(
            pluginsManager.telemetrySchemaService!!,
            TelemetrySchemaService.SERVICE_IDENTIFIER
          )

          configurableApplication.registerService(QuickActionCacheService(), QuickActionCacheService.serviceIdentifier)
          configurableApplication.registerService(BrandingServiceImpl(), BrandingServiceImpl.identifier)
          configurableApplication.registerService(ToolbarController(), ToolbarController.serviceIdentifier)
          configurableApplication.registerService(PrimingUrlService(), PrimingUrlService.identifier)

          configurableApplication.registerPlugin(ServicePlugin::class.java, "LsdkPlugin")

          configurableApplication.registerService(ObjectFullLayoutClient(), ObjectFullLayoutService.serviceIdentifier)
          configurableApplication.registerPlugin(
            FeedbackExtension::class.java,
            "FeedbackPlugin"
          )
          // FeatureFlagService is registered only when the feature manager exposes a flag service.
          // With a null flag service, that identifier is left unregistered.
          val featureFlagsService = pluginsManager.featureManager.flagService?.let {
                FeatureFlagService(it)
              }
          if (featureFlagsService != null) {
            configurableApplication.registerService(featureFlagsService, FFSDKManager.serviceIdentifier)
          }
          // The two start hooks run in this order, once per newly built application, after all
          // registrations.
          configurableApplication.onBeforeStart()
          configurableApplication.onStart()

          // contextMap is assigned only after the start hooks run, and only for newly built
          // applications.
          configurableApplication.contextMap = mapOf(
            Pair("Salesforce App", "256.000.0"),
            Pair("Nimbus", "5.3.1")
          )
        }

        // The activity finds its application through the UUID extra. The caller's intentFlags
        // replace any flags on the intent rather than being combined with them.
        val startAppIntent = Intent(context, VelveVexActivity::class.java)
        val velveVexUuid = configurableApplication.velveVexUuid
        startAppIntent.putExtra("application_uuid_key", velveVexUuid)
        startAppIntent.flags = intentFlags
        activity.startActivity(startAppIntent)
        // Remembering the UUID lets the next startOfflineApp call reuse this application and lets
        // launchPendingApp resume it.
        pendingAppUuid = velveVexUuid
        // The sync type follows isColdStart: true gives ColdStart, false gives WarmStart.
        dataSyncManager.runPriority(if (isColdStart) StartupType.ColdStart else StartupType.WarmStart)
        return true
      } else {
        AppLabelProvider.setOfflineAppSelected(false)
        // The default app id is restored from the stored DEFAULT_APP_ID preference, which may be
        // null.
        AppLabelProvider.setDefaultAppId(AppLabelProvider.preferences().getString("DEFAULT_APP_ID", null))
        return false
      }
    }
    return false
  }

  companion object {
    /**
     * Process-wide state shared by every launcher instance. It is set after each launch and
     * cleared by launchPendingApp.
     */
    var pendingAppUuid: String? = null

    @JvmStatic
    fun launchPendingApp() {
      // Resume the last started app on the main thread
      val id = pendingAppUuid
      if (id != null) {
        // The registry lookup runs on the calling thread. Only the navigation call is posted to
        // the main thread.
        val configurableApplication = ConfigurableApplication.REGISTRY.findApplication(id)
        Handler(Looper.getMainLooper()).post {
          // If the lookup found nothing, the safe calls make the posted action do nothing.
          configurableApplication?.activityRegistry?.service?.goToMainActivity()
        }
        // The UUID is cleared right away, before the posted action runs, so the next
        // startOfflineApp call builds a new application.
        pendingAppUuid = null
      }
    }
  }
}
