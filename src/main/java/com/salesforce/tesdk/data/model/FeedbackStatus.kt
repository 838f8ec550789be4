package com.salesforce.tesdk.data.model

/**
 * This enum encapsulates options to represent feedback status
 */
enum class FeedbackStatus { None, Positive, Negative }
