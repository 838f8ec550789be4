/*
 * Shows a record link view through a view model that the factory builds from the view, the data
 * provider and the console context. The view model is keyed by a per-instance id. Nothing is drawn
 * without a data provider. renderRecordLinkState maps the collected state to the UI: an error
 * message for a failure, a placeholder bar while Idle, the shared record card on success, and
 * nothing for any other state.
 */
package copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalConsoleAppContext
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.uemservice.models.UVMView
import locals.LocalViewModelKey
import agent.copilot.state.RecordLinkViewModelFactory as CopilotRecordLinkViewModelFactory
import agent.copilot.state.RecordLinkError
import agent.copilot.state.RecordLinkSuccess as RecordLinkLoaded
import java.util.UUID

@Composable
fun renderRecordLink(view: UVMView) {
    // Without a provider, no view model is created and nothing is rendered.
    val provider = LocalDataProvider.current ?: return
    val defaultKey = LocalViewModelKey.current
    // The id combines the view-model key, the view name and a saved random UUID, so each instance
    // keeps its own view model across restores.
    val viewId = rememberSaveable { "${defaultKey}_${view.name}_${UUID.randomUUID()}" }

    // The factory is used only when no view model exists yet for this key, so a changed view is
    // not picked up by an existing one.
    val linkViewModel: CopilotRecordLinkViewModel = viewModel(
        key = viewId,
        factory = CopilotRecordLinkViewModelFactory(
            view,
            provider,
            LocalConsoleAppContext.current
        )
    )

    val recordLinkState by linkViewModel.state.collectAsStateWithLifecycle()

    renderRecordLinkState(
        state = recordLinkState,
        viewId = viewId
    )
}

@Composable
fun renderRecordLinkState(
    state: CopilotRecordLinkState,
    viewId: String
) {
    when (state) {
        is RecordLinkError -> {
            ErrorMessageContent(
                message = stringResource(R.string.copilot_record_link_error_message)
            )
        }

        CopilotRecordLinkState.Idle -> {
            renderLoadingIndicator()
        }

        is RecordLinkLoaded -> {
            // No list position is passed, so the card uses the default null and the singular
            // object label.
            renderRecordCard(
                viewId = viewId,
                recordId = state.recordId,
                recordTitle = state.name,
                objectInfo = state.objectInfo,
                objectLabel = state.objectInfo.label,
                data = state.fields
            )
        }

        else -> {}
    }
}

@Composable
fun renderLoadingIndicator() {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.slds_spacing_small))
            .locator("copilot_record_link_loading"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The corner radius comes from record_selector_size, which rounds the bar's ends.
        val shape = RoundedCornerShape(dimensionResource(R.dimen.record_selector_size))
        // A single bar, sized by dimension resources, stands in for the card while loading.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.record_selector_size_3))
                .height(dimensionResource(R.dimen.slds_square_icon_x_small_boundary))
                .background(colorResource(R.color.record_selector_color), shape)
        )
    }
}
