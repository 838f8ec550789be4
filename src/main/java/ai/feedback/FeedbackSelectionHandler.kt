/*
 * Handles a feedback tap on a generated field response in the session timeline. It finds the
 * matching "ai/fieldGenResponse" views in the current UVM root, toggles their "feedbackSelected"
 * property in place, and pushes a rebuilt root to the session view model. When the new state is a
 * thumb up or down, it builds an EinsteinLlmFeedbackInputRepresentation from the dialog's text and
 * tags and sends it through the Einstein GPT AI service on the IO dispatcher. A success or error
 * toast follows, and on any error the selection is reset to "DEFAULT" and the session is published
 * again.
 */
package ai.feedback

import app.ai2.AIProviderType
import app.ai2.ModelDefinition
import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.mobilecustomization.components.data.DialogButton
import com.salesforce.uemservice.models.UVMRoot
import app.feedback2.FeedbackRequests
import app.encoding2.ToStringHelper.generateId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ai.InputValidity

/**
 * Implemented as a function object taking the generation id, the pressed dialog button and extra
 * properties, so it can be passed wherever a three-argument callback is expected.
 */
class FeedbackSelectionHandler(
    private val controller: FieldGenerationFragment
) : (String, DialogButton, Map<String, Any>) -> Unit {
    override fun invoke(
        feedbackId: String,
        feedbackSelection: DialogButton,
        feedbackProperties: Map<String, Any>
    ) {
        // A blank id matches no response, so the whole handler is skipped and neither the session
        // nor the service is touched.
        if (feedbackId.isNotBlank()) {
            val uvmRoot =
                controller.sessionViewModel?.uvmTimeLineSession?.value as UVMRoot?
            val uemView = uvmRoot?.view
            val components = uemView?.regions?.components
            // The list is copied to build the new root, but the views inside are the same objects,
            // so the property changes below land in the existing views.
            val mutableComponents = components?.components?.toMutableList()
            // Stays null unless a matching view ends in a non-DEFAULT state; in that case only the
            // session update happens, with no request.
            var feedbackInput: EinsteinLlmFeedbackInputRepresentation? = null
            mutableComponents?.let {
                it.forEach { view ->
                    if (view.definition == "ai/fieldGenResponse") {
                        // Views without a "feedBackId" property compare against the empty string,
                        // which a non-blank feedbackId never equals.
                        if (feedbackId
                                ==
                            view.properties.getOrDefault(
                                "feedBackId",
                                ""
                            )
                        ) {
                            val properties =
                                view.properties as MutableMap<String, Any?>
                            // Acts as a toggle: from DEFAULT, unset or NEGATIVE, the pressed
                            // button's name is stored; from any other value, such as POSITIVE, the
                            // selection is cleared to DEFAULT. For example, a stored POSITIVE
                            // tapped again becomes DEFAULT, while a stored NEGATIVE followed by a
                            // POSITIVE tap becomes POSITIVE.
                            when (properties["feedbackSelected"]) {
                                "DEFAULT" ->
                                    properties["feedbackSelected"] =
                                        feedbackSelection.name

                                null ->
                                    properties["feedbackSelected"] =
                                        feedbackSelection.name

                                "NEGATIVE" ->
                                    properties["feedbackSelected"] =
                                        feedbackSelection.name

                                else -> properties["feedbackSelected"] =
                                    "DEFAULT"
                            }
                            // Clearing to DEFAULT sends nothing; only a newly set value produces a
                            // feedback request.
                            if (properties["feedbackSelected"] != "DEFAULT") {
                                // Any non-DEFAULT value other than exactly "POSITIVE" is reported
                                // as bad, thumbs-down feedback.
                                var feedbackValidity =
                                    InputValidity.BAD
                                var feedbackEntityType =
                                    "thumbs-down"
                                if (properties["feedbackSelected"] == "POSITIVE") {
                                    feedbackValidity =
                                        InputValidity.GOOD
                                    feedbackEntityType =
                                        "thumbs-up"
                                }
                                val feedbackText =
                                    feedbackProperties.getOrDefault(
                                        "feedbackText",
                                        ""
                                    )
                                // A "tags" value that is not a list fails at this cast, and
                                // nothing in this method catches it.
                                @Suppress("UNCHECKED_CAST")
                                val tags =
                                    feedbackProperties.getOrDefault(
                                        "tags",
                                        emptyList<String>()
                                    ) as List<String>

                                // The payload combines the thumb type, the tags and the feedback
                                // ids of the other response views, taken from the unmodified
                                // component list.
                                val feedbackDetailMap =
                                    FeedbackRequests.buildFeedbackPayload(
                                        feedbackEntityType,
                                        tags,
                                        FeedbackRequests.collectOtherFeedbackIds(
                                            feedbackId,
                                            components?.components
                                        )
                                    )

                                // If several views share this feedbackId, the input built for the
                                // last one in list order is the one sent.
                                feedbackInput =
                                    EinsteinLlmFeedbackInputRepresentation(
                                        id =
                                            generateId("toString(...)"),
                                        generationId =
                                            feedbackId,
                                        feedback =
                                            feedbackValidity,
                                        feedbackText =
                                            feedbackText.toString(),
                                        appFeedback =
                                            feedbackDetailMap)
                            }
                        }
                    }
                }
            }
            // The session is refreshed whenever a component list existed, even when the tap only
            // cleared the selection.
            if (mutableComponents != null) {
                controller.sessionViewModel?.updateSession(
                    controller.buildFieldEditRoot(
                        mutableComponents
                    )
                )
                feedbackInput?.let {
                    val aiService =
                        controller.aiProvider?.getAIService(
                            ModelDefinition(
                                AIProviderType.EINSTEIN_GPT
                            )
                        )
                    // The request runs in a new scope on the IO dispatcher, apart from the caller,
                    // so the handler returns before it finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // If the AI service is null, nothing can be sent, so the error path
                            // is taken instead of the success toast.
                            if (aiService == null) {
                                throw IllegalStateException("AI service unavailable")
                            }
                            aiService?.feedback(
                                it
                            )
                            // feedback acknowledgment
                            controller.platformApi?.let { platformApi ->
                                val message =
                                    String.format(
                                        ToastMessages.successToastJson,
                                        controller.context?.getString(
                                            R.string.einstein_feedback_success_toast
                                        ) ?: return@let
                                    )
                                // When the context is null, the return@let above skips the toast,
                                // but the feedback still counts as sent.
                                ToastMessages.openPage(
                                    platformApi,
                                    message
                                )
                            }
                        } catch (e: Throwable) {
                            // If update fails, show error message
                            // and reset the feedback selection
                            controller.platformApi?.let { platformApi ->
                                val message =
                                    String.format(
                                        ToastMessages.errorToastJson,
                                        controller.context?.getString(
                                            R.string.einstein_feedback_error_toast
                                        ) ?: return@let
                                    )
                                ToastMessages.openPage(
                                    platformApi,
                                    message
                                )
                            }
                            // Rolls back the change by forcing every matching view back to
                            // DEFAULT, whatever state the tap produced.
                            mutableComponents.forEach { view ->
                                if (view.definition == "ai/fieldGenResponse") {
                                    if (feedbackId
                                        ==
                                        view.properties.getOrDefault(
                                            "feedBackId",
                                            ""
                                        )
                                    ) {
                                        val properties =
                                            view.properties as MutableMap<
                                                    String,
                                                    Any?
                                                    >
                                        properties["feedbackSelected"] =
                                            "DEFAULT"
                                    }
                                }
                            }
                            // Publishing the rebuilt root again makes the reset visible in the
                            // session.
                            controller.sessionViewModel
                                ?.updateSession(
                                    controller.buildFieldEditRoot(
                                        mutableComponents
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
