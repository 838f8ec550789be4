/*
 * Builds the nested feedback request map and collects the feedback ids of generation-response
 * views that come before a given one. The two functions share no state.
 */
package app.feedback2

import com.salesforce.uemservice.models.UVMView

object FeedbackRequests {
    fun buildFeedbackPayload(
        action: String,
        feedbackTags: List<String>,
        previousGenerationIds: List<String>
    ): Map<String, Any> {
        // Each value sits under its own "value" key; for example action "like", tags [short] and
        // ids [A] give valueMap.feedback_detail.value = {action, tags} and
        // valueMap.previous_generation_ids.value = [A].
        return mapOf(
            "valueMap" to mapOf(
                "feedback_detail" to mapOf(
                    "value" to mapOf(
                        "action" to action,
                        "tags" to feedbackTags
                    )
                ),
                "previous_generation_ids" to mapOf(
                    "value" to previousGenerationIds
                )
            )
        )
    }

    fun collectOtherFeedbackIds(currentFeedbackId: String, previousAiGenViews: List<UVMView>?): ArrayList<String> {
        val otherFeedbackIds = ArrayList<String>()
        var previousViewFound = false
        previousAiGenViews?.let { views ->
            for (it in views) {
                if (it.definition == "ai/fieldGenResponse") {
                    val feedbackId = it.properties.getOrDefault("feedBackId", "")
                    // Once the current id is seen, every later view is skipped. For ids A, B, C, D
                    // with current C the result is [A, B]. A null list gives an empty result.
                    if (currentFeedbackId != feedbackId && !previousViewFound) {
                        // Feedback ids of generation views that come before the current one
                        otherFeedbackIds.add(feedbackId.toString())
                    } else {
                        if (!previousViewFound) {
                            previousViewFound = true
                        }
                    }
                }
            }
        }

        return otherFeedbackIds
    }

}
