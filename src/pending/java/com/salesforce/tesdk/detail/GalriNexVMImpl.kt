/*
 * Backs a metric detail screen by turning the repository's detail flow for one submetricId and
 * time range into a UI state and a de-duplicated map flow, alongside visibility flags for its
 * sheets. Construction checks the cached springboards to set metricFound, which in turn drives
 * relatedItems. loadMetricInfo finds the matching springboard and awaits fetchMetricInfo, which
 * sets fetchCompleted and ends the "TableauComponentInfo" page view that showComponentDetails
 * starts. share and askIxnolio serialize a page reference to JSON and hand it to platform
 * navigation, while addIxnolioContext sends the metric id, type and a one-time JSON snapshot of
 * uiState.
 */
package com.salesforce.tesdk.detail

import app.analytics5.ComponentLoadTracker
import app.analytics5.EventCategory
import app.analytics5.UserInteractionEvent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.android.agentforceservice.agentforcecontextservice.IxnolioContextService
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotContextVariable
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.tesdk.data.MetricsRepository
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.MetricInfo
import com.salesforce.tesdk.data.model.MetricSpringBoard
import com.salesforce.tesdk.instrumentation.TableauEinsteinInstrumenting
import app.runtime.JsonMapper
import java.util.Locale
import kotlin.collections.emptyList
import kotlin.collections.listOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.priming3.BriefcaseStatus
import app.metrics.MetricSuccess
import navigation.PageReference2

