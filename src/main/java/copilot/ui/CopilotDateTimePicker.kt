/*
 * Shows a combined date and time input for one UVM view. The view's initial value is split into a
 * date flow and a time flow, and each picker writes its parsed edits back into its own flow.
 * Coroutines collecting both flows push the joined result into the chat response view model's
 * child props. The flows are held in remember, so the collectors started once keep watching the
 * same instances across recomposition.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.uemservice.models.UVMView
import app.peltanix.DateTimeParser
import app.dashboard.RISelectionSuspendLambda
import copilot.ui.CopilotDatePicker.DatePickerField
import app.encoders.UvmViewProps
import flows.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import locals.LocalViewModelKey

@Composable
fun DateTimePicker(view: UVMView) {
    val label = remember { UvmViewProps.getString(view = view, key = "label", default = "") }
    val value = remember { UvmViewProps.getString(view = view, key = "value", default = "") }
    // The initial value is parsed once per flow. A null parse result leaves both flows null, so
    // both pickers start with an empty value.
    val dateState = remember {
        val dateTime = DateTimeParser.parseLocalDateTime(view.definition, value)

        FlowBuilders.createStateFlow(dateTime?.toLocalDate())
    }
    val timeState = remember {
        val dateTime = DateTimeParser.parseLocalDateTime(view.definition, value)

        FlowBuilders.createStateFlow(dateTime?.toLocalTime())
    }
    val viewModel = viewModel<CopilotChatResponseViewModel>(key = LocalViewModelKey.current)
    // Keyed on the constant true, the effect starts once when the composable enters composition
    // and is cancelled when it leaves, which stops both collectors.
    LaunchedEffect(true) {
        launch {
            // Both collectors write the date and time together under the view's name, where the
            // reply reads it, so a date or time edit keeps the other part.
            dateState.collect {
                // A cleared date, or no time yet, is reported as an empty string rather than
                // dropped, so the stored prop is reset too.
                val dateTime = RISelectionSuspendLambda(1, view)(it, timeState.value)

                viewModel.putChildProps(
                    props = mapOf(view.name.toString() to dateTime)
                )
            }
        }
        launch {
            timeState.collect {
                // The date half is read from dateState's current value, not from its collector, so
                // an edit on either side always pairs with the latest value of the other.
                val dateTime = RISelectionSuspendLambda(1, view)(dateState.value, it)

                viewModel.putChildProps(
                    props = mapOf(view.name.toString() to dateTime)
                )
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.mc_spacing_s),
                    dimensionResource(id = R.dimen.mc_spacing_s),
                    dimensionResource(id = R.dimen.mc_spacing_s),
                    dimensionResource(id = R.dimen.mc_spacing_xs)
                ),
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM
            )
        }
        // The date field gets a copy of the view whose properties hold only value, formatted from
        // dateState; a null date or a format failure gives an empty string. Its listener, kind 0,
        // writes parsed dates into dateState, which feeds the first collector.
        DatePickerField(
            view = view.copy(
                properties = mapOf(
                    "value" to (dateState.value?.let {
                        try {
                            DateTimeParser.DATE_FORMAT.format(it)
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: "")
                )
            ),
            onChange = DateTimeInputListener(dateState as MutableStateFlow<Any?>, 0)
        )
        // The time field mirrors the date field: its value comes from timeState, and the kind 1
        // listener writes parsed times back into timeState, which feeds the second collector.
        timePickerInput(
            uvmView = view.copy(
                properties = mapOf(
                    "value" to (timeState.value?.let {
                        DateTimeParser.TIME_FORMAT.format(it)
                    }
                        ?: "")
                )
            ),
            inputChangeListener = DateTimeInputListener(timeState as MutableStateFlow<Any?>, 1)
        )
    }
}
