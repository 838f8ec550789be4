/*
 * Runs native record priming as a coroutine flow. performNativePriming takes the sessions from the
 * channel flow built on LdsPrimingCoroutine and maps each one through PrimingSessionCollector,
 * which calls buildPrimingWork and hands the work to that session. A catch step turns any failure
 * into an error result, and only the first result is returned. primingResultFlowScope is shared
 * state: PrimingFlowBuilder2 shares each session's result flow in it.
 */
package app.priming2

import java.util.concurrent.ConcurrentHashMap
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingEntry
import sdk.plugins.ServicePlugin
import com.salesforce.lsdkplugin.primer.LsdkNativePrimer
import com.salesforce.lsdkplugin.primer.NativePrimingResult
import com.salesforce.lsdkplugin.service.ObjectFullLayoutService
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import com.salesforce.nimbus.plugins.lds.adapter.RecordFieldPrimingWork
import com.salesforce.nimbus.plugins.lds.adapter.RecordIdsAndFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class NativePrimerImpl(
    internal val serviceProvider: ServiceProvider,
    internal val primingResultFlowScope: CoroutineScope = defaultPrimingResultFlowScope
) :
    LsdkNativePrimer {

    companion object {

        /**
         * Caps how many IO threads the default scope's coroutines can use at the same time.
         */
        private const val MAX_NATIVE_PRIMING_PARALLELISM = 16

        /**
         * Shared by every instance that takes the default. SupervisorJob keeps one failed child
         * from cancelling its siblings.
         */
        val defaultPrimingResultFlowScope = CoroutineScope(
            Dispatchers.IO.limitedParallelism(MAX_NATIVE_PRIMING_PARALLELISM) + SupervisorJob()
        )
    }

    /**
     * Groups entries by object type and fetches each type's full-layout fields. It pairs each
     * type's record ids with those field names. Per-type layout errors are returned as
     * PrimingExceptions instead of being thrown.
     */
    internal suspend fun buildPrimingWork(params: ObjectRecordPrimingParams): RecordFieldsResult {
        val entriesPerObjectType = mutableMapOf<String, MutableList<PrimingEntry>>()

        for (recordEntry in params.primingEntries) {
            entriesPerObjectType
                .getOrPut(recordEntry.objectType) { mutableListOf() }
                .add(recordEntry)
        }

        // A missing service, or one of the wrong type, stops priming with its own error code.
        val objectFullLayoutService = serviceProvider.getService(ServicePlugin.objectFullLayoutServiceId) as? ObjectFullLayoutService
            ?: throw PrimingException(PrimingErrorCode.OBJECT_FULL_LAYOUT_SERVICE_NOT_AVAILABLE, null)

        // A null layout result fails the whole build with OTHER_ERROR.
        val layoutResult = objectFullLayoutService.getObjectFullLayoutFields(entriesPerObjectType.keys.toList())
            ?: throw PrimingException(PrimingErrorCode.OTHER_ERROR, null)

        // attribute record ids per object type
        val workMap = layoutResult.fields.mapValues { (objectType, layoutEntries) ->
            val recordIds = entriesPerObjectType[objectType]?.flatMap { priming -> priming.records.map { it.recordId } } ?: emptyList()
            RecordIdsAndFields(
                recordIds,
                layoutEntries.map { it.name }
            )
        }
        val work = RecordFieldPrimingWork(workMap)
        // Each layout error's message is wrapped as an OTHER_ERROR PrimingException under its key.
        return RecordFieldsResult(work, ConcurrentHashMap(layoutResult.errors.mapValues { PrimingException(PrimingErrorCode.OTHER_ERROR, Exception(it.value.message)) }))
    }

    override suspend fun performNativePriming(recordParams: ObjectRecordPrimingParams): NativePrimingResult {
        return try {
            // flatMapLatest drops the previous session's result flow when a newer session arrives.
            val nativePrimingFlow = channelFlow(LdsPrimingCoroutine(this))
                .flatMapLatest(PrimingSessionCollector(this, recordParams))
                .catch(SuspendActionLambda())
            // first() takes the first result and cancels the rest. An empty flow throws
            // NoSuchElementException, which is caught below.
            nativePrimingFlow.first()
        } catch (e: NoSuchElementException) {
            NativePrimingErrorResult(PrimingErrorCode.OTHER_ERROR, "nativePrimingFlow was empty", null, null)
        }
    }
}
