/*
 * Writes a semantic model response into the repository's cache through putSemanticModel, under the
 * modelId fixed at construction, and returns whatever that call returns.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

internal class StoreModelResponse(
    private val repository: MetricsRepositoryImpl,
    private val modelId: String,
) {
    suspend operator fun invoke(response: SemanticModelResponse) =
        repository.cache.putSemanticModel(modelId, response)
}
