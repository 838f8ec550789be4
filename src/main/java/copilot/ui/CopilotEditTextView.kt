/*
 * Renders a text field for a UVMView, backed by a CopilotChatResponseViewModel looked up under
 * LocalViewModelKey.current, so composables using the same key share one instance. The text is a
 * TextFieldValue kept with rememberSaveable and seeded from the view and view model. Edits and
 * submits go to handler objects that receive that same state, and the field's enabled flag follows
 * the view model's showBanner.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.copilot.ui.TextField
import app.ui.components.StateLambda
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringOrDefault
import locals.LocalViewModelKey
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import copilot.ui.ValueUpdateAction as EditTextInitialState

object CopilotEditTextView {
    @Composable
    fun renderEditText(
        view: UVMView
    ) {
        val responseViewModel: CopilotChatResponseViewModel =
            viewModel(CopilotChatResponseViewModel::class.java, key = LocalViewModelKey.current)

        // TextFieldValue.Saver keeps text and selection across configuration changes, and the init
        // lambda runs only when there is no saved value to restore.
        val inputState = rememberSaveable(
            stateSaver = TextFieldValue.Saver,
            init = EditTextInitialState(view, responseViewModel, 1) as () -> androidx.compose.runtime.MutableState<TextFieldValue>
        )

        // remember has no key here, so label and title are read once and are not refreshed if a
        // different view is later passed in.
        val label = remember { view.getStringOrDefault("label", "") }
        val title = remember { view.getStringOrDefault("title", "") }
        // The field starts enabled until showBanner first emits a value.
        val isEnabled by responseViewModel.showBanner.observeAsState(true)

        val modifier =
            ComposeTestTags.locator(Modifier, "copilot_edit_text").fillMaxWidth().let {
                val vertical = dimensionResource(R.dimen.slds_spacing_x_small)
                val horizontal = dimensionResource(R.dimen.slds_card_spacing_small)
                it.padding(horizontal, vertical)
            }

        // The submit handler is remembered against inputState, so the same handler is reused
        // across recompositions until the state object changes.
        TextField(
            modifier = modifier,
            value = inputState.value,
            onValueChange = ChatInputChangeListener(responseViewModel, view, inputState, 0),
            onSubmit = remember(inputState) { StateLambda(inputState as MutableState<Any?>, 12) } as () -> Unit,
            // Prefer the label, fall back to the title, or show none when both are blank.
            label = label.ifBlank { title.ifBlank { null } },
            isEnabled = isEnabled,
        )
    }
}
