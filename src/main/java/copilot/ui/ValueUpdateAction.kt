/*
 * Reads an input view's "value" property, records it in the response view model's child properties
 * under the view's name, and returns it wrapped as Compose state for the matching input mode.
 */
package copilot.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringOrDefault

// mode 0: boolean value, mode 1: free text, otherwise: numeric text
class ValueUpdateAction(
    val uvmView: UVMView,
    val chatResponseViewModel: CopilotChatResponseViewModel,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // toBoolean is true only for "true" ignoring case, so any other or missing value
                // yields false.
                val value = uvmView.getStringOrDefault("value", "false").toBoolean()
                chatResponseViewModel.putChildProps(mapOf(uvmView.name.toString() to value))
                return mutableStateOf(value)
            }

            1 -> {
                val value = uvmView.getStringOrDefault("value", "")
                chatResponseViewModel.putChildProps(mapOf(uvmView.name.toString() to value))
                return mutableStateOf(TextFieldValue(text = value))
            }

            else -> {
                val text = uvmView.getStringOrDefault("value", "")
                // Numeric mode keeps the text only when it fully matches
                // NumberInputView.NUMBER_REGEX; anything else is stored and shown as empty.
                val value = if (NumberInputView.NUMBER_REGEX.matches(text)) text else ""
                chatResponseViewModel.putChildProps(mapOf(uvmView.name.toString() to value))
                return mutableStateOf(TextFieldValue(text = value))
            }
        }
    }
}
