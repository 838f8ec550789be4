/*
 * Fetches the semantic model for every distinct modelId among the followed submetrics, all
 * concurrently in the caller's scope, and maps the results by key.
 */
package app.metrics

import com.salesforce.tesdk.data.FetchModelTask
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LoadSubmetricModels(
    private val followedSubmetrics: List<FollowedSubmetricResponse>,
    private val repository: MetricsRepositoryImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, SemanticModelResponse> {
        // A modelId shared by several submetrics is fetched only once.
        val modelIds = followedSubmetrics.map { it.modelId }.distinct()
        val jobs = modelIds.map { modelId ->
            scope.async { FetchModelTask(repository, modelId).invoke(this) }
        }
        // awaitAll throws if any fetch fails. An empty submetrics list gives an empty map.
        return jobs.awaitAll().associate { it }
    }
}
