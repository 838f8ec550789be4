/*
 * Caches and publishes followed-metric data in three places: a replayed springboard list, a
 * replayed summary, and a state map of GalriNex details keyed by MetricRefreshKey, each filled by
 * coroutines launched on Dispatchers.IO. refreshSubmetrics loads user info, followed submetrics
 * and definitions through runSequence, which checks MetricsCache before calling MetricsApiImpl. It
 * then emits springboards and, unless called for a detail, starts the summary refresh.
 * refreshDetail needs that springboard list in the replay cache and waits for refreshSubmetrics
 * when it is empty. It then writes a baseline detail and attaches insights fetched with a
 * five-second timeout; the unified-filters flag switches request building and time-range
 * descriptions between two paths.
 */
package com.salesforce.tesdk.data

import com.salesforce.chatter.R
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.FollowedMetricsSummary
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.data.model.InsightBundleType
import com.salesforce.tesdk.data.model.InsightGroup
import com.salesforce.tesdk.data.model.InsightsBundle
import com.salesforce.tesdk.data.model.InsightsSpec
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.data.model.MetricSpringBoard
import com.salesforce.tesdk.data.model.POPC
import com.salesforce.tesdk.data.model.Sentiment
import com.salesforce.tesdk.network.metrics.AnalyticsAssetType
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.InsightsBatchResponse
import com.salesforce.tesdk.network.metrics.InsightsBundleRequest
import com.salesforce.tesdk.network.metrics.MetricsApiImpl
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.SemanticSubmetricResponse
import com.salesforce.tesdk.network.metrics.SubmetricResponse
import com.salesforce.tesdk.network.metrics.TimeRangeType
import com.salesforce.tesdk.network.metrics.UserForMetricInfo
import com.salesforce.tesdk.network.metrics.UserInfoResponse
import com.salesforce.tesdk.plugin.TableauPlugin
import com.salesforce.tesdk.runtime.TableauRuntime
import app.featureflag.FeatureFlagRegistry
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.metrics.MetricRefreshKey
import app.metrics.MetricSuccess
import app.metrics.fetchInsightsSummary
import com.salesforce.tesdk.data.MetricsCache

/**
 * Each instance creates its own MetricsApiImpl and MetricsCache, so cached responses, flows and
 * job tracking are not shared between instances.
 */
class MetricsRepositoryImpl : MetricsRepository{
    val api = MetricsApiImpl()
    val runtime = TableauRuntime.get()
    val cache = MetricsCache()
    /**
     * All background work below launches a new CoroutineScope on this dispatcher rather than a
     * shared scope, so nothing cancels those jobs as a group.
     */
    val dispatchers: CoroutineDispatcher = Dispatchers.IO
    /**
     * Read once at construction, so a later flag change isn't seen by this instance;
     * buildBasicInfo instead reads the same flag on every call.
     */
    private val unifiedFiltersEnabled = FeatureFlagRegistry
        .isFeatureEnabled("userHasTableauUnifiedFiltersEnabled")

    // Refresh jobs
    var submetricsJob: Job? = null

    // Drops all cached responses
    override fun clearCache() {
        // Only the four response caches are reset; the springboard, summary and detail flows keep
        // their last values, and because runSequence falls through on null, the next fetch of each
        // item goes to the network.
        cache.followedSubmetrics = null
        cache.metricDefinitions = null
        cache.semanticModels = null
        cache.userInfo = null
    }

    // Springboard data
    private val springboardsFlow =
        MutableSharedFlow<Result<List<MetricSpringBoard>>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * replay = 1 with DROP_OLDEST means tryEmit never fails and each new collector first gets the
     * latest list, which currentSpringboards and refreshDetail also read back through replayCache.
     */
    override val metricSpringBoards: MutableSharedFlow<Result<List<MetricSpringBoard>>> =
        springboardsFlow

    // Summary data
    private val summaryFlow =
        MutableSharedFlow<Result<FollowedMetricsSummary>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Same replay and overflow setup as the springboards flow, so tryEmit in refreshMetricsSummary
     * always delivers and late collectors get the last summary.
     */
    override val metricsSummary: MutableSharedFlow<Result<FollowedMetricsSummary>> =
        summaryFlow

    // ── Detail state per refresh key ─────────────────────────
    private val metricDetails =
        MutableStateFlow<Map<MetricRefreshKey, GalriNex>>(emptyMap())
    /**
     * Holds the detail job per key so refreshDetail can skip a key whose job is still active;
     * finished jobs stay in the map until replaced.
     */
    val detailJobs = mutableMapOf<MetricRefreshKey, Job>()
    /**
     * Same object as this; it is handed to the m8_2 calls, including from the companion helpers
     * through repository.logger.
     */
    val logger = this

