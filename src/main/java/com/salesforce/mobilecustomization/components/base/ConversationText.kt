package com.salesforce.mobilecustomization.components.base

import com.salesforce.mobilecustomization.components.data.FeedbackStatus2

/**
 * Data class representing text in a conversation including the text, header of the text
 * and any associated feedback.
 */
data class ConversationText(
    val text: String? = null,
    val headerText: String? = null,
    val feedBackStatus: FeedbackStatus2 = FeedbackStatus2(),
    val feedBackId: String = ""
) {
    /**
     * Whether the text is null or blank
     */
    fun isNullOrBlank(): Boolean {
        // Only text is checked; headerText and feedback are ignored, so an entry with a header but
        // a null or blank text still counts as blank.
        return text.isNullOrBlank()
    }
}
