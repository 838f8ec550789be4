/*
 * Fetches a semantic model by id from the repository API, as a suspending function that takes no
 * arguments.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl

class SemanticModelFetch(
  val repository: MetricsRepositoryImpl,
  val modelId: String
) : suspend () -> Any? {
  override suspend fun invoke() = repository.api.getSemanticModel(modelId)
}