    override fun clearMetricDetails() {
        // Collectors from getGalriNex stay subscribed but get nothing until a key is written
        // again; a detail job still running writes its key back when it finishes.
        metricDetails.value = emptyMap()
    }

    fun putGalriNex(key: MetricRefreshKey, detail: GalriNex) {
        // Rebuilds the whole map and assigns it, so collectors of metricDetails see a new map
        // value; the read and write happen atomically, so concurrent jobs writing different keys
        // keep each other's update.
        metricDetails.update { it + (key to detail) }
    }

    private fun currentSpringboards(): List<MetricSpringBoard> {
        val result = springboardsFlow.replayCache.firstOrNull()
        // A failed Result and an empty replay cache both give an empty list, so this can't tell
        // not-loaded from loaded-with-no-boards; refreshDetail checks replayCache itself for that.
        return if (result is MetricSuccess<*>) {
            result.value as List<MetricSpringBoard>
        } else {
            emptyList()
        }
    }
    /**
     * Public alias of the private reader with the same result.
     */
    fun currentSpringBoards(): List<MetricSpringBoard> = currentSpringboards()

    // ── Public methods ────────────────────────────────────────

    override suspend fun followSubmetric(submetricId: String, filter: JsonNode?): Boolean = try {
        // The follow call must succeed before the forced refresh starts. The refresh runs in its
        // own job, so true means the server accepted the follow, not that the springboards already
        // include it; if a refresh is already active, no new one starts.
        api.followAsset(submetricId, AnalyticsAssetType.SemanticSubMetric, filter)
        refreshSubmetrics(true, false)
        true
    } catch (e: Throwable) {
        m8_2.g(this, "followSubmetric", e.message, e)
        // Any exception from the follow call or from starting the refresh is caught here and
        // turned into false.
        false
    }

    override suspend fun unfollowSubmetric(submetricId: String): Boolean = try {
        api.unfollowAsset(submetricId)
        // Run cleanup in background so the caller returns immediately after the
        // server accepts the unfollow.
        CoroutineScope(dispatchers).launch(
            CoroutineExceptionHandler { _, throwable ->
                m8_2.g(logger, "unfollowSubmetricCleanup", throwable.message, throwable)
            },
        ) {
            // Rebuilt from the replayed list; if that replay holds nothing usable, an empty
            // success list is emitted.
            val old = currentSpringboards()
            springboardsFlow.tryEmit(MetricSuccess(old.filter { it.basic.submetricId != submetricId }))

            // When the followed list was never cached this stays null and no summary refresh runs;
            // otherwise the shortened list replaces the cache before the summary is rebuilt from
            // it.
            val allSubmetrics = cache.followedSubmetrics?.filter { it.id != submetricId }
            cache.followedSubmetrics = allSubmetrics
            if (allSubmetrics != null) {
                // fetchUserInfo may go to the network when user info isn't cached; failures here
                // reach the handler above, not the caller, who already got true.
                refreshMetricsSummary(fetchUserInfo(), allSubmetrics)
            }
        }
        // Returned once unfollowAsset returns, before the background cleanup finishes.
        true
    } catch (e: Throwable) {
        m8_2.g(this, "unfollowSubmetric", e.message, e)
        false
    }

    override suspend fun getMetricInfoForUser(userId: String): UserForMetricInfo? {
        val response = api.getMetricInfoForUser(userId)
        // Null when no returned record has an id equal to userId.
        return response.records.find { userId == it.id }
    }

    override suspend fun getSemanticModel(modelId: String): SemanticModelResponse? = try {
        // A cache hit returns the stored model without a call; on a miss the fetched model is
        // stored under modelId. Any failure gives null, which createDetailBundleRequest turns into
        // an exception through !!.
        runSequence(
            primary = { api.getSemanticModel(modelId) },
            earlyExit = { cache.semanticModels?.get(modelId) },
            finish = { cache.putSemanticModel(modelId, it as SemanticModelResponse) },
        ) as SemanticModelResponse?
    } catch (e: Throwable) {
        m8_2.g(this, "getSemanticModel", e.message, e)
        null
    }

    override fun getFollowedSubmetricTimeRangeById(submetricId: String): String? {
        // With the flag off, callers always get null whatever the cache holds.
        if (!unifiedFiltersEnabled) return null

        val node = cache.followedSubmetrics
            ?.find { it.id == submetricId }
            ?.followedTimeRange
        // A submetric missing from the cached followed list passes null into
        // encodeTimeRangeValueParam.
        return runtime.metricUtils.encodeTimeRangeValueParam(node)
    }

