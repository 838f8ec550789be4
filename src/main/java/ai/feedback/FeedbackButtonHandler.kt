/*
 * Reacts to presses on an AI field suggestion. "Use" writes the response text into the configured
 * field through the callback and, when the session's component list is reachable, sends "accept"
 * feedback built with FeedbackRequests. "POSITIVE" and "NEGATIVE" first ask showTooltipsIfNeeded.
 * When it returns true, only a "tooltip" event is tracked. Otherwise the press is tracked and
 * handed to the feedback handler, and "NEGATIVE" also pushes a FeedbackFragment carrying the
 * feedback id. Any other id does nothing.
 */
package ai.feedback

import androidx.core.os.bundleOf
import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationConfig
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DialogButton
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling
import app.feedback2.FeedbackRequests
import app.ai.InputValidity
import java.util.UUID

/**
 * The controller supplies the session view model, instrumentation, host activity and sendFeedback.
 * platformApi may be null and is only forwarded to the FeedbackFragment.
 */
class FeedbackButtonHandler(
    private val controller: FieldGenerationFragment,
    private val config: GenerativeAIFieldGenerationConfig,
    private val platformApi: PlatformAPI?,
    private val feedbackCallback: FeedbackSelectionHandler,
    private val callback: (GenerativeAIFieldGenerationResponse, AIRequestData?) -> Unit
) : MCFButtonHandling {
    @Suppress("LongMethod", "NestedBlockDepth")
    override fun buttonPressed(id: String, properties: Map<String, Any>) {
        // A missing key yields an empty string. A value under the key that is not a String makes
        // the cast throw ClassCastException.
        val aiConversationFeedbackId =
            properties.getOrDefault("aiConversationFeedbackId", "") as String
        when (id) {
            "Use" -> {
                // With no response in the properties, the field is set to an empty string.
                val response = properties.getOrDefault("einsteinGPTResponse", "") as String
                // Single entry keyed by the field's API name, for example "Description" to the
                // response text.
                val map = mapOf(config.fieldApiName to response)
                // Every step of the chain is null-safe. If any link is null, the result is null
                // and no accept feedback is sent, while the field update below still happens.
                val einsteinLlmFeedbackResponse =
                    controller.sessionViewModel?.uvmTimeLineSession?.value
                        ?.view?.regions?.components?.components?.let { arrayDocumentStructures ->
                            val feedbackId =
                                FeedbackRequests.collectOtherFeedbackIds(
                                    aiConversationFeedbackId,
                                    arrayDocumentStructures
                                )
                            // A fresh id is generated on every press, so two presses of "Use"
                            // produce two distinct feedback requests.
                            val requestId = UUID.randomUUID().toString()
                            // Acceptance carries no reasons, hence the empty list, plus the
                            // related ids collected above.
                            val promptFeedbackList =
                                FeedbackRequests.buildFeedbackPayload(
                                    "accept",
                                    emptyList(),
                                    feedbackId
                                )
                            // Arguments in order: request id, the pressed response's feedback id,
                            // GOOD validity, empty text, and the payload list.
                            EinsteinLlmFeedbackInputRepresentation(
                                requestId,
                                aiConversationFeedbackId,
                                InputValidity.GOOD,
                                "",
                                promptFeedbackList
                            )
                        }
                // Feedback is sent before the field is updated through the callback.
                einsteinLlmFeedbackResponse?.let { controller.sendFeedback(it) }
                // Runs whether or not feedback was built, always with a null AIRequestData.
                callback(GenerativeAIFieldGenerationResponse(false, map), null)
                controller.instrumentation.trackEvent("gpt_accept")
            }
            "POSITIVE" -> {
                // A true result short-circuits the thumbs-up: only the tooltip event is recorded
                // and the handler is not called.
                if (FieldGenerationFragment.showTooltipsIfNeeded(
                        controller,
                        aiConversationFeedbackId
                    )
                ) {
                    val data = mapOf("responseId" to aiConversationFeedbackId)
                    controller.instrumentation.trackEvent(
                        "genai-field-feedback",
                        mapOf("feedback_type" to "tooltip"),
                        data
                    )
                } else {
                    // Send feedback here
                    val data = mapOf("responseId" to aiConversationFeedbackId)
                    controller.instrumentation.trackEvent(
                        "genai-field-feedback",
                        mapOf("feedback_type" to "positive"),
                        data
                    )
                    // The full properties map is forwarded unchanged together with the POSITIVE
                    // button.
                    feedbackCallback.invoke(
                        aiConversationFeedbackId,
                        DialogButton.POSITIVE,
                        properties
                    )
                }
            }
            "NEGATIVE" -> {
                if (FieldGenerationFragment.showTooltipsIfNeeded(
                        controller,
                        aiConversationFeedbackId
                    )
                ) {
                    val data = mapOf("responseId" to aiConversationFeedbackId)
                    controller.instrumentation.trackEvent(
                        "genai-field-feedback",
                        mapOf("feedback_type" to "tooltip"),
                        data
                    )
                } else {
                    // Send feedback here
                    val data = mapOf("responseId" to aiConversationFeedbackId)
                    controller.instrumentation.trackEvent(
                        "genai-field-feedback",
                        mapOf("feedback_type" to "negative"),
                        data
                    )
                    // A negative rating is reported as DialogButton.DEFAULT, not as a separate
                    // negative button.
                    feedbackCallback.invoke(
                        aiConversationFeedbackId,
                        DialogButton.DEFAULT,
                        properties
                    )
                    // An empty id still records the event and calls the handler, but opens no
                    // detail screen. A null activity also skips it.
                    if (aiConversationFeedbackId.isNotEmpty()) {
                        controller.activity?.supportFragmentManager?.let { mFragmentManager ->
                            mFragmentManager.beginTransaction().apply {
                                // Four-argument form: enter, exit, pop-enter, pop-exit, so going
                                // back replays the same pair.
                                setCustomAnimations(
                                    R.anim.anim_in_from_bottom_right,
                                    R.anim.anim_out_from_top_left,
                                    R.anim.anim_in_from_bottom_right,
                                    R.anim.anim_out_from_top_left
                                )
                                // Added over the activity's content root rather than replacing it,
                                // so the field screen stays underneath.
                                add(
                                    android.R.id.content,
                                    FeedbackFragment().apply {
                                        // The argument key is spelled "feedBackId".
                                        this.arguments =
                                            bundleOf("feedBackId" to aiConversationFeedbackId)
                                        // The fragment receives the same handler instance that was
                                        // just invoked for this press.
                                        this.viewModel = feedbackCallback
                                        this.platformApi = this@FeedbackButtonHandler.platformApi
                                        this.instrumentation =
                                            this@FeedbackButtonHandler.controller.instrumentation
                                    },
                                    "FieldEditFeedbackController"
                                )
                                // Putting the transaction on the back stack lets Back remove the
                                // fragment with the pop animations.
                                addToBackStack("FieldEditFeedbackController")
                            }.commit()
                        }
                    }
                }
            }
        }
    }
}
