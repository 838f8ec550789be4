/*
 * Parses a JSON error body into a RuntimeException that holds a status code, a message and
 * structured output. The constructor is private, so instances come only from fromJsonString. That
 * method returns null when the body is not valid JSON, is not an object, or is not tagged
 * SemanticAuthoringError.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.treeToValue
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import app.runtime.JsonMapper as JsonSupport

class SemanticAuthoringError private constructor(
    val statusCode: Int,
    override val message: String,
    val output: SemanticAuthoringErrorOutput
) : RuntimeException(message) {
    companion object {
        fun fromJsonString(statusCode: Int, jsonString: String): SemanticAuthoringError? {
            // Only parse failures are caught here, and a malformed body returns null instead of
            // throwing.
            val rootNode = try {
                JsonSupport.instance.readTree(jsonString)
            } catch (e: JsonProcessingException) {
                return null
            }
            when (rootNode) {
                is ObjectNode -> {
                    val enhancedErrorType = rootNode.path("enhancedErrorType").asText()
                    // An absent enhancedErrorType also fails this check, so it is logged and
                    // returns null.
                    if (enhancedErrorType != "SemanticAuthoringError") {
                        m8_2.d(
                            this,
                            "SemanticAuthoringError",
                            "Unhandled error type $enhancedErrorType"
                        )
                        return null
                    }
                    val message = rootNode.path("message").asText()
                    // This conversion is outside the try, so its exceptions reach the caller.
                    val output = JsonSupport.instance.treeToValue<SemanticAuthoringErrorOutput>(
                        rootNode.path("output")
                    )
                    return SemanticAuthoringError(statusCode, message, output)
                }
                else -> {}
            }
            // Reached when the root is not an object, such as an array or a bare string.
            return null
        }
    }
}
