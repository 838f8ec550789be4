/*
 * Serves the extension SDK's Primer interface. Object-record params launch a flow on a shared IO
 * scope that runs PrimingExecutor and reports the outcome to the PrimingCallback. runNativePriming
 * is gated by a feature flag and only logs the native primer's result; that primer exists only
 * when the platform has a service provider.
 */
package app.priming2

import app.featureflags.FeatureFlagService
import app.platform.PlatformApiImpl
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingParams
import com.salesforce.lsdkservice.O11yChildContextProvider
import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback
import com.salesforce.quickactionservice.service.QuickActionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.priming4.AppException
import app.priming4.ProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sdk.plugins.ServicePlugin

class QuickActionPrimer(
    internal val api: PlatformApiImpl,
    internal val quickActionFetcher: QuickActionService,
    internal val childContextProvider: O11yChildContextProvider?,
) : Primer {
    private val nativePrimer = api.serviceProvider
        ?.let { NativePrimerImpl(it) }

    override fun prime(
        params: PrimingParams?,
        listener: PrimingCallback?,
    ) {
        // A null subtitle reaches the executor as an empty label.
        prime(params, null, listener)
    }

    override fun prime(
        params: PrimingParams?,
        subtitle: String?,
        callback: PrimingCallback?,
    ) {
        // Any other params type, null included, does nothing and never calls the callback.
        when (params) {
            is ObjectRecordPrimingParams -> primingScope.launch {
                // On failure, catch calls fail with the error's message, or with "HALP" when the
                // message is null.
                promonStatusNotifier(
                    params,
                    subtitle
                ) { callback?.success() }.filterNotNull().catch { e -> callback?.fail(e.message ?: "HALP") }
                    .collect { cb -> callback?.progress(cb.toDouble()) }
            }

            else -> {}
        }
    }

    /**
     * The priming of [params] (native priming, then the quick actions' pages) under [label], as a
     * flow that ends when the executor has reported: [onDone] runs on success, and a failure ends
     * the flow with the executor's error. No progress fraction is reported on the way.
     */
    private fun promonStatusNotifier(params: ObjectRecordPrimingParams, label: String?, onDone: () -> Unit): Flow<Number?> = flow {
        // Every ERROR status overwrites this, so the last one wins; an ERROR status without a
        // result becomes AppException("Failed").
        var failure: AppException? = null
        PrimingExecutor(this@QuickActionPrimer, params, label ?: "") { status ->
            if (status.status == ProgressState.ERROR) failure = status.result ?: AppException("Failed")
        }.execute()
        // Thrown only after execute returns, so onDone is skipped on error.
        failure?.let { throw it }
        onDone()
    }

    internal suspend fun runNativePriming(params: ObjectRecordPrimingParams) {
        val kill = api.serviceProvider
            ?.getService(ServicePlugin.serviceId) as? FeatureFlagService
        // Priming runs only when this flag reads exactly true; a missing service, a missing flag
        // or false returns without priming.
        if (kill?.value("AppPlusOfflineNativePrimingKillSwitch") != true)
            return

        val priming = nativePrimer ?: return
        // Errors are only logged, never thrown, and other result types are not logged at all.
        val result = priming.performNativePriming(params)
        if (result is NativePrimingSuccessResult)
            api.logger?.i("Native Priming successful - continuing with quick actions")
        else if (result is NativePrimingErrorResult)
            api.logger?.e("Native Priming failed: ${result.code} ${result.message}")
    }

    companion object {
        /**
         * Shared by all instances; at most 16 launches run at once, and SupervisorJob keeps one
         * failed launch from cancelling the others.
         */
        private val primingScope: CoroutineScope =
            CoroutineScope(Dispatchers.IO.limitedParallelism(16) + SupervisorJob())
    }
}
