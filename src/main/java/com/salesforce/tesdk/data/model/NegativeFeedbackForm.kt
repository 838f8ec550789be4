/*
 * Holds the free-text comment and tag strings of one negative feedback entry.
 */
package com.salesforce.tesdk.data.model

data class NegativeFeedbackForm(
    val feedbackText : String,
    val tags : List<String>
)
