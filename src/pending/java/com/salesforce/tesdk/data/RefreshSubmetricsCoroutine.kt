/*
 * Reloads the springboard of followed submetrics. Both flows are set to loading, models and metric
 * definitions are loaded, and one MetricSpringBoard is emitted per cached followed submetric.
 * Those loads return maps keyed by metricId and modelId whose values pair a response with an
 * error, so a failure marks only its own card. Insights are then fetched in a separately launched
 * scope that execute does not wait for.
 */
package com.salesforce.tesdk.data

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.model.MetricSpringBoard
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.metrics.ExceptionHandlerContext
import app.metrics.LoadSubmetricModels
import app.metrics.MetricSuccess

class RefreshSubmetricsCoroutine(
  private val repository: MetricsRepositoryImpl,
  private val clearCache: Boolean,
  private val skipUpdates: Boolean
) {
  suspend fun execute() {
    repository.metricSpringBoards.tryEmit(Result.Loading)
    repository.metricsSummary.tryEmit(Result.Loading)
    if (clearCache) {
      repository.clearCache()
    }
    val userInfo = repository.fetchUserInfo()
    val list = repository.fetchFollowedSubmetrics()
    val size = list.size
    m8_2.g(
        repository.logger,
        "refreshSubmetrics",
        "Got submetrics count: ${size}",
        null)
    // When skipUpdates is set, both the summary refresh here and the insight launch at the end are
    // skipped.
    if (!skipUpdates) {
      repository.refreshMetricsSummary(userInfo, list)
    }
    // coroutineScope suspends until LoadSubmetricModels and every child it starts have finished.
    val modelResults = coroutineScope(
        LoadSubmetricModels(
            list,
            repository))
    val metricResults = repository.loadMetricId(list)
    // The cards come from the cache's list rather than list; a null value throws
    // IllegalStateException.
    val sub = checkNotNull(repository.cache.followedSubmetrics)
    val arrayList = ArrayList<MetricSpringBoard>(sub.size)
    for (response2 in sub) {
      val str = response2.metricId
      val modelId = response2.modelId
      // A missing map entry becomes an error on that card instead of dropping the submetric, so
      // the card count always equals sub.size.
      val obj = metricResults[str]
          ?: Pair(null, RuntimeException("Missing result for metricId: ${str}"))
      val response = obj.first
      val th = obj.second
      val obj2 = modelResults[modelId]
          ?: Pair(null, RuntimeException("Missing result for modelId: ${modelId}"))
      val modelResponse = obj2.first
      val modelError = obj2.second
      val basicInfoObtained = MetricsRepositoryImpl.buildBasicInfo(
              modelResponse,
              response,
              response2)
      // The metric definition error wins over the model error
      arrayList.add(MetricSpringBoard(basicInfoObtained, error = th ?: modelError))
    }
    repository.metricSpringBoards.tryEmit(MetricSuccess(arrayList))
    if (!skipUpdates) {
      // A fresh scope not tied to the caller means execute returns without waiting; failures go to
      // the exception handler context.
      CoroutineScope(repository.dispatchers).launch(
          ExceptionHandlerContext(CoroutineExceptionHandler.Key, repository),
          block = SpringBoardInsightsLambda(
              repository,
              sub,
              metricResults,
              modelResults,
              userInfo))
    }
  }
}
