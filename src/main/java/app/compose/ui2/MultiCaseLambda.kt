/*
 * Runs a two-argument callback whose branch is chosen by kind. Kind 1 finishes bootstrapping an
 * offline app once a runtime or an error arrives, and every other kind handles a network response.
 * The six untyped constructor values are the captured state, and each branch casts them to the
 * types it expects, so the order of arguments at construction must match the branch. In kind 1,
 * statuses go through a CompletionLambda bound to the view model, and the host built here is
 * stored on the runtime before loadAppModel reads it back. The network branch ends by resuming the
 * captured continuation with a success or failure result.
 */
package app.compose.ui2

import android.app.Activity
import app.adapter2.DelegatingAdapter
import app.transaction.TelemetrySchemaService
import app.ui.actions.ActionLambda as CaptureLambda
import app.ui.lambda.DispatchingLambda as CompletionLambda
import com.salesforce.lsdkservice.LdsBootstrapController as AppModel
import com.salesforce.lsdkservice.LwrWebViewHost as HybridAppModel
import com.salesforce.lsdkservice.LsdkServiceManager as LsdkRuntime
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import app.bootstrap.DownloadState as AppStatus
import app.bootstrap.LwrApp
import app.http.NetworkRequest2 as NetworkRequest
import app.http.NetworkResponse as NetworkResult
import app.velvevex.host.ConfigurableApplication as OfflineAppViewModel
import org.greenrobot.eventbus.f_2
import app.contacts.SalesforceRecordRepository as CachingRepository
import app.contacts.CacheTarget as DataOrigin
import app.contacts.ErrorResult as LoadFailure
import app.contacts.LoadedResult as LoadSuccess
import app.instrumentation.TelemetryEventType as EventCategory
import app.instrumentation.InstrumentationEvent2 as EventDescriptor
import app.instrumentation.EventCategory as EventSource

/**
 * kind only matters as 1 or not 1 in invoke, and the Lambda arity of 2 matches the Function2 it
 * implements.
 */
