/*
 * Refreshes one standalone detail entry. The submetric definition is fetched, narrowed to the
 * decoded time range, and its semantic metric is cached. The semantic model is then loaded by a
 * fetch, lookup and store sequence inside an async block that is awaited at once. A model failure
 * is logged inside that block and rethrown after it, so the caller sees the original exception.
 * The out-parameter s is filled before the insight request is built, so it stays set even when the
 * insight steps throw.
 */
package com.salesforce.tesdk.data

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.InsightBundleType
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.metrics.CachedSemanticModelLookup
import app.metrics.MetricRefreshKey
import app.metrics.SemanticModelFetch
import app.metrics.SemanticModelStore

/**
 * Loads one submetric's definition and semantic model, then stores a GalriNex under m twice:
 * first with basic info only, then with insights attached.
 */
class RefreshStandaloneDetailCoroutine {
  /**
   * s is written once the basic info exists; both GalriNex values are put under the same key m,
   * the insight-free one first.
   */
  suspend fun execute(
    scope: CoroutineScope,
    repository: MetricsRepositoryImpl,
    timeRangeParam: String,
    submetricId: String,
    s: Ref.ObjectRef<BasicInfo?>,
    m: MetricRefreshKey
  ) {
    val userInfo = repository.fetchUserInfo()
    val timeRange = repository.runtime.metricUtils.decodeTimeRangeValueParam(timeRangeParam)
    val maybeValue = repository.api.getSubmetricDefinition(submetricId).copyWithTimeRange(timeRange)
    val semanticMetric = maybeValue.semanticMetric
    repository.cache.putMetric(semanticMetric.id, semanticMetric)
    val modelId = maybeValue.modelId
    // Catching inside the async body keeps a failure from cancelling scope; the exception travels
    // out in the pair and is rethrown below.
    val modelResult = scope.async {
      try {
        val fetch = SemanticModelFetch(repository, modelId)
        val lookup = CachedSemanticModelLookup(repository, modelId)
        val runSequence = SemanticModelStore(repository, modelId)
        val result: SemanticModelResponse = MetricsRepositoryImpl.runSequence(fetch, lookup, runSequence) as SemanticModelResponse
        modelId to Pair(result, null)
      } catch (th: Throwable) {
        m8_2.c(
          repository.logger, "getSemanticModel",
          "Failed to fetch semantic model, modelId: ${modelId} \n${th.message}",
          null)
        modelId to Pair(null, th)
      }
    }.await()
    // The result has the shape (modelId, (response, error)), and each branch of the block sets
    // exactly one of the two.
    val semanticModelResponse = modelResult.second.first
    val semanticModelFailure = modelResult.second.second
    if (semanticModelFailure != null) {
      throw semanticModelFailure
    }
    // Reaching this point means no error was captured, so the response came from the success
    // branch.
    val basicInfoObtained = MetricsRepositoryImpl.buildBasicInfo(
      semanticModelResponse!!, semanticMetric, maybeValue)
    s.element = basicInfoObtained;
    val galriNexWithInfo = GalriNex(basicInfoObtained)
    repository.putGalriNex(m, galriNexWithInfo)
    val triple = Triple(semanticModelResponse, semanticMetric, maybeValue)
    // A null bundle request is turned into a RuntimeException, leaving the basic-info entry stored
    // under m.
    val insightRequest =
      repository.buildBundleRequest(
          userInfo, InsightBundleType.Detail, triple)
          ?: throw RuntimeException(
              "refreshStandaloneDetail::Failed to generate bundle request")
    // The result pairs the bundle with a throwable; a non-null throwable aborts before insights
    // are attached.
    val insightBundleResult = repository.fetchBundleWithTimeout(insightRequest)
    val throwable = insightBundleResult.second
    if (throwable != null) {
      throw throwable
    }
    val insightBundle = insightBundleResult.first

    val detailWithInsight =
      repository.attachInsights(
          galriNexWithInfo, insightBundle, maybeValue)
    repository.putGalriNex(m, detailWithInsight)
  }
}
