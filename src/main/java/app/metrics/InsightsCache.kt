/*
 * Holds fetched insights data: the user info, the followed submetrics, and maps of semantic models
 * and metrics keyed by id. Each map stays null until its first put creates it, and putting an
 * existing id replaces the value while keeping its insertion position.
 */
package app.metrics

import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.UserInfoResponse

class InsightsCache {
    var userInfo: UserInfoResponse? = null

    var submetrics: List<FollowedSubmetricResponse>? = null

    fun putModel(modelId: String, value: SemanticModelResponse) {
        if (models == null) {
            models = LinkedHashMap()
        }
        models!![modelId] = value
    }

    var models: LinkedHashMap<String, SemanticModelResponse>? = null

    fun putMetric(metricId: String, value: SemanticMetricResponse) {
        if (metrics == null) {
            metrics = LinkedHashMap()
        }
        metrics!![metricId] = value
    }

    var metrics: LinkedHashMap<String, SemanticMetricResponse>? = null
}
