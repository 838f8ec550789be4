/*
 * Stores a semantic model in the repository cache under a fixed id, as a suspending function that
 * takes one argument.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

class SemanticModelStore(
  val repository: MetricsRepositoryImpl,
  val modelId: String
) : suspend (Any?) -> Unit {
  override suspend fun invoke(model: Any?) {
    // Null passes the cast; a non-null value of any other type throws ClassCastException.
    repository.cache.putSemanticModel(modelId, model as SemanticModelResponse?)
  }
}
