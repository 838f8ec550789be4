package app.dalbeDex

import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.quickactionservice.service.QuickActionService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.cache2.QuickActionResult
import quickaction.QuickActionCachePolicy as CachePolicy2
import quickaction.LayoutType

/**
 * Collects the quick actions of [objectType] and, once the flow has completed, stores the
 * last received platform action on the [fragment] and updates its action bar on the main thread.
 */
internal suspend fun loadQuickActions(
    quickActionService: QuickActionService,
    objectType: String,
    platformApi: BetaPlatformAPI,
    fragment: LsdkFragment
) {
    // Holds the last emitted result; read after the flow completes.
    val resultRef = Ref.ObjectRef<QuickActionResult>()

    // The service answers once through its completion (the cached actions, or the network's on a
    // cache miss); the flow carries that one result.
    flow {
        emit(suspendCoroutine<Result<QuickActionResult>> { continuation ->
            quickActionService.fetchQuickActions(
                objectType,
                LayoutType.MasterLayout,
                CachePolicy2.CacheAndNetwork
            ) { continuation.resume(it) }
        }.getOrThrow())
    }
        .onCompletion {
            // If the flow completed without emitting, element is null and nothing is set up.
            val platformAction = resultRef.element?.platformAction
            if (platformAction != null) {
                platformApi.logger?.w("Setup quick actions list")

                fragment.currentAction = platformAction

                // The action bar is touched on the main thread; currentAction is set from the
                // collecting thread.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.actionBarHelper.updateQuickActions(platformAction, objectType)
                }
            }
        }
        .collect(ResultCollector(resultRef))
}
