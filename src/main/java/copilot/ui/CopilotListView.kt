/*
 * Shows a Copilot list view as up to three items, or all of them when its viewAll property is
 * true, and times the full-list load. For a full list it starts a perf transaction on the keyed
 * CopilotChatResponseViewModel. The first CopilotListItem then reports the object apiName, and the
 * transaction is stopped once that name is known.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalCopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import locals.LocalViewModelKey
import app.encoders.UvmViewProps

@Composable
fun CopilotListView(view: UVMView) {
    // The prop is parsed once; only a case-insensitive "true" enables the full list, and a missing
    // prop counts as false.
    val showFullList = remember {
        UvmViewProps.getProp(view, "viewAll", "false").toBoolean()
    }
    val modifier = Modifier.locator("copilot_list")
    // The view model is looked up by LocalViewModelKey and holds the o11y service, the transaction
    // and its returned id across recompositions.
    val viewModel: CopilotChatResponseViewModel = viewModel(key = LocalViewModelKey.current)
    // The perf transaction is started once per composition lifetime while the full list is shown,
    // replacing the previous one on the view model.
    if (showFullList) {
        // This is assigned on every composition and before the remember block, which reads it to
        // start the transaction.
        viewModel.o11yService = LocalCopilotO11yService.current
        remember {
            val perfTransaction = InstrumentationEvent2("CopilotListViewLoad", schemaType = TelemetryEventType.PERF)
            viewModel.perfTransaction = perfTransaction
            viewModel.conversationId = viewModel.o11yService?.schemaService?.startTransaction(perfTransaction)
        }
    }
    val apiName = remember { mutableStateOf("") }
    // This guards stopTransaction so it runs at most once per composition lifetime.
    val perfStopped = remember { mutableStateOf(false) }
    // When there are no child components, nothing is drawn and the transaction is never stopped
    // here.
    view.regions.components?.components?.let { components ->
        // Only the first three items are shown unless the full list is requested
        val numberOfItemsToShow =
            if (showFullList) components.size
            else 3

        ListContainer2(
            modifier = modifier,
            components = components,
            numberOfItemsToShow = numberOfItemsToShow,
            container = { position, childView ->
                CopilotListItem(
                    components,
                    numberOfItemsToShow,
                    showFullList,
                    apiName
                )(position, childView)
            }
        )
        if (showFullList) {
            if (apiName.value != "" && !perfStopped.value) {
                // The flag is set before stopping, so later passes skip the stop even when no
                // perfTransaction exists.
                perfStopped.value = true
                // A property that is missing or is not a list becomes an empty list; each type is
                // sent as its string form.
                val viewComponentTypes = view.properties["componentEsTypes"] as? List<Any>
                viewModel.perfTransaction
                    ?.let { viewModel.o11yService?.stopTransaction(
                        viewModel.conversationId,
                        it,
                        null,
                        components,
                        (viewComponentTypes ?: emptyList<Any>()).map { type -> type.toString() }
                    ) }
            }
        }
    }
}
