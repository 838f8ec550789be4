/*
 * Handles two timeline callbacks chosen by kind. Kind 0 takes refinement text typed by the user,
 * appends a user-input view and a spinner timeline event to the session, and requests a new
 * generation whose prompt joins the typed text with the text of the last component. Any other kind
 * takes a target sheet state and sends reject feedback when the sheet is about to be hidden.
 */
package ai.feedback

import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMRoot
import com.salesforce.uemservice.models.UVMView
import app.compose.ui2.SheetValue

class TimelineActionHandler(
    private val controller: FieldGenerationFragment,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * The return type is Any because kind 0 yields Unit while other kinds yield true.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val generatedResponse = p1 as String
            val uvmRoot =
                controller.sessionViewModel?.uvmTimeLineSession?.value as UVMRoot?
            val uemView = uvmRoot?.view
            val components = uemView?.regions?.components
            val componentList = components?.components
            // The last component is taken as the previous generated response; an empty list gives
            // null, and then nothing is added or requested.
            val lastComponent =
                componentList?.getOrNull(
                    componentList.size - 1
                )
            val previousResponseText =
                lastComponent?.properties?.get("text")

            if (componentList != null && previousResponseText != null) {
                val prevGenResponse =
                    lastComponent?.properties?.get("text")
                // For example, typing "shorter" after a response "Hello" gives the prompt "shorter
                // This is in regards to Hello".
                val prompt =
                    prevGenResponse?.let {
                        "$generatedResponse This is in regards to $it"
                    }
                val mutableComponents =
                    componentList.toMutableList()
                val uvmUserInputView =
                    UVMView(
                        definition = "ai/userInput",
                        properties = mutableMapOf("text" to generatedResponse),
                        regions = UVMRegions(null)
                    )
                val generatingTimelineEvent =
                    UVMView(
                        "mcf/timelineEvent",
                        null,
                        mapOf(
                            "label" to
                                String.format(
                                    controller.requiredResource.getString(
                                        R.string.einstein_session_refining
                                    ),
                                    controller.fieldName
                                ),
                            "icon" to "spinner"
                        ),
                        UVMRegions(null)
                    )
                // The user's text is added before the spinner event, so the timeline shows the
                // request followed by its refining status.
                mutableComponents.add(uvmUserInputView)
                mutableComponents.add(generatingTimelineEvent)
                controller.sessionViewModel?.updateSession(
                    controller.buildFieldEditRoot(
                        mutableComponents
                    )
                )
                // The new views are published before generation is requested, and the gpt_refine
                // event is tracked only when a prompt was built.
                prompt?.let {
                    controller.requestGeneration(it)
                    controller.instrumentation.trackEvent(
                        "gpt_refine",
                        mapOf("inputMethod" to "keyboard")
                    )
                }
            }
            Unit
        }
        else -> {
            val targetState = p1 as SheetValue
            // Only a move to Hidden sends reject feedback; true is returned for every state.
            if (targetState == SheetValue.Hidden) {
                controller.sendRejectFeedback()
            }
            true
        }
    }
}
