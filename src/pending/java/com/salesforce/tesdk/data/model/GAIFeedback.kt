package com.salesforce.tesdk.data.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * An object representing the user's thumbs-up/thumbs-down feedback for the GAI generation.
 *
 * @property generationId The identifier of the GAI generation.
 * @property feedback The feedback message, either "GOOD" or "BAD".
 * @property feedbackText The additional text feedback from the user.
 * @property appFeedback Additional feedback data.
 */
@StabilityInferred(parameters = 0)
data class GAIFeedback(
    val generationId: String,
    val feedback: String,
    val feedbackText: String,
    val appFeedback: FeedbackDetail,
) {
    /**
     * Factories keep the pairing between the "GOOD"/"BAD" value and the matching
     * "thumbs-up"/"thumbs-down" detail in one place.
     */
    companion object {
        /**
         * Only negative feedback carries user text and tags; the caller supplies both, and an
         * empty list is passed through as is.
         */
        fun negativeFeedback(
            generationId: String,
            feedbackText: String,
            tags: List<String>,
        ): GAIFeedback =
            GAIFeedback(
                generationId = generationId,
                feedback = "BAD",
                feedbackText = feedbackText,
                appFeedback = FeedbackDetail(action = "thumbs-down", tags = tags),
            )

        /**
         * Positive feedback always sends an empty text and an empty tag list.
         */
        fun positiveFeedback(generationId: String): GAIFeedback =
            GAIFeedback(
                generationId = generationId,
                feedback = "GOOD",
                feedbackText = "",
                appFeedback = FeedbackDetail(action = "thumbs-up", tags = listOf()),
            )
    }
}