    override fun getGalriNex(submetricId: String, filter: String?): Flow<Result<GalriNex>> {
        // The same submetricId with a different filter string is a separate key, so each filter
        // has its own detail entry and job.
        val key = MetricRefreshKey(submetricId, filter)
        // mapNotNull hides the state until this key has a detail, distinctUntilChanged drops
        // re-emits where only other keys changed, and onStart calls refreshDetail on every new
        // collection, which returns early while this key's job is active.
        return metricDetails
            .mapNotNull { it[key] }
            .distinctUntilChanged()
            .map { MetricSuccess(it) }
            .onStart { refreshDetail(submetricId, filter) }
    }

    /**
     * Synchronized so two callers can't both pass the active-job check and launch duplicate jobs
     * for the same key.
     */
    @Synchronized
    override fun refreshDetail(submetricId: String, filter: String?) {
        val key = MetricRefreshKey(submetricId, filter)

        // Already loading — don't stack duplicates
        if (detailJobs[key]?.isActive == true) return

        // Ensure springboards are available (depend on refreshSubmetrics)
        if (springboardsFlow.replayCache.isEmpty()) {
            m8_2.d(logger, "refreshDetail", "Submetric springboards not initialized, fetch submetrics first")
            // isDetailType = true keeps this refresh from also starting a summary refresh; if a
            // submetrics job is already active this call does nothing and the waiter below joins
            // that job.
            refreshSubmetrics(force = true, isDetailType = true)
            // Joins whichever submetricsJob is current when this coroutine runs; if that load
            // fails, the replay cache stays empty and the detail records an error instead.
            CoroutineScope(dispatchers).launch {
                submetricsJob?.join()
                if (springboardsFlow.replayCache.isEmpty()) {
                    // Stores an entry carrying only the submetric id and the error, so collectors
                    // of getGalriNex get an emission instead of none.
                    putGalriNex(
                        key,
                        GalriNex(BasicInfo(submetricId)).copy(
                            error = IllegalStateException("Submetric springboards not loaded"),
                        ),
                    )
                } else {
                    // The replay cache now holds a list, so this call goes on to one of the paths
                    // below and stores its job in detailJobs.
                    refreshDetail(submetricId, filter)
                }
            }
            return
        }

        // Try to find the spring board in current data
        val springBoard = currentSpringboards().find { it.basic.submetricId == submetricId }

        // No springboard means the submetric is either not followed or the id is invalid, so
        // everything is loaded directly by id.
        if (springBoard == null) {
            // Submetric springboard not found in current data -> either invalid submetric Id, or not followed
            m8_2.d(logger, "refreshDetail", "Loading submetric not followed by current user")
            // A var so the exception handler reports the error against the fullest BasicInfo built
            // so far: the id alone before buildBasicInfo runs, the full one after.
            var fallbackBasic = BasicInfo(submetricId)
            detailJobs[key] = CoroutineScope(dispatchers).launch(
                CoroutineExceptionHandler { _, throwable ->
                    putGalriNex(key, GalriNex(fallbackBasic).copy(error = throwable))
                },
            ) {
                val submetric = api.getSubmetricDefinition(submetricId)
                // getSemanticModel gives null on failure, which buildBasicInfo accepts by leaving
                // the model fields empty.
                val model = getSemanticModel(submetric.modelId)
                // The metric definition is null on this path, so metric-derived fields in
                // BasicInfo are empty or null and full filter descriptions are an empty list.
                fallbackBasic = buildBasicInfo(model, null, submetric)
                val detail = GalriNex(fallbackBasic)
                // Written before the bundle fetch so collectors see basic info while insights
                // load.
                putGalriNex(key, detail)
                val request = buildInsightsBundleRequest(
                    fetchUserInfo(),
                    InsightBundleType.Detail,
                    Triple(model, null, submetric),
                )
                // A null request leaves the detail without insights and without an error.
                if (request != null) {
                    // Timeout and network errors come back in the pair rather than as exceptions,
                    // so the handler isn't reached for them.
                    val (bundle, error) = fetchBundleWithTimeout(this@MetricsRepositoryImpl, request)
                    putGalriNex(
                        key,
                        if (error != null) {
                            detail.copy(error = error)
                        } else {
                            attachInsights(this@MetricsRepositoryImpl, detail, bundle, submetric)
                        },
                    )
                }
            }
            return
        }

        // springBoard was found locally - use its BasicInfo as baseline
        val springBasic = springBoard.basic.copy()
        val basicInfo = if (unifiedFiltersEnabled) {
            // The filter string is decoded back into a time range so the description follows the
            // filter the caller asked for, not the followed one.
            val filterNode = runtime.metricUtils.decodeTimeRangeValueParam(filter)
            springBasic.copy(timeRangeDescription = runtime.metricUtils.generateTimeRangeDescription(filterNode))
        } else {
            springBasic
        }
        val initial = GalriNex(basicInfo)
        // Published at once from local data, so the first emission needs no network call.
        putGalriNex(key, initial)
        detailJobs[key] = CoroutineScope(dispatchers).launch(
            CoroutineExceptionHandler { _, throwable ->
                putGalriNex(key, initial.copy(error = throwable))
            },
        ) {
            // A null request ends the job with the initial detail left as it is; exceptions from
            // the lookups inside createDetailBundleRequest reach the handler and become the
            // detail's error.
            val request = createDetailBundleRequest(submetricId, filter) ?: return@launch
            val (bundle, error) = fetchBundleWithTimeout(this@MetricsRepositoryImpl, request)
            // Read after the bundle fetch; first throws NoSuchElementException when the id has
            // left the followed list, for example after an unfollow, and the handler records it.
            val submetric = fetchFollowedSubmetrics().first { it.id == submetricId }
            putGalriNex(
                key,
                if (error != null) {
                    // The error copy keeps the initial basic info alongside the error.
                    initial.copy(error = error)
                } else {
                    attachInsights(this@MetricsRepositoryImpl, initial, bundle, submetric)
                },
            )
        }
    }

