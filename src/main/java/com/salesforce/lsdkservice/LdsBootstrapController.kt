package com.salesforce.lsdkservice

import android.content.Context
import app.bootstrap.AppConfig
import app.bootstrap.AppDownloadCoroutine
import app.bootstrap.BootstrapFromCacheCoroutine
import app.bootstrap.DownloadState
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.devsupport.BootstrapManagerFactory
import com.salesforce.lmr.bootstrap.ApiVersion
import com.salesforce.lmr.bootstrap.LwrConfiguration
import com.salesforce.lmr.bootstrap.interfaces.BootstrapManager
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.nimbus.plugins.lds.store.ContactsRepository
import com.salesforce.nimbus.plugins.lds.store.SqlStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lds2.HttpNetworkAdapter
import java.net.URL

/**
 * Builds everything in its constructor, so creating an instance needs a signed-in client manager
 * with a rest client already available.
 */
open class LdsBootstrapController(
    context: Context,
    private val contextProvider: O11yChildContextProvider?,
    instrumentationCompletion: () -> String?,
    moduleInvalidationListener: LsdkServiceManager,
    appConfig: AppConfig,
    internal val session: InstrumentedSession,
    salesforceInstrumentationProvider: String?,
) {

    /**
     * The observability context of the application.
     */
    val instrumentationContext: InstrumentationContext?

    /**
     * The bootstrap module backing the bootstrap manager; released on tear-down.
     */
    internal var module: LwrHostApp?

    /**
     * The bootstrap manager responsible for app bootstrapping.
     */
    val bootstrapManager: BootstrapManager

    /**
     * The worker environment for the application.
     */
    internal val workerEnvironment: WorkerEnvironment

    /**
     * Instance server of the current user account.
     */
    internal val instanceServer: String?

    /**
     * Current download state of the bootstrap.
     */
    internal var downloadState: DownloadState

    init {
        val sdkManager: SelbeDexAbstractSDKManager? = SelbeDexAbstractSDKManager.instance
        val clientManager = sdkManager?.getSalesforceClientManager()

        // Gets the RestClient
        val restClient = if (sdkManager != null && clientManager != null) {
            // Only peeks at an existing rest client, so this yields null when none has been
            // created yet.
            clientManager.peekRestClient()
        } else {
            null
        }

        // Resolve the instrumentation context
        val instanceIdentifier = instrumentationCompletion.invoke()
        // With no context provider the instrumentation context stays null, but the completion has
        // still been invoked.
        instrumentationContext = contextProvider?.getContext(instanceIdentifier)

        val accountManager = SelbeDexAbstractSDKManager.instance?.userAccountManager
        val currentUser = accountManager?.currentUser
        // String concatenation turns a missing user or field into the text "null", so without a
        // current user every run shares one store name.
        val storename = "sqliteStore_" + currentUser?.f + "_" + currentUser?.g

        // The store's salt spec name is the one the controller was given.
        val sqlStore: SqlStore = ContactsRepository(
            context,
            storename,
            SalesforceSDKManager.c(),
            instrumentedSession = session,
            resetSaltSpecName = salesforceInstrumentationProvider,
        )
        instanceServer = sdkManager?.userAccountManager?.getInstanceServer()

        // The rest client is asserted non-null here, so construction fails with a
        // NullPointerException when no client manager or rest client exists.
        module = LwrHostApp(
            appConfig,
            sqlStore,
            HttpNetworkAdapter(
                restClient!!,
                instanceServer,
            ),
            moduleInvalidationListener,
        )

        // Resolve the fixed API version
        val apiVersion = ApiVersion.fromStringOrNull("v63.0")
            ?: throw IllegalStateException("API version \"v63.0\" is unknown.")

        // Create LwrConfiguration
        val lwrConfiguration = LwrConfiguration(
            module!!.appConfig.appName,
            apiVersion,
            URL(module!!.baseUrl),
        )

        // Create the BootstrapManager for the module
        bootstrapManager = module!!.let { module ->
            BootstrapManagerFactory.createBootstrapManager(
                module,
                session,
                lwrConfiguration,
            )
        }

        // Worker environment from the app config
        workerEnvironment = bootstrapManager.getWorkerEnvironment(appConfig.workerEnvironmentName)

        // Get the current download state based off availability of the bootstrap
        downloadState = if (bootstrapManager.isBootstrapped) {
            // A bootstrap already on disk counts as downloaded, so a later cache bootstrap can
            // skip the network.
            DownloadState.DOWNLOADED
        } else {
            DownloadState.NEVER_DOWNLOADED
        }
    }

    /**
     * Hook for configuring the user session; does nothing here.
     */
    open fun configureSession() {
    }

    /**
     * Tears down the session: unregisters it, clears the bootstrap manager
     * and releases the module.
     */
    open fun teardown() {
        // The session is unregistered before the manager is cleared, so observability stops
        // tracking it before any clear-up work is done.
        ObservabilityRegistry.INSTANCE.removeSession(session.identifier)
        bootstrapManager.clear()
        // Dispose resources used by the app
        module = null
    }

    fun downloadApp(
        shouldClearCache: Boolean,
        onComplete:(Throwable?) -> Unit
    ) {
        // Each call starts a new scope on the IO dispatcher that nothing here keeps or cancels, so
        // overlapping calls run concurrently and onComplete receives any failure.
        CoroutineScope(Dispatchers.IO).launch {
            // The download reports false when it failed (the failure is logged there).
            AppDownloadCoroutine(this@LdsBootstrapController, shouldClearCache) { result ->
                onComplete(if (result == false) IllegalStateException("App download failed") else null)
            }.run()
        }
    }

    fun bootstrapFromCache(
        completion: (Throwable?) -> Unit
    ) {
        // Runs on the main dispatcher, unlike downloadApp, so the completion is dispatched from
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A failed bootstrap (e.g. no usable cache) throws; that error goes to the completion.
            val error = runCatching {
                BootstrapFromCacheCoroutine(this@LdsBootstrapController, this@LdsBootstrapController) {}.run()
            }.exceptionOrNull()
            completion(error)
        }
    }
    companion object {
        internal val TAG: String = LdsBootstrapController::class.java.name
    }

}
