package copilot.ui

import android.content.Context
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.home3.DateFormatters
import app.ui.actions.ActionLambda
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView
import java.text.SimpleDateFormat
import java.time.LocalTime

/**
 * The picked value goes into the field's state, then to the field's listener; a field without a
 * listener reports it to the response view model under the view's name, as the field reports its
 * first value.
 */
internal fun reportPickedValue(
    state: MutableState<*>,
    callback: Function1<*, *>?,
    responseViewModel: CopilotChatResponseViewModel,
    view: UVMView,
    value: String
) {
    (state as MutableState<Any?>).value = value
    if (callback == null) {
        responseViewModel.putChildProps(mapOf(view.name.toString() to value))
    } else {
        (callback as (String) -> Unit).invoke(value)
    }
}

/**
 * The date picker modal that a date field opens (ChatModalContentAction's primary content): the
 * field's date (yyyy-MM-dd) is preselected and the picked date is reported as the field reports it.
 */
internal class PrimaryModalContent(
    private val viewModel: CopilotModalViewModel,
    private val label: String,
    private val state: MutableState<*>,
    private val title: String,
    private val context: Context,
    private val callback: Function1<*, *>?,
    private val responseViewModel: CopilotChatResponseViewModel,
    private val view: UVMView
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val selectedDate = (state.value as? String)?.takeIf { it.isNotEmpty() }?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd").parse(it)?.time
            } catch (e: Exception) {
                null
            }
        }
        (@Composable {
            CopilotDatePicker.DatePickerModal(
                label = label.ifEmpty { title.ifEmpty { context.getString(R.string.msc_date_picker_label) } },
                modifier = Modifier,
                selectedDate = selectedDate,
                viewModel = viewModel,
                callback = PickerCallback { reportPickedValue(state, callback, responseViewModel, view, it) }
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The time picker modal that a time field opens (ChatModalContentAction's secondary content): the
 * field's time is preset, the dial is ThemedColumnContent and done is ActionLambda kind 20, which
 * closes the modal and reports the picked time formatted.
 */
internal class SecondaryModalContent(
    private val viewModel: CopilotModalViewModel,
    private val label: String,
    private val state: MutableState<*>,
    private val title: String,
    private val context: Context,
    private val callback: Function1<*, *>?,
    private val responseViewModel: CopilotChatResponseViewModel,
    private val view: UVMView
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val selectedTime = (state.value as? String)?.takeIf { it.isNotEmpty() }?.let {
            try {
                LocalTime.parse(it, DateFormatters.timeFormatter)
            } catch (e: Exception) {
                null
            }
        }
        (@Composable {
            val timeState = rememberTimePickerState(selectedTime?.hour ?: 0, selectedTime?.minute ?: 0)
            val onPick = PickerCallback { reportPickedValue(state, callback, responseViewModel, view, it) }
            val done = ActionLambda(20, viewModel, onPick, timeState)
            renderModal(
                modifier = Modifier,
                title = label.ifEmpty { title.ifEmpty { context.getString(R.string.msc_time_picker_label) } },
                onCloseClicked = { viewModel.hideModal() },
                onDoneClicked = { done() },
                content = { ThemedColumnContent(timeState)(it) }
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
