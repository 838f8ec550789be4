package com.salesforce.tesdk.data

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.tesdk.data.model.FollowedMetricsSummary
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.data.model.MetricSpringBoard
import com.salesforce.tesdk.network.metrics.GAIFeedbackResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.UserForMetricInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Interface for a repository that provides access to metrics data.
 */
interface MetricsRepository {
    /**
     * Repository default is created on first access only and then reused for every caller.
     */
    companion object {
        /**
         * Lazily created default repository.
         */
        val default by lazy { MetricsRepositoryImpl() }
    }

    /**
     * Gets the state flow for the metrics summary data.
     */
    val metricsSummary: SharedFlow<Result<FollowedMetricsSummary>>

    /**
     * Get the state flow for currently followed metrics.
     */
    val metricSpringBoards: SharedFlow<Result<List<MetricSpringBoard>>>

    /**
     * Refreshes the followed submetrics.
     *
     * @param clearCache Whether to clear the cached data first.
     * @param metadataOnly Whether to refresh only the metadata.
     */
    fun refreshSubmetrics(clearCache: Boolean, metadataOnly: Boolean)

    /**
     * Gets the state flow for detailed metric data.
     *
     * @param submetricId The ID of the submetric to fetch details for
     * @param timeRangeClob An optional JSON string for time range filtering
     */
    fun getGalriNex(submetricId: String, timeRangeClob: String?): Flow<Result<GalriNex>>

    /**
     * Returns null when no info is available for the user.
     */
    suspend fun getMetricInfoForUser(userId: String): UserForMetricInfo?
    /**
     * Refreshes detailed metric data for the specified submetric.
     *
     * @param submetricId The ID of the submetric to refresh details for
     * @param timeRangeClob An optional JSON string for time range filtering
     */
    fun refreshDetail(submetricId: String, timeRangeClob: String?)

    /**
     * Clears all cached metric details.
     */
    fun clearMetricDetails()

    /**
     * Clears the cached metrics summary.
     */
    fun clearCache()

    /**
     * Sends feedback about a GAI response.
     *
     * @param feedback The feedback to send.
     * @return The response from sending the feedback.
     */
    suspend fun sendGAIFeedback(feedback: GAIFeedback): GAIFeedbackResponse?

    suspend fun getSemanticModel(modelId: String): SemanticModelResponse?

    /**
     * Follows the specified submetric.
     *
     * @param submetricId The ID of the submetric to follow
     * @param timeRangeFilter The time range filter to use
     * @return `true` if successful
     */
    suspend fun followSubmetric(submetricId: String, timeRangeFilter: JsonNode?): Boolean?

    /**
     * Stop following the specified submetric.
     *
     * @param submetricId The ID of the submetric to unfollow
     * @return `true` if successful
     */
    suspend fun unfollowSubmetric(submetricId: String): Boolean?

    fun getFollowedSubmetricTimeRangeById(submetricId: String): String?
}