    override fun refreshSubmetrics(force: Boolean, isDetailType: Boolean) {
        // Only one submetrics job runs at a time; a call while it runs is dropped together with
        // its force and isDetailType values.
        if (submetricsJob?.isActive == true) return
        submetricsJob = CoroutineScope(dispatchers).launch(
            CoroutineExceptionHandler { _, throwable ->
                m8_2.g(logger, "refreshSubmetrics", throwable.message, throwable)
            },
        ) {
            // Clearing only the followed list forces a fresh list from the server; user info,
            // definitions and models stay cached.
            if (force) cache.followedSubmetrics = null
            val userInfo = fetchUserInfo()
            val submetrics = fetchFollowedSubmetrics()
            // Also rewrites cache.followedSubmetrics with refreshed time ranges, which is why the
            // next line reads the cache back rather than using submetrics.
            val definitions = loadMetricDefinitions(submetrics)
            // Falls back to the fetched list only when the cache is null.
            val followed = cache.followedSubmetrics ?: submetrics
            // Models come only from the cache, so a submetric whose model was never loaded through
            // getSemanticModel gets empty model fields; a missing or failed definition gives null
            // metric fields.
            val springBoards = followed.map { submetric ->
                MetricSpringBoard(
                    buildBasicInfo(
                        cache.semanticModels?.get(submetric.modelId),
                        definitions[submetric.metricId]?.first,
                        submetric,
                    ),
                )
            }
            // With DROP_OLDEST and a replay buffer this emit doesn't suspend.
            springboardsFlow.emit(MetricSuccess(springBoards))
            // Detail-triggered refreshes skip the summary; every other refresh goes on to it.
            if (!isDetailType) {
                refreshMetricsSummary(userInfo, followed)
            }
        }
    }

    override suspend fun sendGAIFeedback(feedback: GAIFeedback) =
        api.sendGAIFeedback(feedback)

    // ── Private helpers: fetch ────────────────────────────────

    suspend fun fetchFollowedSubmetrics(): List<FollowedSubmetricResponse> {
        // Returns the cached list when set: after an unfollow that is the filtered list, after a
        // forced refresh the server's list with refreshed time ranges.
        return runSequence(
            primary = { api.getFollowedSubMetrics().followedAssets },
            earlyExit = { cache.followedSubmetrics },
            finish = { cache.followedSubmetrics = it as List<FollowedSubmetricResponse> },
        ) as List<FollowedSubmetricResponse>
    }

    suspend fun fetchUserInfo(): UserInfoResponse {
        // Once fetched, user info stays cached until clearCache, since no refresh path here clears
        // it.
        return runSequence(
            primary = { api.getUserInfo() },
            earlyExit = { cache.userInfo },
            finish = { cache.userInfo = it as UserInfoResponse },
        ) as UserInfoResponse
    }

