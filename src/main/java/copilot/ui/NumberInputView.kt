/*
 * Renders a number field for a UVMView and keeps its text in saveable state. Each edit is checked
 * against NUMBER_REGEX before it is accepted. Accepted text is stored locally and sent to the chat
 * response view model as a child prop keyed by the view's name. The starting text comes from a
 * ValueUpdateAction, and the field is enabled while the view model's showBanner LiveData is true.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.viewModel
import locals.LocalViewModelKey
import app.copilot.ui.TextField
import app.encoders.getStringOrDefault
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView

object NumberInputView {
    // Matches partially typed signed decimal numbers and rejects leading zeros such as "012"
    internal val NUMBER_REGEX = "^-?(?!0\\d+$)(0|[1-9]\\d*)?((\\.)?\\d*)\$".toRegex()

    @Composable
    internal fun NumberInput(view: UVMView) {
        // Callers that read the same LocalViewModelKey within one ViewModelStoreOwner share this
        // view model instance.
        val chatResponseViewModel: CopilotChatResponseViewModel = viewModel(key = LocalViewModelKey.current)
        val numberInputState: MutableState<TextFieldValue> =
            rememberSaveable(
                stateSaver = TextFieldValue.Saver,
            ) {
                // Runs only when nothing was saved. Only the returned text is copied, so the
                // cursor and selection start fresh.
                mutableStateOf(
                    TextFieldValue((ValueUpdateAction(view, chatResponseViewModel, 2)() as MutableState<TextFieldValue>).value.text),
                )
            }
        val label = remember { view.getStringOrDefault("label", "") }
        TextField(
            modifier =
                Modifier
                    .locator("copilot_number_input")
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_small), vertical = dimensionResource(R.dimen.slds_spacing_x_small)),
            value = numberInputState.value,
            onValueChange = { newValue: TextFieldValue ->
                if (NUMBER_REGEX.matches(newValue.text)) {
                    // Edits that fail the regex never reach this line, so the field keeps its last
                    // accepted text.
                    numberInputState.value = newValue
                    chatResponseViewModel.putChildProps(mapOf(view.name.toString() to newValue.text))
                }
            },
            onSubmit = { numberInputState.value = TextFieldValue() },
            label = label.ifBlank { null },
            isEnabled = chatResponseViewModel.showBanner.observeAsState(initial = true).value,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Number),
            singleLine = false,
        )
    }
}
