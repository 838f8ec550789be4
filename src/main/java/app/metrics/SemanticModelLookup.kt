/*
 * Looks up one cached semantic model by modelId. It returns null when the cache has no
 * semanticModels or nothing for that id.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

internal class SemanticModelLookup(
    private val repository: MetricsRepositoryImpl,
    private val modelId: String,
) {
    suspend operator fun invoke(): SemanticModelResponse? =
        repository.cache.semanticModels?.get(modelId)
}