class GalriNexVMImpl(
    val submetricId: String,
    private val timeRangeClob: String?,
    val metricsRepository: MetricsRepository,
    private val platformNavigation: Navigation? = null,
    val instrumentation: TableauEinsteinInstrumenting? = null,
    private val ixnolioContextService: IxnolioContextService? = null,
    private val pageViewTracker: ComponentLoadTracker? = null
) : GalriNexVM() {

    /**
     * Set by fetchMetricInfo on both success and failure; showComponentDetails reads it to end the
     * page view itself when the fetch finished before the sheet was opened.
     */
    var fetchCompleted: Boolean = false

    private val detailLazy = lazy { metricsRepository.getGalriNex(submetricId, timeRangeClob) }

    /**
     * detailLazy.value is read here while the object is being built, so getGalriNex runs once
     * at construction and detailFlow below reuses that same flow.
     */
    override val uiState: StateFlow<GalriNexUIState> = detailLazy.value
        .map { GalriNexUIState.Success(cardCollection = it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GalriNexUIState.GalriNexLoadingState
        )

    /**
     * Each emission is copied into a new map so distinctUntilChanged compares contents, dropping a
     * consecutive emission whose entries are all equal, and the result is exposed as a read-only
     * Map.
     */
    override val detailFlow = detailLazy.value
        .map { detail ->
            detail.toMutableMap()
        }
        .distinctUntilChanged()
        .map { detail -> detail.toMap() }

    /**
     * Null means no error; clearError puts it back to null.
     */
    override val errorMessage = MutableStateFlow<String?>(null)
    /**
     * This and the other visibility flags start false and change only through their matching show
     * and hide methods.
     */
    override val infoSheetVisible = MutableStateFlow(false)
    /**
     * Written once in init from the springboard cache; relatedItems is derived from it.
     */
    val metricFound = MutableStateFlow(false)

    val defaultItems = listOf(BriefcaseStatus.DEFAULT)

    /**
     * The snapshot is taken from uiState.value on first access only. Later state changes are not
     * serialized again for Ixnolio context.
     */
    val contextStateLazy = lazy<JsonNode?> {
        // Because uiState starts Lazily, a first read before any collector has received an
        // emission snapshots GalriNexLoadingState, and that snapshot is then kept.
        JsonMapper.instance.valueToTree<JsonNode>(uiState.value)
    }

    /**
     * When metricFound is true this emits [BriefcaseStatus.DEFAULT], when false an empty list;
     * flatMapLatest drops the previous inner flow on each change.
     */
    override val relatedItems: StateFlow<List<BriefcaseStatus>> = metricFound
        .flatMapLatest { found -> flowOf(defaultItems.filter { found }) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    override val metricInfoVisible = MutableStateFlow(false)
    override val componentDetailsVisible = MutableStateFlow(false)

    companion object {}

    /**
     * Reads replayCache rather than collecting, so construction never suspends; an empty cache, a
     * non-success value or no matching submetricId all leave metricFound false.
     */
    init {
        // Whether this metric is already present among the cached springboards
        val registered = metricsRepository.metricSpringBoards.replayCache.firstOrNull()
                ?.let { it as? MetricSuccess<List<MetricSpringBoard>> }
                ?.value
                ?.any { spring ->
                    spring.basic.submetricId == submetricId
                }

        metricFound.value = registered ?: false
    }

    override fun clearError() {
        errorMessage.value = null
    }

    /**
     * Runs in viewModelScope, so the refresh is cancelled when the view model is cleared.
     */
    override fun loadDetail() {
        viewModelScope.launch {
            metricsRepository.refreshDetail(
                submetricId = submetricId,
                timeRangeClob = timeRangeClob
            )
        }
    }

    /**
     * first() suspends until the springboards flow emits; if that value is not a MetricSuccess or
     * none matches submetricId, nothing is fetched and fetchCompleted is left as it was.
     */
    override fun loadMetricInfo() {
        viewModelScope.launch {
            val springBoard = (metricsRepository.metricSpringBoards.first() as? MetricSuccess<List<MetricSpringBoard>>)
                ?.value
                ?.firstOrNull { it.basic.submetricId == submetricId }
            springBoard?.let { fetchMetricInfo(it.basic) }
        }
    }

    /**
     * Unlike loadDetail, this calls refreshDetail directly on the caller's thread without
     * launching a coroutine.
     */
    override fun refresh() {
        metricsRepository.refreshDetail(
            submetricId = submetricId,
            timeRangeClob = timeRangeClob
        )
    }

    /**
     * Does nothing when platformNavigation is null.
     */
    override fun askIxnolio(question: String) {
        platformNavigation?.let { nav ->
            val pageReference = L6_2.c().apply {
                put("type", "native__ixnolio")
                replace(
                    "attributes",
                    L6_2.c().apply {
                        put("utterance", question)
                    }
                )
            }
            // The reference is serialized to a JSON string, which is passed to PageReference2 as
            // its URI.
            val pageUri = JsonMapper.instance.writeValueAsString(pageReference)
            nav.goto(PageReference2(pageUri, null))
        }
    }

    override fun addIxnolioContext() {
        // Does nothing without a context service.
        ixnolioContextService?.let { service ->
            val variables: MutableList<CopilotContextVariable> = mutableListOf(
                CopilotContextVariable("targetEntityId", submetricId),
                CopilotContextVariable("targetEntityType", "metric")
            )

            // The target id and the type "metric" are always sent; targetEntityState is added only
            // when the snapshot is non-null, and it is the same snapshot on every call.
            contextStateLazy.value?.let { metricState ->
                JsonMapper.instance.writeValueAsString(metricState)?.let { state ->
                    variables.add(
                        CopilotContextVariable("targetEntityState", state)
                    )
                }
            }

            service.setAdditionalContextVariables(
                CopilotAdditionalContext(variables)
            )
        }
    }

    override fun share() {
        // The share interaction is logged only when navigation is available.
        platformNavigation?.let { nav ->
            trackInteraction("share")
            // For submetricId "abc" and timeRangeClob "7d" this yields
            // "/lightning/page/exploreMetric?metric=abc&timeRange=7d&referrer=mobile"; with a null
            // timeRangeClob the timeRange parameter is omitted, and Uri.Builder encodes each
            // value.
            val targetUriString = Uri.Builder()
                .path("/lightning/page/exploreMetric")
                .appendQueryParameter("metric", submetricId).apply {
                    timeRangeClob?.let {
                        appendQueryParameter("timeRange", it)
                    }
                }
                .appendQueryParameter("referrer", "mobile").build().toString()
            val pageRef = L6_2.c().apply {
                put("type", "native__shareToolbar")
                replace(
                    "attributes",
                    L6_2.c().apply {
                        put("shareURL", targetUriString)
                        put("addInstanceURL", true)
                    }
                )
            }
            val pageUri = JsonMapper.instance.writeValueAsString(pageRef)
            nav.goto(PageReference2(pageUri, null))
        }
    }

    override fun showInfoSheet() {
        infoSheetVisible.value = true
    }

    /**
     * Records a start time only if none exists, so reopening the sheet keeps the first start time.
     */
    override fun showComponentDetails() {
        pageViewTracker?.apply {
            if (loadTimes.get("TableauComponentInfo") == null) {
                loadTimes.put("TableauComponentInfo", Pair(false, System.currentTimeMillis()))
            }
        }

        componentDetailsVisible.value = true
        // If the fetch already completed, the page view is ended here; otherwise fetchMetricInfo
        // ends it when it finishes.
        if (fetchCompleted)
            pageViewTracker?.finishPageView("TableauComponentInfo", "te_component_details_info", "component_details_info", null)
    }

    override fun showMetricInfo() {
        metricInfoVisible.value = true
    }

    override fun hideInfoSheet() {
        infoSheetVisible.value = false
    }

    override fun hideComponentDetails() {
        componentDetailsVisible.value = false
    }

    override fun hideMetricInfo() {
        metricInfoVisible.value = false
    }

    /**
     * For "share" this logs elementName "TableauShare" with interactionType "share"; Locale.ROOT
     * keeps the capitalization the same on every device locale, and an empty name gives just
     * "Tableau".
     */
    fun trackInteraction(name: String) {
        instrumentation?.log(
            category = EventCategory.INTERACTION,
            event = UserInteractionEvent(
                elementName = "Tableau${name.replaceFirstChar {
                    it.uppercase(
                        Locale.ROOT
                    )
                }}",
                interactionType = name
            )
        )
    }

    /**
     * Copies the label fields from BasicInfo and looks up the creator and last modifier
     * separately, leaving a field null when its user id is null.
     */
    suspend fun fetchMetricInfo(dataModel: BasicInfo): MetricInfo? {
        return try {
            val metricInfo = MetricInfo(
                description = dataModel.description,
                name = dataModel.metricLabel,
                modelName = dataModel.modelLabel,
                lastModifiedDate = dataModel.lastModifiedDate,
                createdByInfo = dataModel.createdByUserId?.let {
                    metricsRepository.getMetricInfoForUser(it)
                },
                modifiedByInfo = dataModel.lastModifiedByUserId?.let {
                    metricsRepository.getMetricInfoForUser(it)
                }
            )
            fetchCompleted = true
            pageViewTracker?.finishPageView("TableauComponentInfo", "te_component_details_info", "component_details_info", null)
            metricInfo
        } catch (e: Throwable) {
            m8_2.g(
                this,
                "fetchMetricInfo",
                "Error fetching metric info ${e.message}",
                null
            )
            fetchCompleted = true
            // The failure path still marks the fetch complete and ends the page view, passing the
            // exception message as the last argument where success passes null.
            pageViewTracker?.finishPageView("TableauComponentInfo", "te_component_details_info", "component_details_info", e.message)
            null
        }
    }
}