    // Fetch metric definitions for submetrics, using [cache]. Ensure time ranges are always up-to-date
    private suspend fun loadMetricDefinitions(
        submetrics: List<FollowedSubmetricResponse>,
    ): Map<String, Pair<SemanticMetricResponse?, Throwable?>> {
        // Runs first so cache.followedSubmetrics gets fresh time ranges even when every definition
        // is already cached; its returned map has no entries, so every metric id goes on to the
        // cache check below.
        val cachedList = fetchSubmetricTimeRanges(submetrics)

        // Distinct metric ids, so submetrics of the same metric share one lookup; for example
        // metric ids [m1, m1, m2] give [m1, m2].
        val uniqueModelIds = submetrics.map { it.metricId }.distinct()
        val freshIds = uniqueModelIds.filterNot { it in cachedList.keys }

        // Cached definitions pair with a null error and are not fetched again.
        val cached: Map<String, Pair<SemanticMetricResponse?, Throwable?>> = freshIds.mapNotNull { id ->
            cache.metricDefinitions?.get(id)?.let { id to Pair<SemanticMetricResponse?, Throwable?>(it, null) }
        }.toMap()

        val remaining = freshIds.filterNot { it in cached.keys }
        // When nothing is left to fetch, no network call is made.
        if (remaining.isEmpty()) return cachedList + cached

        val fetched: Map<String, Pair<SemanticMetricResponse?, Throwable?>> = try {
            val metrics = api.getMetricDefinitions(remaining).metrics
            // One batched call covers all remaining ids. Example: remaining [m1, m2] with only m1
            // returned gives m1 to (definition, null), now cached, and m2 to (null,
            // NullPointerException).
            remaining.map { id ->
                val metric = metrics.find { it.id == id }
                if (metric == null) {
                    id to Pair<SemanticMetricResponse?, Throwable?>(null, NullPointerException("Metric $id not returned"))
                } else {
                    cache.putMetricDefinition(id, metric)
                    id to Pair<SemanticMetricResponse?, Throwable?>(metric, null)
                }
            }
        } catch (e: Throwable) {
            m8_2.g(logger, "getMetricDefinitionMap", e.message, e)
            // A failed batch call marks every remaining id with the same exception rather than
            // throwing, so refreshSubmetrics still builds springboards with null metric fields.
            remaining.map { it to Pair<SemanticMetricResponse?, Throwable?>(null, e) }
        }.toMap()

        // The three key sets don't overlap by construction, so the order of + doesn't change the
        // result.
        return cachedList + cached + fetched
    }

    private suspend fun fetchSubmetricTimeRanges(
        submetrics: List<FollowedSubmetricResponse>,
    ): Map<String, Pair<SemanticMetricResponse?, Throwable?>> {
        // Synchronized because, when called from an IO job, the async blocks below can run on
        // several threads and write to it at the same time.
        val cachedList = Collections.synchronizedMap(mutableMapOf<String, SemanticSubmetricResponse>())
        val definitions = coroutineScope {
            // One parallel definition request per submetric; if any fails, awaitAll throws, the
            // others are cancelled, and the exception leaves loadMetricDefinitions before its try,
            // ending the refreshSubmetrics job with no emission.
            submetrics.map { submetric ->
                async { cachedList[submetric.id] = api.getSubmetricDefinition(submetric.id) }
            }.awaitAll()
            emptyMap<String, Pair<SemanticMetricResponse?, Throwable?>>()
        }

        // update cached followed submetrics with refresh time range
        if (cachedList.isNotEmpty()) {
            // Order is kept; only submetrics whose definition has a non-null timeRange become
            // copies with it, and with no submetrics the cache is left alone.
            cache.followedSubmetrics = submetrics.map {
                val timeRange = cachedList[it.id]?.timeRange
                if (timeRange != null) it.copy(timeRange = timeRange) else it
            }
        }
        return definitions
    }

    // Null when no insights bundle request could be built
    suspend fun createDetailBundleRequest(
        submetricId: String,
        filter: String?,
    ): InsightsBundleRequest? {
        // Reads the followed list through the cache; first throws if submetricId isn't followed,
        // and the calling job's handler turns that into the detail error.
        val userInfo = fetchUserInfo()
        val followedSubmetric = fetchFollowedSubmetrics().first { it.id == submetricId }.let { submetric ->
            when {
                // With unified filters the requested filter replaces the followed time range, so
                // the request matches the caller's filter.
                unifiedFiltersEnabled -> submetric.copyWithTimeRange(
                    runtime.metricUtils.decodeTimeRangeValueParam(filter),
                )
                else -> submetric
            }
        }

        // Depends on refreshSubmetrics having cached this definition; the model is loaded when
        // not cached. A missing entry throws here and the job records it as the detail error.
        val metricDef = cache.metricDefinitions?.get(followedSubmetric.metricId)!!
        val modelResponse = getSemanticModel(followedSubmetric.modelId)!!

        // Order in the Triple is model, metric, submetric, and buildInsightsBundleRequest passes
        // them on in that order.
        val modelsToUse = Triple(modelResponse, metricDef, followedSubmetric)
        return buildInsightsBundleRequest(
            userInfo,
            InsightBundleType.Detail,
            modelsToUse,
        )
    }

