package com.salesforce.tesdk.data.model

/**
 * This class encapsulates feedback information
 */
data class FeedbackDetail(
    val action: String,
    val tags: List<String>
)
