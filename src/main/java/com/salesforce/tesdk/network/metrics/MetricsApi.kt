/*
 * Declares suspend calls for metric info, insights bundles and batches, semantic models, metric
 * and submetric definitions, asset following, user info and feedback. Several return raw JsonNode
 * for callers to read.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.tesdk.data.model.GAIFeedback

interface MetricsApi {
    suspend fun getMetricInfoForUser(userId: String): UserForMetricInfoResponse

    suspend fun getInsightsBundle(bundleRequest: InsightsBundleRequest): JsonNode

    suspend fun getSubmetricDefinition(submetricId: String): SemanticSubmetricResponse

    suspend fun getSemanticModel(modelId: String): SemanticModelResponse

    suspend fun getMetricDefinitions(metricIds: List<String>): SemanticMetricListResponse

    suspend fun getFollowedSubMetrics(): FollowedSubmetricCollection

    /**
     * timeRangeFilter is nullable, so an asset can be followed without a time range.
     */
    suspend fun followAsset(
        assetId: String,
        assetType: AnalyticsAssetType,
        timeRangeFilter: JsonNode?
    ): FollowAssetResponse

    suspend fun unfollowAsset(assetId: String)

    suspend fun getUserInfo(): UserInfoResponse

    suspend fun sendGAIFeedback(feedback: GAIFeedback): GAIFeedbackResponse

    /**
     * Returns raw JSON, while getInsightsBatch reads a batch by id into a typed status.
     */
    suspend fun generateInsightsBatch(batchRequest: InsightsBatchRequest): JsonNode

    suspend fun getInsightsBatch(batchId: String): InsightsBatchResponse
}
