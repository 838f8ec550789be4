/*
 * Runs native priming for the given parameters, then primes quick actions through a chain of
 * sequential flows. Each priming entry fetches its quick actions for two layout types at once.
 * QuickActionPageRefLoader turns the full-layout result into page references, and
 * PrefetchRequestCoroutine prefetches them. Telemetry for each entry is logged when that entry's
 * prefetch flow ends. Every prefetch status is collected into a local list, and the callback gets
 * one success or error result after the whole chain finishes.
 */
package app.priming2

import quickaction.QuickActionCachePolicy as CachePolicy
import quickaction.LayoutType
import com.salesforce.iconservice.IconService
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.apptype.ErrorSchemaData
import app.cache2.QuickActionResult
import app.priming4.AppException
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingEntry
import app.priming4.PrimingResult2 as PrimingResult
import app.priming4.ProgressState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import sdk.plugins.ServicePlugin

internal class PrimingExecutor(
    private val primer: QuickActionPrimer,
    private val priming: ObjectRecordPrimingParams,
    private val label: String,
    private val callback: PrimingCallback?
) {

    /**
     * Suspends until the whole chain below has been collected; the native priming call returns
     * before any quick action fetch starts.
     */
    suspend fun execute() {
        this.primer.runNativePriming(priming)

        // Filled only by the final collect and read only in its onCompletion, after collection has
        // stopped.
        val prefetchStatusList: ArrayList<PrefetchFlowStatus> = ArrayList()

        // Wraps the callback-based fetch in a flow that emits at most one ActionsFlowData and ends
        // when the callback closes the channel.
        fun fetchQuickActionAsFlow(
            entry: PrimingEntry,
            layoutType: LayoutType
        ): Flow<ActionsFlowData> {
            return channelFlow {
                primer.quickActionFetcher.fetchQuickActions(
                    entry.objectType,
                    layoutType,
                    CachePolicy.CacheAndNetwork
                ) { result ->
                    primer.api.logger?.i(
                        "Finished fetching QuickActions for ${entry.objectType} with type $layoutType isSuccess ${result.isSuccess}"
                    )

                    if (result.isFailure) {
                        // Closing with the exception makes this flow throw it, and merge and
                        // flatMapConcat pass it down to end the whole chain.
                        close(result.exceptionOrNull())
                        return@fetchQuickActions
                    }

                    // Icons are prefetched for actions of both layout types, and this step is
                    // skipped when the provider or icon service is missing.
                    val iconService = primer.api.serviceProvider?.let {
                        it.getService(ServicePlugin.iconServiceId) as? IconService
                    }
                    result.getOrDefault(QuickActionResult()).platformAction?.records?.forEach { action ->
                        iconService?.let { ico ->
                            action.iconUrl?.let { iconUrl ->
                                ico.prefetchIconByUrl(iconUrl)
                            }
                        }
                    }

                    // Only the All layout emits, while the MasterLayout fetch only prefetches
                    // icons, so each entry yields at most one ActionsFlowData.
                    if (layoutType == LayoutType.All) {
                        val quickActionResult = result.getOrNull() ?: QuickActionResult()
                        trySend(ActionsFlowData(entry, quickActionResult))
                    }

                    close(null)
                }
                // Keeps the producer open until the callback calls close; if the callback fires
                // later, returning without this wait would close the channel before trySend.
                awaitClose(NoOpUnitFunction)
            }
        }


        // flatMapConcat handles entries one at a time in list order, so for entries A and B, both
        // of A's merged fetches finish before B's start.
        val actionsFlowData = priming.primingEntries
            .asFlow()
            .flatMapConcat {
                primer.api.logger?.i("Starts fetching QuickActions for ${it.objectType}")
                merge(
                    fetchQuickActionAsFlow(it, LayoutType.All),
                    fetchQuickActionAsFlow(it, LayoutType.MasterLayout)
                )
            }

        val primeQuickActionsFlowData = actionsFlowData.flatMapConcat { actionsFlowData ->
            channelFlow<PrimeQuickActionsFlowData> {
                // The inner flow ends once load, and any coroutines it starts in this producer
                // scope, finish.
                QuickActionPageRefLoader(actionsFlowData, label).load(this)
            }
        }

        // A new gate and start time are created per entry, so the counts and duration reported
        // below cover only that entry.
        val filterPreviouslyPrimedFlow = primeQuickActionsFlowData.flatMapConcat { primeData ->
            val gate = FilePrimingGate(primer.api.serviceProvider)
            val perf = PerfTime(System.currentTimeMillis())

            channelFlow<PrefetchFlowStatus> {
                PrefetchRequestCoroutine(
                    primer,
                    primeData,
                    gate
                )
                    .fetch(this)
            }
                .onCompletion { e ->
                    val entry = primeData.actionsFlowData.entry
                    // Runs whether this entry's prefetch completes or fails; e is the cause, so
                    // the event reports success only when e is null.
                    val numberOfPages = primeData.primingPageRefList.size
                    val primed = gate.primedCount
                    val skipped = gate.checkCount

                    // Telemetry is skipped when no provider or schema service exists; primed page
                    // refs come from the gate, and record-success and file counts are always
                    // reported as zero.
                    primer.api.serviceProvider
                        ?.getService(ServicePlugin.o11ySchemaServiceId)
                        ?.let { it as O11yCustomSchemaService }
                        ?.let { schema ->
                            val s = schema.primingStatusSchema(
                                ErrorSchemaData(
                                    isSuccess = e == null,
                                    statusMessage = e?.localizedMessage
                                ),
                                isFullSync = false, isForcedRefresh = false,
                                objectsList = listOf(entry.objectType),
                                totalRecords = entry.records.size, successRecordsCount = 0,
                                totalPageRefs = numberOfPages,
                                successPageRefsCount = primed,
                                isNativePriming = false, isBackgroundPriming = false, isPaused = false,
                                totalFileCount = 0, totalFileRequestedCount = 0
                            )
                            schema.logEvent(
                                InstrumentationEvent(
                                    name = "Destination Priming",
                                    attributes = mapOf("schemaData" to s),
                                    schemaType = TelemetryEventType.PERF,
                                    perfTime = perf
                                ),
                                label
                            )
                        }
                }
        }

        // catch logs and swallows upstream failures, so onCompletion then usually receives a null
        // exception and an error result carries the text Failed.
        filterPreviouslyPrimedFlow
            .catch { ex -> primer.api.logger?.w(ex.toString()) }
            .onCompletion { exception ->
                val isFailed = prefetchStatusList.filter {
                    it.prefetchStatus == PrefetchOutcome.OnError
                }

                // ERROR is reported when any status is OnError or none arrived: [OnError,
                // anything] or an empty list give ERROR, while two statuses that are not OnError
                // give SUCCESS.
                if (isFailed.isNotEmpty() || prefetchStatusList.isEmpty()) {
                    callback?.onUpdate(
                        PrimingResult(ProgressState.ERROR).also {
                            it.result = AppException(exception?.message ?: "Failed")
                        }
                    )
                } else {
                    priming.primingEntries.forEach {
                        primer.api.logger?.i("Successfully fetched QuickActions {${it.objectType}}")
                    }

                    callback?.onUpdate(PrimingResult(ProgressState.SUCCESS))
                }
            }
            .collect { prefetchStatusList.add(it) }
    }
}