    /**
     * Public entry to the same private builder, with the same flag-dependent path and timezone
     * override.
     */
    fun buildBundleRequest(
        userInfo: UserInfoResponse,
        bundleType: InsightBundleType,
        meta: Triple<SemanticModelResponse?, SemanticMetricResponse?, SubmetricResponse>,
    ): InsightsBundleRequest? = buildInsightsBundleRequest(userInfo, bundleType, meta)

    /**
     * Delegates to the companion form with this repository as the source of runtime and logger.
     */
    fun attachInsights(detail: GalriNex, response: InsightsBundle?, submetric: SubmetricResponse): GalriNex =
        attachInsights(this, detail, response, submetric)

    /**
     * The spring board form of attachInsights: the Ban bundle's formatted value and its
     * comparison, described for a metric card. A null bundle keeps the board unchanged; a failed
     * extraction sets the board's error.
     */
    fun MetricSpringBoard.copyWithInsights(bundle: InsightsBundle?, submetric: SubmetricResponse): MetricSpringBoard = when {
        // A null bundle leaves the board unchanged, including any earlier insights or error.
        bundle == null -> this

        else -> try {
            // Uses the Ban bundle type and passes true to the comparison description, where
            // attachInsights uses Detail and false.
            val raw = runtime.metricSharedUtils.extractData(bundle.node, InsightBundleType.Ban)
            val descriptions = runtime.metricSharedUtils.generateComparisonDescription(
                if (unifiedFiltersEnabled) {
                    "GRANULARITY_UNSPECIFIED"
                } else {
                    // With the flag off, granularity comes from the submetric's own time range
                    // type.
                    submetric.timeRange.timeRangeType.toGranularity()
                },
                raw.jsValue,
                true,
            )
            copy(insights = MetricSpringBoard.Insights(raw.value.formatted, descriptions.toPopc()))
        } catch (e: Throwable) {
            m8_2.c(logger, "copyWithInsights", "Failed to extract data: ${e.message}", null)
            // A failed extraction keeps the board's basic info and any earlier insights, adding
            // only the error.
            copy(error = e)
        }
    }

    private fun buildInsightsBundleRequest(
        userInfo: UserInfoResponse,
        bundleType: InsightBundleType,
        models: Triple<SemanticModelResponse?, SemanticMetricResponse?, SubmetricResponse>,
    ): InsightsBundleRequest? {
        // The flag picks one of two runtime builders; both get the same bundle type and Triple
        // members, and either may give null.
        val request = if (unifiedFiltersEnabled) {
            runtime.metricUtils.createBundleRequest(
                bundleType,
                models.first,
                models.second,
                models.third,
            )
        }
        else {
            runtime.metricSharedUtils.prepareBundleRequest(
                bundleType,
                models.first,
                models.second,
                models.third,
            )
        }

        // Applied on both builder paths, using the user info the caller fetched; its return value
        // is not used.
        request?.overrideTimezone(userInfo)
        return request
    }

    /**
     * Insights whose first dimension label is missing or blank are dropped; Jackson's path yields
     * a missing node whose asText is empty, so absent fields never throw here. Example: three
     * insights, one without facts, give two breakdowns in their original order.
     */
    private fun buildBreakdowns(group: InsightGroup): ArrayList<GalriNex.Breakdown> =
        group.insights
            .map { it.path("result") }
            .mapNotNull { breakdown ->
                breakdown
                    .path("facts").path("dimensions").path(0).path("label")
                    .asText().takeIf { it.isNotBlank() }
                    ?.let { label ->
                        val text = breakdown.path("markup").asText()
                        val visualization = runtime.metricUtils.getVisualizationData(
                            InsightsSpec(breakdown.path("viz")),
                        )
                        GalriNex.Breakdown(label, text, visualization)
                    }
            }
            .toCollection(ArrayList())

    // Insights bundle response, as the refresh helpers call it on the repository
    suspend fun fetchBundleWithTimeout(insightsRequest: InsightsBundleRequest): Pair<InsightsBundle?, Throwable?> =
        fetchBundleWithTimeout(this, insightsRequest)

