/*
 * Looks up a semantic model by id in the repository's cache, with no network call.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

class CachedSemanticModelLookup(
  val repository: MetricsRepositoryImpl,
  val modelId: String
) : suspend () -> Any? {
  override suspend operator fun invoke(): SemanticModelResponse? {
    // Yields null when the cache holds no model map or has no entry for this id.
    return repository.cache.semanticModels?.get(modelId)
  }
}
