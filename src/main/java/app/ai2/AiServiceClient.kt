/*
 * Sends Einstein REST calls through the platform's network layer and turns its callback into
 * suspend results. Each method builds a NetworkRequest2, suspends, and passes perform a
 * ResponseHandler2 tagged 0 for feedback, 1 for the prompt template or 2 for queries; that tag
 * decides how the handler parses the response before resuming. The handler resumes with Any?, so
 * each method casts the value to its own return type. The model's config supplies the template
 * name, and the platform must be set for any request to go out.
 */
package app.ai2

import app.ai.AIRequest
import app.ai.AIResponse
import app.ai.InvalidAiInputError

import app.http.HttpMethod
import app.http.NetworkRequest2

import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.android.aiservice.models.PromptTemplateResponse
import com.salesforce.android.aiservice.service.AIServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

import org.json.JSONObject

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.json.Json

/**
 * model decides the query path and the template name; platform is read again by ResponseHandler2
 * when the response arrives.
 */
class AiServiceClient(
    val model: ModelDefinition,
    val platform: PlatformAPI?,
) : AIServiceRequesting {

    override
    /**
     * Posts the feedback encoded with kotlinx Json under JsonConfigurer and returns the response
     * body as text.
     */
    suspend fun feedback(representation: EinsteinLlmFeedbackInputRepresentation): String {

        val networkRequest = NetworkRequest2(
            method = HttpMethod.POST,
            path = "/services/data/v60.0/einstein/llm/feedback",
            body = Json(builderAction = JsonConfigurer).encodeToString(
                EinsteinLlmFeedbackInputRepresentation.serializer(),
                representation
            ).encodeToByteArray(),
            contentType = "application/json"
        )

        // With a null platform or network nothing is sent, and the call fails with
        // IllegalStateException.
        return suspendCoroutine<Any?> { continuation ->
            if (platform?.network == null) {
                continuation.resumeWithException(IllegalStateException("Platform network unavailable"))
                return@suspendCoroutine
            }
            platform?.network?.perform(
                networkRequest,
                ResponseHandler2(this, continuation, 0)
            )
            return@suspendCoroutine

        } as String

    }

    override
    /**
     * Fetches the template named in the config from the v64.0 endpoint and returns it decoded as a
     * PromptTemplateResponse.
     */
    suspend fun getPromptTemplate(): PromptTemplateResponse {

        // A missing PromptTemplateDevName raises InvalidAiInputError before any request.
        val templateName = model.config["PromptTemplateDevName"] ?: throw InvalidAiInputError()
        val uri = "/services/data/v64.0/einstein/prompt-templates/$templateName"

        val networkRequest = NetworkRequest2(
            method = HttpMethod.GET,
            path = uri,
            contentType = "application/json"
        )

        return suspendCoroutine<Any?> { continuation ->
            if (platform?.network == null) {
                continuation.resumeWithException(IllegalStateException("Platform network unavailable"))
                return@suspendCoroutine
            }
            platform?.network?.perform(
                networkRequest, 
                ResponseHandler2(this, continuation, 1)
            )
            return@suspendCoroutine

        } as PromptTemplateResponse

    }

    override suspend fun query(request: AIRequest): AIResponse {

        val modelType = model.modelType
        // For EINSTEIN_PROMPT_TEMPLATE with config PromptTemplateDevName = "Summary" the path is
        // .../prompt-templates/Summary/generations; without that key, let yields null and the
        // elvis throws InvalidAiInputError before any request is built.
        val contextPath = when (modelType) {
            AIProviderType.EINSTEIN_GPT -> "/services/data/v60.0/einstein/llm/prompt/generations"
            AIProviderType.EINSTEIN_PROMPT_TEMPLATE -> {
                val promptTemplateDevName = model.config["PromptTemplateDevName"]
                promptTemplateDevName?.let {
                    "/services/data/v60.0/einstein/prompt-templates/$promptTemplateDevName/generations"
                }
            }
        } ?: throw InvalidAiInputError()

        val networkRequest = NetworkRequest2(
            method = HttpMethod.POST,
            path = contextPath,
            body = JSONObject(request.parameters).toString().encodeToByteArray(),
            contentType = "application/json"
        )
        return suspendCoroutine<Any?> { continuation ->
            if (platform?.network == null) {
                continuation.resumeWithException(IllegalStateException("Platform network unavailable"))
                return@suspendCoroutine
            }
            // Kind 2 makes the handler resume with an AIResponse holding the raw body.
            platform?.network?.perform(
                networkRequest, 
                ResponseHandler2(this@AiServiceClient, continuation, 2)
            )
        } as AIResponse

    }


}