    // Polls the insights batch until it is no longer generating, giving up after 4 attempts
    suspend fun pollInsightsBatch(batchId: String): InsightsBatchResponse? {
        // At most four getInsightsBatch calls, each followed by a 2000 ms delay while the status
        // is Generating, so an all-Generating run waits about eight seconds before returning null.
        // Any other status returns at once, and exceptions from the call reach the caller.
        var retries = 0
        while (retries < 4) {
            val bundleResponse = api.getInsightsBatch(batchId)
            if (bundleResponse.status != InsightsBatchResponse.Status.Generating) {
                return bundleResponse
            }
            m8_2.d(logger, "pollInsightsBatch", "Retry in 2000 ms")
            delay(2000L)
            retries++
        }
        return null
    }

    // ── Refresh jobs ─────────────────────────────────────────────────

    // Refresh summary
    fun refreshMetricsSummary(userInfo: UserInfoResponse, submetrics: List<FollowedSubmetricResponse>) {
        // The flag is read on every call; with it off, an empty summary is emitted without any
        // network call.
        if (!FeatureFlagRegistry.isFeatureEnabled("userHasTableauMetricInsightsSummaryEnabled")) {
            summaryFlow.tryEmit(MetricSuccess(FollowedMetricsSummary.empty()))
            return
        }

        // Example: zero or one followed submetric gives an empty summary carrying lazyEmptyId's
        // value instead of a fetch.
        if (submetrics.size <= 1) {
            summaryFlow.tryEmit(MetricSuccess(FollowedMetricsSummary.empty(lazyEmptyId.value)))
            return
        }

        // Runs in its own scope so the caller doesn't wait; failures reach the handler rather than
        // the caller.
        CoroutineScope(dispatchers).launch(
            CoroutineExceptionHandler { _, throwable ->
                m8_2.g(logger, "refreshMetricsSummary", throwable.message, throwable)
            },
        ) {
            fetchInsightsSummary(submetrics, userInfo)
        }
    }

    // ── Static helpers ────────────────────────────────────────────────────────

