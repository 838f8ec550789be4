/*
 * Wraps a response whose only field is a message string.
 */
package com.salesforce.tesdk.network.metrics

data class GAIFeedbackResponse(
    val message: String
)
