package com.salesforce.android.aiservice.service

import app.ai.AIRequest
import app.ai.AIResponse
import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.android.aiservice.models.PromptTemplateResponse

/**
 * Interface for defining methods for interacting with AI services.
  */
interface AIServiceRequesting {
    /**
     * Sends a query request to the AI service.
     * @param request AIRequest object containing query parameters.
     * @return AIResponse object representing AI response.
     */
    suspend fun query(request: AIRequest): AIResponse

    /**
     * Sends response feedback to the AI service.
     * @param input EinsteinLlmFeedbackInputRepresentation object containing feedback details.
     * @return String indicating submission status.
     */
    suspend fun feedback(input: EinsteinLlmFeedbackInputRepresentation): String

    /**
     * Retrieves the prompt template from the AI service.
     * @return PromptTemplateResponse representing the template.
     */
    suspend fun getPromptTemplate(): PromptTemplateResponse
}