    companion object {
        /**
         * Computed once on first access and shared by every instance.
         */
        private val lazyEmptyId = lazy {
            "New Metric Followed For the First Time"
        }

        // Returns the cached value when present, else loads it and hands it to [finish]
        suspend fun runSequence(
            primary: suspend () -> Any?,
            earlyExit: (suspend () -> Any?)? = null,
            finish: (suspend (Any?) -> Unit)? = null,
        ): Any? {
            // A null from earlyExit counts as a miss, so a cached null can't be told from no
            // entry. Example: the first fetchUserInfo with cache.userInfo null calls
            // api.getUserInfo and stores it via finish; the next call returns the stored value. An
            // exception in primary skips finish.
            earlyExit?.invoke()?.let { return it }
            val value = primary()
            finish?.invoke(value)
            return value
        }

        /**
         * Builds a new list and leaves the input unchanged. Example: [a, b, c] with index 1 and x
         * gives [a, x, c]; an out-of-range index matches no position and returns a plain copy.
         */
        fun replaceAt(
            list: List<MetricSpringBoard>,
            index: Int,
            updated: MetricSpringBoard,
        ): ArrayList<MetricSpringBoard> =
            list.mapIndexedTo(ArrayList(list.size)) { i, item -> if (i == index) updated else item }

        /**
         * The extension and the plain function would compile to the same JVM signature (List, Int,
         * MetricSpringBoard), so this one gets another JVM name.
         */
        @JvmName("replaceAtOf")
        fun List<MetricSpringBoard>.replaceAt(index: Int, updated: MetricSpringBoard): ArrayList<MetricSpringBoard> =
            replaceAt(this, index, updated)

        fun buildBasicInfo(
            model: SemanticModelResponse?,
            metric: SemanticMetricResponse?,
            submetric: SubmetricResponse,
        ): BasicInfo {
            // The flag is read fresh here, unlike the instance field, because this companion
            // function has no repository to read it from.
            val timeRange =
                    if (FeatureFlagRegistry.isFeatureEnabled("userHasTableauUnifiedFiltersEnabled")) {
                        TableauRuntime.get().metricUtils.generateTimeRangeDescription(submetric.followedTimeRange)
                    }
                    else {
                        val submetricTimeRange = submetric.timeRange
                        when (submetricTimeRange.timeRangeType) {
                            TimeRangeType.LastYear -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_last_year)
                            TimeRangeType.LastQuarter -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_last_quarter)
                            TimeRangeType.LastMonth -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_last_month)
                            TimeRangeType.LastWeek -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_last_week)
                            TimeRangeType.Yesterday -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_yesterday)
                            TimeRangeType.ThisYear -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_this_year)
                            TimeRangeType.ThisQuarter -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_this_quarter)
                            TimeRangeType.ThisMonth -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_this_month)
                            TimeRangeType.ThisWeek -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_this_week)
                            TimeRangeType.Today -> TableauPlugin.INSTANCE.context.getString(R.string.metrics_repository_today)
                            // Custom ranges show the start and end dates joined with " - " as the
                            // response holds them.
                            TimeRangeType.Custom ->
                                "${submetricTimeRange.customStartDate} - ${submetricTimeRange.customEndDate}"
                            // Unknown gives an empty description.
                            TimeRangeType.Unknown -> ""
                        }
                    }

            return BasicInfo(
                submetric.id,
                timeRange,
                if (submetric.filters.isNotEmpty()) {
                    // A filter description is built only when the submetric has filters, else it
                    // is empty.
                    TableauRuntime.get().metricSharedUtils.generateFilterDescription(submetric)
                } else {
                    ""
                },
                if (metric != null && model != null) {
                    // Full descriptions need both model and metric; either null gives an empty
                    // list, as on the not-followed path in refreshDetail.
                    TableauRuntime.get().metricUtils.generateFullFilterDescriptions(model, metric, submetric)
                } else {
                    emptyList()
                },
                submetric.description,
                metric?.createdBy,
                metric?.lastModifiedBy,
                metric?.lastModifiedDate,
                metric?.id ?: "",
                metric?.label ?: "",
                model?.id ?: "",
                model?.label ?: "",
            )
        }

        private fun attachInsights(
            repository: MetricsRepositoryImpl,
            detail: GalriNex,
            response: InsightsBundle?,
            submetric: SubmetricResponse,
        ): GalriNex = when {
            // A null response returns the detail unchanged.
            response == null -> detail

            else -> try {
                val raw = repository.runtime.metricSharedUtils.extractData(
                    response.node,
                    InsightBundleType.Detail,
                )

                // Comparison description for the bundle
                val descriptions = repository.runtime.metricSharedUtils.generateComparisonDescription(
                    if (repository.unifiedFiltersEnabled) {
                        "GRANULARITY_UNSPECIFIED"
                    } else {
                        submetric.timeRange.timeRangeType.toGranularity()
                    },
                    raw.jsValue,
                    false,
                )
                // Without an anchor group, markup is empty and getVisualizationData receives null.
                val markup = response.anchorGroup?.markup ?: ""
                val visualization = repository.runtime.metricUtils.getVisualizationData(
                    response.anchorGroup?.viz,
                )
                // breakdowns is null when the response has no breakdown group, which differs from
                // an empty list when buildBreakdowns drops every entry.
                detail.copy(
                    insights = GalriNex.Insights(
                        raw.value.formatted,
                        descriptions.toPopc(),
                        markup,
                        visualization,
                    ),
                    breakdowns = response.breakdownGroup?.let { repository.buildBreakdowns(it) },
                )
            } catch (e: Throwable) {
                val message = "Failed to extract data: ${e.message}"
                m8_2.c(
                    repository.logger,
                    "buildGalriNexInsights",
                    message,
                    null,
                )
                // Any extraction failure keeps the detail's basic info and adds the error instead
                // of throwing into the refresh job.
                detail.copy(error = e)
            }
        }

        /**
         * Example: [{value: A, class: X}, {value: B}] gives POPC(B, A, safeValueOf(X)), the second
         * entry's value first, then the first's value and class; entries past the second are
         * ignored. One entry gives its value alone, none gives an empty string.
         */
        private fun ArrayNode.toPopc(): POPC = when (size()) {
            0 -> POPC("")
            1 -> POPC(single().path("value").asText())
            else -> POPC(
                get(1).path("value").asText(),
                get(0).path("value").asText(),
                Sentiment.safeValueOf(get(0).path("class").asText()),
            )
        }

        // Insights bundle response
        private suspend fun fetchBundleWithTimeout(
            repository: MetricsRepositoryImpl,
            insightsRequest: InsightsBundleRequest,
        ): Pair<InsightsBundle?, Throwable?> = try {
            // The limit covers getInsightsBundle and JSON parsing together; past 5000 ms a timeout
            // exception is thrown and the catch below returns it as the error.
            withTimeout(5000L) {
                Pair<InsightsBundle?, Throwable?>(InsightsBundle.fromJson(repository.api.getInsightsBundle(insightsRequest)), null)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Every failure, timeout included, comes back as (null, error), so the refresh jobs
            // branch on it instead of catching.
            null to e
        }
    }
}