class MultiCaseLambda (val first: Any?, 
                        val second: Any?, 
                        val third: Any?, 
                        val fourth: Any?, 
                        val fifth: Any?, 
                        val sixth: Any?, 
                        val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 6, which takes the network branch; the values land in first to sixth as
     * request, repository, continuation, serializer, transform and cache key.
     */
    constructor(request: NetworkRequest, repository: CachingRepository, continuation: Continuation<Any?>,
                serializer: KSerializer<*>, transform: Function1<*, *>, cacheKey: String?) :
            this(request, repository, continuation, serializer, transform, cacheKey, 6)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (kind) {
            1 -> {
                // Bootstraps the offline app model once the runtime is available
                val runtime = firstArg as LsdkRuntime?
                val error = secondArg as Throwable?
                val viewModel = first as OfflineAppViewModel
                // An error only marks the status; when a runtime is still supplied, loading
                // continues below.
                // The runtime's start is this version's CompletionLambda: DispatchingLambda kind 20
                // posts a download state to the application's loadingState.
                val completion = CompletionLambda(viewModel, 20)
                if (error != null) {
                    completion.invoke(AppStatus.ERROR)
                }
                val eventDescriptor = EventDescriptor("OfflineApp Runtime", emptyMap(), EventCategory.PERF, EventSource.USER)
                // Cleared before the runtime check, so it is reset even when no runtime arrives.
                viewModel.pendingLoad = null
                if (runtime != null) {
                    // The host's web chrome client is the application's (the file chooser).
                    val accountContext = viewModel.appHost.applicationAPI.webChromeClientManager.obtainWebChromeClient()
                    // second is the telemetry schema service, whose session the host reports on.
                    val sessionProvider = second as TelemetrySchemaService
                    val session = sessionProvider.instrumentedSession.value
                    // third and fourth fill LwrApp's two strings in this order, and a null or
                    // non-String value fails the cast here.
                    val lwrApp = LwrApp(third as String, fourth as String)
                    val appName = viewModel.appId
                    val instrumentationCompletion = CaptureLambda(8, viewModel, sessionProvider, eventDescriptor)
                    val activity = fifth as Activity
                    val platformApi = runtime.platformAPI
                    // Checked outside the try below, so a missing navigation escapes invoke as an
                    // exception and posts no status.
                    if (platformApi.navigation == null) {
                        throw IllegalArgumentException("PlatformAPI must have navigation")
                    }
                    val appDefinition = runtime.createAppConfig(lwrApp)
                    val logger = platformApi.logger
                    logger?.i("Loading AppModel and bootstrapping the hybrid container")
                    val navigation = platformApi.navigation
                    try {
                        val navigationHolder = DelegatingAdapter(navigation!!, 25)
                        val navigationBridge = f_2(navigation)
                        val appModel: AppModel = HybridAppModel(activity, navigationHolder, navigationBridge,
                                runtime.o11yContextProvider, instrumentationCompletion, runtime.pluginManager, runtime,
                                accountContext, appDefinition, session, appName)
                        // Assigned before the TTL setup, so an exception in that setup still
                        // leaves this host on the runtime.
                        runtime.webViewHost = appModel
                        val environment = appModel.workerEnvironment
                        if (environment != null) {
                            val ldsService = environment.ldsService
                            if (ldsService != null) {
                                // Both TTLs get the same value, and only when the environment and
                                // its LDS service both exist.
                                ldsService.setMetadataTTL(3600000)
                                ldsService.setUiApiRecordTTL(3600000)
                            }
                        }
                    } catch (e: Exception) {
                        logger?.e("Error initializing AppModel", e)
                        // Posts NEVER_DOWNLOADED but does not return, so the load below still runs
                        // if the runtime holds a host.
                        completion.invoke(AppStatus.NEVER_DOWNLOADED)
                    }
                    // Read back from the runtime, since appModel is scoped to the try and the
                    // runtime may hold a host set before a later failure.
                    val currentModel = runtime.webViewHost
                    if (currentModel != null) {
                        runtime.loadAppModel(currentModel, completion)
                    }
                }
            }
            else -> {
                // Network completion: decode, map and cache the body, then resume the caller
                val result = firstArg as NetworkResult
                val error = secondArg as Throwable?
                @Suppress("UNCHECKED_CAST")
                val continuation = third as Continuation<Any?>
                val repository = second as CachingRepository
                // Only status 200 with no error is decoded, so any other status, including other
                // 2xx codes, goes to the failure branch.
                if (error == null && result.statusCode == 200) {
                    try {
                        val data = result.body
                        if (data == null) {
                            continuation.resume(LoadFailure(Error("no data received")))
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            val decoded = repository.json.decodeFromString(fourth as KSerializer<Any?>, String(data, Charsets.UTF_8))
                            @Suppress("UNCHECKED_CAST")
                            val mapped = (fifth as Function1<Any?, Any?>).invoke(decoded)
                            val cacheKey = sixth as String?
                            if (cacheKey != null) {
                                // The raw bytes are cached, not the mapped value, and only after
                                // decode and transform succeed, so a body that fails to parse is
                                // never saved.
                                repository.cache.save(data, cacheKey)
                            }
                            continuation.resume(LoadSuccess(mapped, DataOrigin.SERVER))
                        }
                    } catch (e: Exception) {
                        // Any exception from decoding, the transform or the cache save becomes a
                        // failure result, so the caller is still resumed.
                        continuation.resume(LoadFailure(e))
                    }
                } else {
                    // first holds the request in this branch, so its string form follows the
                    // status code in the message.
                    val message = "Error on network call ${result.statusCode}: $first"
                    repository.logger?.w(message)
                    // error is null when only the status code was wrong, and that null is what the
                    // failure carries.
                    continuation.resume(LoadFailure(error))
                }
            }
        }
        // Both branches report through callbacks, so the return value carries nothing.
        return Unit
    }
}
