/*
 * Hands LSDK services to callers through completion callbacks, backed by one LsdkServiceManager
 * created in configure. configure must run before any request, because reading the uninitialized
 * lateinit manager throws. The draft manager, LDS priming, LDS and prefetch requests need the
 * manager's webViewHost; while it is null they complete with AppModelNotLoadedError and a null
 * service, and otherwise with the service and a null error. requestLsdkService needs no host and
 * returns the manager itself.
 */
package app.bootstrap

import com.salesforce.lsdkservice.LSDKNimbusPluginManaging
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.lsdkservice.LsdkServiceManager
import com.salesforce.lsdkservice.O11yChildContextProvider
import com.salesforce.lmr.priming.PrefetchService
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

/**
 * Implementation of LSDKServiceRequesting Service for LSDK
 */
class LsdkServiceRequester(
    internal val childContextProvider: O11yChildContextProvider? = null,
    private val pluginManager: LSDKNimbusPluginManaging? = null,
) : LSDKServiceRequesting, Service {

    companion object {
        @JvmField
        val serviceIdentifier = ServiceIdentifier(LSDKServiceRequesting::class.java.name, 2)
    }

    internal lateinit var lsdkService: LsdkServiceManager

    // region Service

    override fun configure(platformAPI: PlatformAPI) {
        // Each configure call replaces the manager, so references already handed out by
        // requestLsdkService keep pointing at the old instance.
        lsdkService = LsdkServiceManager(platformAPI, pluginManager)
    }

    // endregion

    // region LSDKServiceRequesting

    override fun requestDraftManager(completion: (DraftManager?, Throwable?) -> Unit) {
        if (lsdkService.webViewHost == null) {
            completion(null, AppModelNotLoadedError())
            return
        }

        completion(lsdkService.draftManagerWrapper, null)
    }

    override fun requestLdsPrimingService(completion: (LdsPrimingService?, Throwable?) -> Unit) {
        // The host is read once into a local so that the null check and the later use see the same
        // value.
        val webViewHost = lsdkService.webViewHost
        if (webViewHost == null) {
            completion(null, AppModelNotLoadedError())
            return
        }

        completion(webViewHost.workerEnvironment.ldsPrimingService, null)
    }

    override fun requestLdsService(completion: (LdsService?, Throwable?) -> Unit) {
        val webViewHost = lsdkService.webViewHost
        if (webViewHost == null) {
            completion(null, AppModelNotLoadedError())
            return
        }

        completion(webViewHost.workerEnvironment.ldsService, null)
    }

    override fun requestLsdkService(contextProvider: O11yChildContextProvider?, completion: (LsdkServiceManager?, Throwable?) -> Unit) {
        // The provider overwrites the manager's previous one on every call, including when it is
        // null.
        lsdkService.o11yContextProvider = contextProvider
        completion(lsdkService, null)
    }

    override fun requestPrefetchService(completion: (PrefetchService?, Throwable?) -> Unit) {
        val webViewHost = lsdkService.webViewHost
        if (webViewHost == null) {
            completion(null, AppModelNotLoadedError())
            return
        }

        completion(webViewHost.workerEnvironment.prefetchService, null)
    }

    // endregion

    // region Error

    /**
     * Error that represents that no appModel was loaded in LsdkServiceManager
     */
    private class AppModelNotLoadedError : Error("AppModel requested before lsdkService.loadAppModel() was called")

    // endregion
}
