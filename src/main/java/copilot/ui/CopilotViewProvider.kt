/*
 * Connects the mobile customization framework to the copilot composables. canHandle reports
 * whether a UVM definition belongs to this provider, and GetView dispatches on the same definition
 * to a render function. Two definitions, single-text select and card, depend on flags in
 * IxnolioSessionClient.contextConfig. Those flags are read again in GetView, so the answer can
 * differ between the two calls if a flag changes.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import copilot.ui2.showCopilotMessage
import copilot.ui.CopilotToxicityViews.toxicityContent
import copilot.ui2.showUvmView
import copilot.ui.CopilotMessageType.*
import copilot.ui.CopilotDatePicker.DatePickerField
import copilot.ui.CopilotEditTextView.renderEditText
import copilot.ui.CopilotEmailUi.renderCopilotEmail
import copilot.ui.CopilotRadioGroup.RadioGroupFromData
import copilot.ui.CopilotRadioGroup.RadioGroupFromItems
import copilot.ui.NumberInputView.NumberInput

/**
 * Renders copilot views by their UVM definition.
 *
 * To handle a new message type, create a CopilotMessageType entry with its UVM `definition` and
 * route it in [GetView] to a render composable.
 */
class CopilotViewProvider : MCFViewProvider {

    override fun canHandle(definition: String): Boolean {
        // Returns true early when a gated definition matches and its flag is on. Otherwise the
        // answer comes from comparing against every CopilotMessageType definition.
        if (IxnolioSessionClient.contextConfig.enableSelectSingleTextTransform && COPILOT_SELECT_SINGLE_TEXT.definition == definition
        ) {
            return true
        }
        if (IxnolioSessionClient.contextConfig.enableIxnolioCard && IXNOLIO_CARD.definition == definition) {
            return true
        }
        return CopilotMessageType.values().any { it.definition == definition }
    }

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // A definition that matches no branch renders nothing, since the when has no else. Only
        // the chat response, single container and card branches pass modifier on.
        when (view.definition) {
            COPILOT_USER_MESSAGE.definition -> EndUserMessage(view = view)
            COPILOT_CHAT_RESPONSE.definition -> {
                renderChatResponse(modifier = modifier, uvmView = view)
            }
            COPILOT_CHAT_RESPONSE_ERROR.definition -> {
                renderError(view = view)
            }
            COPILOT_RICH_TEXT.definition -> {
                renderResponse(view = view)
            }
            COPILOT_EDIT_TEXT.definition -> {
                renderEditText(view = view)
            }
            COPILOT_DATE_PICKER.definition -> {
                // The standalone date and time pickers get a null listener, unlike DateTimePicker,
                // which passes DateTimeInputListener instances to route edits into its own flows.
                DatePickerField(view = view, onChange = null)
            }
            COPILOT_DATE_TIME_PICKER.definition -> {
                DateTimePicker(view = view)
            }
            // The string variant goes to the same DateTimePicker, which passes view.definition to
            // DateTimeParser when it reads the initial value.
            COPILOT_DATE_TIME_STRING_PICKER.definition -> {
                DateTimePicker(view = view)
            }
            COPILOT_CHECKBOX.definition -> {
                // Checkbox views are drawn by the chat response renderer, here without the
                // provider's modifier.
                renderChatResponse(view = view)
            }
            COPILOT_TIME_PICKER.definition -> {
                timePickerInput(uvmView = view, inputChangeListener = null)
            }
            COPILOT_INPUT_NUMBER.definition -> {
                NumberInput(view = view)
            }
            COPILOT_RECORD_INFO.definition -> {
                renderRecordInfo(view = view)
            }
            COPILOT_LIST.definition -> {
                CopilotListView(view = view)
            }
            COPILOT_RADIO_GROUP.definition -> {
                RadioGroupFromData(view = view)
            }
            COPILOT_RECORD_SELECTOR.definition -> {
                renderRecordSelector(view = view)
            }
            COPILOT_RECORD_LINK.definition -> {
                renderRecordLink(view = view)
            }
            COPILOT_EMAIL.definition -> {
                renderCopilotEmail(view = view)
            }
            COPILOT_SINGLE_CONTAINER.definition -> {
                showUvmView(modifier = modifier, view = view)
            }
            COPILOT_TOXICITY.definition -> {
                // toxicityContent takes no view, so the toxicity view's properties have no effect
                // on what is shown.
                toxicityContent()
            }
            COPILOT_MARKDOWN.definition -> {
                renderUvmMessage(view = view)
            }
            COPILOT_JSON.definition -> {
                renderViewValues(view = view)
            }
            COPILOT_SELECT_SINGLE_TEXT.definition -> {
                // The flag is read again at render time, so the view stays empty if the flag is
                // off now, even when canHandle accepted the definition earlier.
                if (true == IxnolioSessionClient.contextConfig.enableSelectSingleTextTransform) {
                    RadioGroupFromItems(view = view)
                }
            }
            // As in the select branch, the flag is checked again and nothing is
            // drawn while it is off.
            IXNOLIO_CARD.definition  -> {
                if (IxnolioSessionClient.contextConfig.enableIxnolioCard) {
                    showCopilotMessage(modifier = modifier, uvmView = view)
                }
            }
        }
    }
}
