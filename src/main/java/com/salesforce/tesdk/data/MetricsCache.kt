package com.salesforce.tesdk.data

import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.UserInfoResponse

/**
 * The metrics repository's in-memory answers: the followed submetrics, the metric definitions and
 * semantic models by id, and the user's info. Null means not loaded (or dropped by clearCache); a
 * null stored under an id reads the same as no entry.
 */
class MetricsCache {
    var followedSubmetrics: List<FollowedSubmetricResponse>? = null
    var metricDefinitions: Map<String, SemanticMetricResponse?>? = null
    var semanticModels: Map<String, SemanticModelResponse?>? = null
    var userInfo: UserInfoResponse? = null

    fun putMetricDefinition(id: String, metric: SemanticMetricResponse?) {
        metricDefinitions = metricDefinitions.orEmpty() + (id to metric)
    }

    /** The metric of a standalone detail, kept with the definitions. */
    fun putMetric(id: String, metric: SemanticMetricResponse) = putMetricDefinition(id, metric)

    fun putSemanticModel(id: String, model: SemanticModelResponse?) {
        semanticModels = semanticModels.orEmpty() + (id to model)
    }
}
