/*
 * Stores attribute type and destination as plain strings, plus a fixed feedback-submitted flag.
 */
package com.salesforce.mobilehome.model

data class MobileHomeAttributesCache (
    val type: String,
    val destination: String,
    val isFeedbackSubmitted: Boolean
)
