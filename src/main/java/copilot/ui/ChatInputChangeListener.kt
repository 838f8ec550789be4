/*
 * Handles text-field edits for chat input views. Each accepted edit is written to two places: the
 * view model's child props, keyed by the view's name, and the Compose state that drives the field.
 */
package copilot.ui

import androidx.compose.runtime.MutableState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.text.input.TextFieldValue as SearchState

/** Updates input state and copilot child props for chat-style views; kind 0 accepts any text, any other kind only text matching NUMBER_REGEX. */
internal class ChatInputChangeListener(
    private val viewModel: CopilotChatResponseViewModel,
    private val view: UVMView,
    private val inputState: MutableState<SearchState>,
    private val kind: Int
) :
    Function1<SearchState, Unit> {
    override fun invoke(it: SearchState) {
        if (kind == 0) {
            viewModel.putChildProps(
                props = mapOf(
                    view.name.toString() to it.text
                )
            )
            inputState.value = it
        } else {
            // A rejected edit changes neither the props nor inputState, so the field keeps its
            // last accepted value and the keystroke is dropped.
            if (NumberInputView.NUMBER_REGEX.matches(it.text)) {
                viewModel.putChildProps(
                    props = mapOf(
                        view.name.toString() to it.text
                    )
                )
                inputState.value = it
            }
        }
    }
}
