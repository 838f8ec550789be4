/*
 * Fills each followed submetric's spring board with insights. Each submetric is paired with its
 * metric and model by ID, and a bundle request is built for each index. All bundles are then
 * fetched concurrently in the given scope. Finally, either the insights or an error is written
 * back to the board at the same index. Boards and submetrics are matched only by list position, so
 * their counts must agree. Every change emits a full updated board list through the repository's
 * spring board flow.
 */
package com.salesforce.tesdk.data

import app.metrics.MetricSuccess
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.MetricsRepositoryImpl.Companion.replaceAt
import com.salesforce.tesdk.data.model.InsightBundleType
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.UserInfoResponse
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches insights for each metric spring board and updates resulting/failed spring boards.
 */
suspend fun fetchSpringBoardInsights(
    scope: CoroutineScope,
    repository: MetricsRepositoryImpl,
    submetrics: List<FollowedSubmetricResponse>,
    metricsById: Map<String, Pair<SemanticMetricResponse, *>>,
    modelsById: Map<String, Pair<SemanticModelResponse, *>>,
    user: UserInfoResponse,
) {
    val logger          = repository.logger
    val springBoardFlow = repository.metricSpringBoards
    // A count mismatch throws before any request is made or any value is emitted.
    if (repository.currentSpringBoards().size != submetrics.size) {
        throw IllegalStateException("Number of submetrics doesn't match")
    }
    // Yields one element per submetric, or null where the metric or model is missing, so positions
    // stay aligned with the boards.
    val bundleRequests = submetrics.map { submetric ->
        // Get the metric and model responses for this submetric
        val metricResponse = metricsById.get(submetric.metricId)?.first
        val modelResponse = modelsById.get(submetric.modelId)?.first
        if (metricResponse == null || modelResponse == null) {
            return@map null
        }
        Triple(modelResponse, metricResponse, submetric)
    }.mapIndexed { index, triple ->
        val springBoard = repository.currentSpringBoards()[index]
        if (triple == null) {
            // A board that already has an error is neither overwritten nor emitted again.
            if (springBoard.error == null) {
                val message = RuntimeException("Missing metadata")
                m8_2.g(logger, "fetchSpringBoardInsights", message.message, message)
                val newBoard = springBoard.copy(
                    error = message
                )
                // Re-reads the current boards each time, so replacements made earlier in this pass
                // are kept.
                val newBoards = repository.currentSpringBoards().replaceAt(index, newBoard)
                springBoardFlow.tryEmit(
                    MetricSuccess(newBoards),
                )
            }
            return@mapIndexed null
        }
        val bundleRequest = repository.buildBundleRequest(
            userInfo = user,
            bundleType = InsightBundleType.Ban,
            meta = triple
        )
        if (bundleRequest == null) {
            val message = RuntimeException("Failed to generate bundle request")
            m8_2.g(logger, "fetchSpringBoardInsights", message.message, message)
            val newBoard = springBoard.copy(
                error = message
            )
            val newBoards = repository.currentSpringBoards().replaceAt(index, newBoard)
            springBoardFlow.tryEmit(
                MetricSuccess(newBoards),
            )
            return@mapIndexed null
        }
        bundleRequest
    }
    // A null request still gets a deferred, which resolves to null, so the results of awaitAll
    // stay aligned by index.
    val bundleRequestFetcher = bundleRequests.map {
        CoroutineLauncher.async(
            coroutineScope = scope,
            block = {
                it?.let { request -> repository.fetchBundleWithTimeout(request) }
            },
        )
    }

    CoroutineLauncher.awaitAll(bundleRequestFetcher).forEachIndexed { index, bundleResponse ->
        if (bundleResponse == null) {
            return@forEachIndexed
        }
        // Each response splits into a bundle and an error, and a non-null error takes precedence.
        val (bundle, error) = bundleResponse
        // getOrNull skips the update if the board list no longer has this index.
        val springBoard = repository.currentSpringBoards().getOrNull(index) ?: return@forEachIndexed
        val newSpringBoard = if (error != null) {
            m8_2.c(logger, "fetchSpringBoardInsights", "$index: ${error.message}", error)
            springBoard.copy(
                error = error
            )
        } else {
            val submetric = submetrics[index]
            // copyWithInsights is called inside the repository's scope, so it resolves there.
            with(repository) {
                springBoard.copyWithInsights(
                    bundle = bundle,
                    submetric = submetric,
                )
            }
        }
        val newBoards = repository.currentSpringBoards().replaceAt(index, newSpringBoard)
        springBoardFlow.tryEmit(
            MetricSuccess(newBoards),
        )
    }
}
