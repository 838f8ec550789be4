/*
 * Fetches a semantic model by id directly from the repository API and returns the response as a
 * non-null type.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

class SemanticModelRequest(
  val repository: MetricsRepositoryImpl,
  val modelId: String
) {
  suspend fun invoke(): SemanticModelResponse {
    return repository.api.getSemanticModel(modelId)
  }
}
