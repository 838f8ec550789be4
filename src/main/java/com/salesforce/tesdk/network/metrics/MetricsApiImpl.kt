/*
 * Implements the metrics API as suspending calls that each switch to the injected dispatcher and
 * then make one blocking request on the shared network client. Each method builds a path and
 * optional JSON body, sends it with sendSync, and most then turn a non-success status into the
 * response's API exception before parsing the body with the shared JsonMapper. The follow
 * endpoints first need a signed-in user, because the follower ID comes from the client's current
 * user. The Insights batch and bundle calls share the extra source headers. generateInsightsBatch
 * and getInsightsBundle return JSON without checking the status first.
 */
package com.salesforce.tesdk.network.metrics

import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.network.client.TeNetworkClient
import app.http.HttpMethod
import http.NetworkRequest
import app.runtime.JsonMapper
import app.network.response.bodyStream
import app.network.response.isSuccessful
import app.network.response.toApiException
import app.network.response.toObjectNode
import sdk.TeNetworkClientManager
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO because every method blocks its thread in sendSync.
 * Tests can pass another dispatcher.
 */
class MetricsApiImpl(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    MetricsApi {
    /**
     * Inside each withContext block, the lambda's receiver is a CoroutineScope, so the bare word
     * this there is not this object. The self field keeps a reference to this instance for the
     * m8_2 calls made inside those blocks.
     */
    private val self: MetricsApiImpl = this

    /**
     * The getter reads the manager on every access instead of caching the client, so each call
     * uses whatever client is current at that moment. If no client is set, the call fails with
     * IllegalStateException before any request is built.
     */
    private val networkClient: TeNetworkClient
        get() = TeNetworkClientManager.networkClient ?: error("Network client is null")

    // Build the additional headers needed for the Insights service
    private val additionalInsightsServiceHeaders = mapOf(
        "x-sfdc-sourceapp" to "platform",
        "x-sfdc-sourcecontext" to "mobile"
    )

    /**
     * Sends a GET to the OAuth user-info path and maps the JSON onto UserInfoResponse. A null
     * parse result becomes a NullPointerException whose message names the request path.
     */
    override suspend fun getUserInfo(): UserInfoResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            val request = NetworkRequest(
                HttpMethod.GET,
                "services/oauth2/userinfo"
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<UserInfoResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }

    override suspend fun followAsset(
        assetId: String,
        assetType: AnalyticsAssetType,
        timeRangeFilter: JsonNode?
    ): FollowAssetResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            // The follower ID is read when the call runs. With no current user, the call fails
            // with IllegalStateException and nothing is sent.
            val followerId = networkClient.getCurrentUser()?.userId ?: error("User ID is null")

            // appendEncodedPath inserts followerId exactly as given, without escaping, so the ID
            // must already be safe to use as a path segment.
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/tableau/follow/followers")
                .appendEncodedPath(followerId)
                .appendEncodedPath("follows")

            // The body holds the asset ID, the enum constant's name, such as its declared name,
            // and a fixed follower type of User.
            val body = JsonMapper.instance.writeValueAsString(L6_2.c().apply {
                put("assetId", assetId)
                put("assetType", assetType.name)
                put("followerType", "User")
                // The time range is left out when it is null or when its operator text is exactly
                // Undefined. A filter with no operator field yields an empty string from
                // path().asText(), so that filter is still sent.
                if (timeRangeFilter != null && timeRangeFilter.path("operator").asText() != "Undefined") {
                    replace("followedTimeRange", timeRangeFilter)
                }
            })

            val request = NetworkRequest(
                method = HttpMethod.POST,
                path = url.toString(),
                body = body.toByteArray(),
                contentType = "application/json; charset=utf-8"
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<FollowAssetResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }

    /**
     * Sends a DELETE to the followers path for the current user, ending in the asset ID. On
     * success the response body is ignored and the method returns Unit.
     */
    override suspend fun unfollowAsset(assetId: String) {
        return kotlinx.coroutines.withContext(dispatcher) {
            val followerId = networkClient.getCurrentUser()?.userId ?: error("User ID is null")

            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/tableau/follow/followers")
                .appendEncodedPath(followerId)
                .appendEncodedPath("follows")
                .appendEncodedPath(assetId)

            val request = NetworkRequest(
                method = HttpMethod.DELETE,
                path = url.toString()
            )

            // A failed delete raises the response's API exception.
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }
        }
    }

    override suspend fun getFollowedSubMetrics(): FollowedSubmetricCollection {
        return kotlinx.coroutines.withContext(dispatcher) {
            val followerId = networkClient.getCurrentUser()?.userId ?: error("User ID is null")

            // Unlike the path segments, appendQueryParameter encodes its value. Here this yields
            // followed-assets?followedAssetType=SemanticSubMetric.
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/tableau/follow/followers")
                .appendEncodedPath(followerId)
                .appendEncodedPath("followed-assets")
                .appendQueryParameter("followedAssetType", "SemanticSubMetric")
                .build()

            val request = NetworkRequest(
                HttpMethod.GET,
                url.toString()
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<FollowedSubmetricCollection>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }

    /**
     * The endpoint answers with a list wrapper even for a single ID, so the body is parsed as
     * SubmetricListResponse rather than as the single type.
     */
    override suspend fun getSubmetricDefinition(submetricId: String): SemanticSubmetricResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/ssot/semantic/sub-metrics")
                .appendEncodedPath(submetricId)
                .build()

            val request = NetworkRequest(
                HttpMethod.GET,
                url.toString()
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            val result = JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<SubmetricListResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")

            // Only the first item is returned. An empty items list makes first() throw
            // NoSuchElementException.
            return@withContext result.items.first()
        }
    }

    /**
     * Unlike the other GETs, no typed mapping happens here: the whole JSON object is handed to
     * SemanticModelResponse's constructor.
     */
    override suspend fun getSemanticModel(modelId: String): SemanticModelResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/ssot/semantic/models")
                .appendEncodedPath(modelId)
                .build()

            val request = NetworkRequest(
                HttpMethod.GET,
                url.toString()
            )
            val response = networkClient.sendSync(request)

            // A failed response raises its API exception instead of being wrapped.
            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext SemanticModelResponse(response.toObjectNode())
        }
    }

    override suspend fun getMetricDefinitions(metricIds: List<String>): SemanticMetricListResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            // All IDs go into one path segment, separated by commas and kept in list order. For
            // example, listOf("m1", "m2") produces .../semantic/metrics/m1,m2, so the IDs
            // themselves must not contain commas.
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/ssot/semantic/metrics")
                .appendEncodedPath(metricIds.joinToString(","))
                .build()

            val request = NetworkRequest(
                HttpMethod.GET,
                url.toString()
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<SemanticMetricListResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }

    /**
     * The request is converted by its own toJson. That result is passed as text to m8_2.d and then
     * serialized by JsonMapper into UTF-8 bytes.
     */
    override suspend fun generateInsightsBatch(batchRequest: InsightsBatchRequest): JsonNode {
        return kotlinx.coroutines.withContext(dispatcher) {
            val requestMap = batchRequest.toJson()

            m8_2.d(
                self,
                "generateInsightsBatch",
                requestMap.toString()
            )

            // Convert map to JSON string and then to bytes
            val jsonString =
                JsonMapper.instance.writeValueAsString(requestMap)
            val body = jsonString.toByteArray(Charsets.UTF_8)

            // The Insights source headers go with this request. Unlike followAsset, no content
            // type is set here.
            val request = NetworkRequest(
                HttpMethod.POST,
                "analytics/insights/v1/batches",
                body = body,
                headers = additionalInsightsServiceHeaders
            )
            val response = networkClient.sendSync(request)

            // A failed response is not turned into an exception; the caller gets whatever JSON
            // object the body holds.
            return@withContext response.toObjectNode()
        }
    }

    /**
     * Retrieves the current status and any result or error of an Insights batch.
     *
     * @param batchId The ID of the batch.
     * @return InsightsBatchResponse containing the status and any result or error
     */
    override suspend fun getInsightsBatch(batchId: String): InsightsBatchResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            val request = NetworkRequest(
                HttpMethod.GET,
                "analytics/insights/v1/batches/${batchId}",
                headers = additionalInsightsServiceHeaders
            )
            val response = networkClient.sendSync(request)
            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            val batch: InsightsBatchResponse = JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<InsightsBatchResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")

            // An Unknown status is passed to m8_2.c together with the full body, re-read as an
            // object node, before the status checks below.
            if (batch.status == InsightsBatchResponse.Status.Unknown) {
                m8_2.c(
                    self,
                    "getInsightsBatch",
                    "Unknown status: \n${response.toObjectNode()}",
                    null
                )
            }
            // For the Error status, a missing summary error is replaced with a SummaryError that
            // has an empty first field and the text Unknown error. Any existing result is kept, so
            // callers can always read an error off an Error batch. Every other status returns the
            // parsed batch unchanged.
            when (batch.status) {
                InsightsBatchResponse.Status.Error -> {
                    if (batch.summary?.error == null) {
                        return@withContext batch.copy(
                            summary = InsightsBatchResponse.Summary(
                                result = batch.summary?.result,
                                error = InsightsBatchResponse.SummaryError(
                                    "", "Unknown error"
                                )
                            )
                        )
                    }
                }
                else -> {}
            }
            batch
        }
    }

    /**
     * Serializes the request's node and passes that same text to m8_2.d under the name
     * generateBundle. It is then posted with the Insights headers.
     */
    override suspend fun getInsightsBundle(bundleRequest: InsightsBundleRequest): JsonNode {
        return kotlinx.coroutines.withContext(dispatcher) {
            val requestJson =
                JsonMapper.instance.writeValueAsString(bundleRequest.node)

            m8_2.d(
                self,
                "generateBundle",
                requestJson
            )


            val request = NetworkRequest(
                HttpMethod.POST,
                "analytics/insights/v1/generateBundle",
                body = requestJson.toByteArray(Charsets.UTF_8),
                headers = additionalInsightsServiceHeaders
            )

            // The status is not checked here, so a failed call does not throw at this point.
            // path("result") returns a missing node rather than null when the body has no result
            // field.
            val response = networkClient.sendSync(request)
            val bundles = response.toObjectNode().path("result")

            return@withContext bundles
        }
    }

    /**
     * Each call creates a new random UUID as the feedback ID, so sending the same feedback twice
     * produces two records with different IDs. The source is always HUMAN.
     */
    override suspend fun sendGAIFeedback(feedback: GAIFeedback): GAIFeedbackResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            val feedbackMap = mapOf(
                "id" to UUID.randomUUID().toString(),
                "generation_id" to feedback.generationId,
                "feedback" to feedback.feedback,
                "feedback_text" to feedback.feedbackText,
                "source" to "HUMAN",
                "app_feedback" to mapOf(
                    "feedback_detail" to mapOf(
                        "action" to feedback.appFeedback.action,
                        "tags" to feedback.appFeedback.tags
                    )
                )
            )

            // Convert map to JSON string and then to bytes
            val jsonString =
                JsonMapper.instance.writeValueAsString(feedbackMap)
            val body = jsonString.toByteArray(Charsets.UTF_8)

            // These feature and context headers apply only to the feedback endpoint. They replace,
            // rather than add to, the Insights source headers.
            val customHeaders = mapOf(
                "X-Client-Feature-Id" to "tua-pulse-insights-service",
                "X-Sfdc-App-Context" to "EinsteinGPT"
            )

            val request = NetworkRequest(
                method = HttpMethod.POST,
                path = "ai/gpt/v1/feedback",
                body = body,
                headers = customHeaders
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : TypeReference<GAIFeedbackResponse>() {}
            ) ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }

    override suspend fun getMetricInfoForUser(userId: String): UserForMetricInfoResponse {
        return kotlinx.coroutines.withContext(dispatcher) {
            // Escape backslashes and quotes so the ID stays inside the SOQL string literal
            val escapedUserId = userId.replace("\\", "\\\\").replace("'", "\\'")
            // Uri.encode escapes the whole query, including spaces, commas, quotes and the equals
            // sign, so the result can sit after q= without further escaping.
            val query =
                Uri.encode("SELECT Id,Email,Name,TimeZoneSidKey,LocaleSidKey FROM User WHERE Id = '$escapedUserId'")
            // appendEncodedPath adds the text unescaped, which keeps the embedded ?q= working as a
            // real query string in the final URL.
            val url = Uri.Builder()
                .appendEncodedPath("services/data/v64.0/query?q=$query")
                .build()

            val request = NetworkRequest(
                HttpMethod.GET,
                url.toString()
            )
            val response = networkClient.sendSync(request)

            if (!response.isSuccessful) {
                throw response.toApiException()
            }

            // The query result is mapped straight onto UserForMetricInfoResponse. A null parse
            // result becomes a NullPointerException whose message names the request path.
            return@withContext JsonMapper.instance.readValue(
                response.bodyStream(),
                object : com.fasterxml.jackson.core.type.TypeReference<UserForMetricInfoResponse>() {})
                ?: throw NullPointerException("Unable to parse response, ${response.request.path}")
        }
    }
}
