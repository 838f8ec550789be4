/*
 * Draws a chat response's time field and connects it to the time picker modal. The field's
 * starting value is read from the view and reported once. It is then kept in a state that the
 * field shows. ChatModalContentAction receives that state along with the listener, view model and
 * view, so a picked time comes back through the same path as the first value.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.copilot.ui.ModalInput
import app.copilot.ui.Spacing
import app.encoders.eval
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView
import locals.LocalViewModelKey

/**
 * The time field, as the date field: its first value is reported once (to the listener, or to the
 * response view model without one), and a tap opens the time picker modal.
 */
@Composable
fun timePickerInput(uvmView: UVMView, inputChangeListener: ((String) -> Unit)?) {
    val viewModel = viewModel(CopilotChatResponseViewModel::class.java, key = LocalViewModelKey.current)
    val modalViewModel = LocalCopilotModalViewModel.current

    val label = remember { uvmView.eval("label", "") }
    val title = remember { uvmView.eval("title", "") }
    // remember runs this block only on the first composition, so the starting value is reported
    // once and not again on recomposition.
    val selectedTime = remember {
        val defaultValue = uvmView.eval("value", "")
        if (inputChangeListener == null) {
            // With no listener, the value is stored in the response view model under the view's
            // name, the same key a picked time uses.
            viewModel.putChildProps(mapOf(uvmView.name.toString() to defaultValue))
        } else inputChangeListener(defaultValue)
        mutableStateOf(defaultValue)
    }
    // observeAsState(true) counts the field as enabled until showBanner emits, so the field is
    // disabled only when showBanner is false.
    val isEnabled by viewModel.showBanner.observeAsState(true)
    val context = LocalContext.current

    // The label shows the view's label, else its title, else the default time picker text.
    ModalInput(
        modifier = Modifier
            .locator("copilot_time_picker_input")
            .fillMaxWidth()
            .padding(horizontal = Spacing.inset, vertical = Spacing.gap),
        icon = R.drawable.slds_icon_utility_clock,
        text = label.ifEmpty { title.ifEmpty { context.getString(R.string.msc_time_picker_label) } },
        value = selectedTime.value,
        enabled = isEnabled != false,
        onClick = ChatModalContentAction(modalViewModel, label, selectedTime, title, context, inputChangeListener, viewModel, uvmView),
        onClear = remember { { selectedTime.value = "" } }
    )
}
