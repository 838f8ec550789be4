package com.salesforce.android.aiservice.service

import app.ai2.ModelDefinition

/**
 * Defines methods required for initializing an AI service configured with specific model properties.
 */
interface AIProviding {
    /**
     * Returns a requester configured for the given model definition.
     */
    fun getAIService(properties: ModelDefinition): AIServiceRequesting
}
