package com.salesforce.lsdkservice

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import app.bootstrap.AppConfig
import app.bootstrap.DownloadState
import app.bootstrap.IgnoreResultCallback
import app.bootstrap.LwrApp
import app.bootstrap.PrimingStateHolder
import app.drafts.LSDKDraftManager
import app.drafts.DraftSyncer
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

class LsdkServiceManager(
    val platformAPI: PlatformAPI,
    val pluginManager: LSDKNimbusPluginManaging?
) :
    BootstrapHelper.ModuleInvalidationListener {
    var invalidationHandler: PrimingStateHolder? = null
    var webViewHost: LdsBootstrapController? = null
    var draftMonitor: DraftSyncer? = null
    var o11yContextProvider: O11yChildContextProvider? = null
    var draftManagerWrapper: LSDKDraftManager? = null

    /**
     * Must be called before destroy, or the draft monitor and its network callback are never
     * registered.
     */
    fun initialize(
        bootstrapController: LdsBootstrapController,
        instrumentEvent: (Any?) -> Unit
    ) {
        invalidationHandler =
            PrimingStateHolder(platformAPI, bootstrapController, instrumentEvent)

        val wrapper =
            LSDKDraftManager(bootstrapController.workerEnvironment.draftManager)
        draftMonitor =
            DraftSyncer(
                wrapper,
                platformAPI
            ).apply {
                val logger = api.logger
                logger?.i("Registering draft listener and network monitor")
                // Keeps the unregister action so destroy can remove the listener.
                onCompleted = wrapper.registerDraftChangedListener(this)
                // The context must belong to an Application, or this cast throws.
                val connectivity = (api.contextHolder?.context as Application)
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivity.registerDefaultNetworkCallback(this)

                // Automatic queue processing can be disabled by a feature flag
                val ffSdkManager =
                    api.serviceProvider?.getService(FFSDK_SERVICE_ID) as? com.salesforce.featureflagsdk.FFSDKManager
                // Without the feature-flag service, automatic queue processing stays on.
                paused = (ffSdkManager?.value("Drafts.disableAutomaticQueue")
                    ?: false)
                // Called after paused is set, so a disabled queue does not start.
                startQueueIfOnline()
            }
        draftManagerWrapper = wrapper
    }

    fun destroy() {
        platformAPI.logger?.i("Calling destroy for hybrid container")
        draftMonitor?.run {
            // Syncing is stopped before the listeners are removed, so no callback restarts it.
            stopSyncing()
            api.let {
                it.logger?.i("Unregistering draft listener and network monitor")
                onCompleted?.invoke()
                val connectivity = (it.contextHolder?.context as Application)
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Throws if the callback was never registered, which cannot happen while
                // draftMonitor is set only by initialize.
                connectivity.unregisterNetworkCallback(this)
            }
        }
        // Teardown runs before the reference is dropped, so the WebView is destroyed exactly once.
        webViewHost?.teardown()
        webViewHost = null
        invalidationHandler = null
    }

    companion object {
        val FFSDK_SERVICE_ID = ServiceIdentifier(
            "ffsdk",
            0,
        )
        val SCHEMA_SERVICE_ID = ServiceIdentifier(
            O11yCustomSchemaService::class.java.name,
            1,
        )
    }

    fun createAppConfig(app: LwrApp): AppConfig {
        // Get the FF (Safely retrieve FFSDKManager or use default)
        val ffSdkManager =
            platformAPI.serviceProvider?.getService(FFSDK_SERVICE_ID) as? com.salesforce.featureflagsdk.FFSDKManager
        // Without the feature-flag service, binary cache and webview images default to on and
        // image prefetch to off.
        val config =
            AppConfig(
                binaryCache = ffSdkManager?.value("LSDK.BinaryCache") ?: true,
                webviewImages = ffSdkManager?.value("LSDK.WebviewImages") ?: true,
                offlineImagePrefetch = ffSdkManager?.value("LSDK.OfflineImagePrefetch") ?: false,
                workerEnvironmentName = app.workerEnvironmentName,
                appName = app.appName

            )
        return config
    }

    override fun onInvalidateModule(name: String) {
        platformAPI.logger?.i("onInvalidateModule $name")
        // The module name is only logged, so every invalidation refreshes all dependents, and
        // nothing happens before initialize.
        invalidationHandler?.invalidate(
            refreshDependents = true,
            saveOnError = false,
            IgnoreResultCallback
        )
    }

    /**
     * Loads the app of [host], the hybrid container that the offline app's start set as this
     * runtime's webViewHost: the draft monitor and the invalidation handler are set up over it
     * (each state the handler reaches later goes to [completion] too), then the app is downloaded
     * when it never was and booted from its cache; once loaded, the host's session is configured.
     * [completion] hears the host's download state, or ERROR when a step failed.
     */
    fun loadAppModel(host: LdsBootstrapController, completion: (DownloadState?) -> Any?) {
        // The completion may set live data, so it always runs on the main thread (a download
        // reports on an io thread).
        val main = Handler(Looper.getMainLooper())
        val report: (DownloadState?) -> Unit = { state -> main.post { completion(state) } }
        initialize(host) { state -> report(state as DownloadState?) }
        val loaded: (Throwable?) -> Unit = { error ->
            if (error == null) {
                host.configureSession()
            }
            report(if (error == null) host.downloadState else DownloadState.ERROR)
        }
        if (host.downloadState == DownloadState.NEVER_DOWNLOADED) {
            host.downloadApp(false) { error ->
                if (error != null) loaded(error) else host.bootstrapFromCache(loaded)
            }
        } else {
            host.bootstrapFromCache(loaded)
        }
    }
}
