/*
 * Sends rating-dialog answers to a shared logger as named events, with each answer stored under
 * the key "Answer".
 */
package app.feedback3

import com.salesforce.chatter.launchplan.MultiCallbackHandler
import java.util.Collections

object RatingFeedbackTracker {
    /**
     * This field is set from outside; while it is null, every event is silently dropped.
     */
    @JvmField var logger: MultiCallbackHandler? = null

    @JvmStatic fun logEnjoyingResponse(response: String) {
        val dataMap = Collections.singletonMap("Answer", response)
        logEvent("Enjoying The App Dialog", dataMap)
    }

    @JvmStatic fun logRateResponse(response: String) {
        val dataMap = Collections.singletonMap("Answer", response)
        logEvent("Want to Rate Dialog", dataMap)
    }

    @JvmStatic fun logEvent(eventName: String, attributes: Map<String, String>) {
        logger?.eventTriggered(eventName, attributes)
    }
}
