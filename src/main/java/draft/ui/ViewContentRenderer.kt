/*
 * Maps a UVM view to the composable that draws it, chosen by an integer kind fixed at
 * construction. Kind 0 dispatches again on the view's definition string, drawing the draft list or
 * the draft status card. The other kinds pass the view straight to one renderer each, and several
 * kinds share a renderer. An instance does its work only when invoked inside a composition, as
 * DraftViewProvider does.
 */
package draft.ui

import androidx.compose.runtime.Composable
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import app.placeholder.renderPlaceholderCard
import app.ui.components2.ActivityTimeline
import app.ui.components2.EventAttendees
import app.ui.components2.RecordHomeScreen
import copilot.ui.renderChatResponse
import copilot.ui.renderViewValues
import copilot.ui.DateTimePicker
import copilot.ui.CopilotEditTextView
import copilot.ui.CopilotEmailUi
import copilot.ui.EndUserMessage
import copilot.ui.CopilotRadioGroup
import copilot.ui.renderRecordInfo
import copilot.ui.renderRecordLink
import copilot.ui.NumberInputView
import copilot.ui.renderError
import copilot.ui.renderRecordSelector
import copilot.ui.renderResponse
import copilot.ui.renderUvmMessage

class ViewContentRenderer(
        private val view: UVMView,
        private val kind: Int
) {
     @Composable
     operator fun invoke() { when (kind) {
    0 -> {
         // With kind 0, a definition other than the two draft ones renders nothing.
         if (view.definition == "lsdkplugin/draftList"){
             DraftList(view)
         } else if (view.definition == "lsdkplugin/draftStatus") {
             // The status card reads its own view model, never this view's data.
             draftStatusCard()
         }
     }
    2 -> renderPlaceholderCard(view)
    3, 4, 5 -> UVMMapper(view = view)
    6 -> renderError(view)
    7 -> renderChatResponse(view)
    8 -> DateTimePicker(view)
    9 -> CopilotEditTextView.renderEditText(view)
    10 -> CopilotEmailUi.renderCopilotEmail(view)
    11 -> EndUserMessage(view)
    12 -> NumberInputView.NumberInput(view)
    13 -> renderViewValues(view)
    14 -> renderUvmMessage(view)
    15 -> CopilotRadioGroup.RadioGroupFromItems(view)
    16 -> CopilotRadioGroup.RadioGroupFromData(view)
    17, 18 -> renderRecordInfo(view)
    19, 20 -> renderRecordLink(view)
    21, 22 -> renderRecordSelector(view)
    23 -> renderResponse(view)
    24, 25, 26 -> RecordHomeScreen.RecordHome(view)
    // Every kind not listed here, including 1 and any negative or larger value, falls through to
    // EventAttendees.
    27, 28 -> ActivityTimeline(view)
    else -> EventAttendees(view)
} } }
