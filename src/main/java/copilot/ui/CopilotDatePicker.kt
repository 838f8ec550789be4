/*
 * Shows a date field built from a view description and a modal date picker for choosing its value.
 * DatePickerField reads label, title and value from the view and reports the starting value to the
 * callback or to the response view model. It passes its mutable date state to
 * ChatModalContentAction as the click handler. DatePickerModal shows a Material 3 DatePicker, and
 * on Done hands the picked day to its PickerCallback as a yyyy-MM-dd string, then hides the modal.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.copilot.ui.ModalInput
import app.copilot.ui.Spacing
import app.encoders.eval
import locals.LocalViewModelKey
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object CopilotDatePicker {

    @Composable
    fun DatePickerField(view: UVMView, onChange: ((String) -> Unit)? = null) {
        // Keyed by LocalViewModelKey, so fields under the same key share one response view model.
        val viewModel = viewModel(CopilotChatResponseViewModel::class.java, key = LocalViewModelKey.current)
        val contentAction = LocalCopilotModalViewModel.current

        val label = remember { view.eval("label", "") }
        val title = remember { view.eval("title", "") }
        // The block runs only when the field first enters composition, so the initial value is
        // reported once and not again on recomposition; the returned state then holds the shown
        // date string.
        val selectedDate = remember {
            val defaultStringV = view.eval("value", "")
            // Without a callback the initial value is reported to the response view model
            if (onChange == null) {
                val value = view.name.toString() to defaultStringV
                viewModel.putChildProps(mapOf(value))
            } else onChange(defaultStringV)
            mutableStateOf(defaultStringV)
        }
        // The field is enabled while showBanner is true, and counts as enabled before the LiveData
        // has a value.
        val isEnabled by viewModel.showBanner.observeAsState(true)
        val context = LocalContext.current

        // The shown text falls back from an empty label to the title, then to the string resource;
        // clearing only sets the date state to an empty string.
        ModalInput(
            modifier = Modifier
                .locator("copilot_date_picker_input")
                .fillMaxWidth()
                .padding(horizontal = Spacing.inset, vertical = Spacing.gap),
            icon = R.drawable.ui_icon_calendar,
            text = label.ifEmpty { title.ifEmpty { context.getString(R.string.msc_date_picker_label) } },
            value = selectedDate.value,
            enabled = isEnabled,
            onClick = ChatModalContentAction(contentAction, label, title, context, selectedDate, onChange, viewModel, view),
            onClear = remember { { selectedDate.value = "" } }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DatePickerModal(
        label: String,
        modifier: Modifier,
        selectedDate: Long?,
        viewModel: CopilotModalViewModel,
        callback: PickerCallback,
    ) {
        // The picker opens on the given milliseconds, or with no day selected when they are null.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = selectedDate)
        renderModal(
            modifier = modifier,
            title = label,
            onCloseClicked = remember(viewModel) { viewModel::hideModal },
            onDoneClicked = {
                datePickerState.selectedDateMillis?.let { submittedDate ->
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    // The picker's milliseconds mark UTC midnight of the chosen day, so formatting
                    // in UTC keeps that day; in a zone five hours behind UTC the same value would
                    // read 19:00 of the previous day.
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // With no day selected the callback is skipped, but the modal is still hidden.
                    callback.onPick(inputFormat.format(Date(submittedDate)))
                }
                viewModel.hideModal()
            },
            content = {
                DatePicker(state = datePickerState)
            }
        )
    }

}
