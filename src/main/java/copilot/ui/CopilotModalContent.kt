/*
 * Lays out the modal's action sections in a top-aligned column: edit actions, then
 * record-reference actions, then contact actions, with dividers between them. RecordActions2,
 * imported under the alias ActionSectionsProvider, draws every section, and each one receives the
 * same platform API, view model and dismiss callback. The first divider always shows, while the
 * second depends on whether recordIds has any entries.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import androidx.compose.ui.res.dimensionResource
import copilot.ui.RecordActions2 as ActionSectionsProvider
import app.copilot.ui.ChatColors

// The incoming modifier is applied to the column.
@Composable
internal fun CopilotModalContent(
    platformApiRef: PlatformAPI,
    agentId: String,
    sessionId: String,
    modalViewModel: CopilotModalViewModel,
    onDismiss: () -> Unit,
    recordIds: ArrayList<String>,
    messages: MutableState<List<String>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // editActions is the only section given agentId and sessionId as separate arguments, and
        // it takes no recordIds.
        ActionSectionsProvider.editActions(
            platformApiRef = platformApiRef,
            agentId = agentId,
            sessionId = sessionId,
            modalViewModel = modalViewModel,
            onDismiss = onDismiss
        )

        // The thickness comes from a dimension resource rather than a literal dp value.
        HorizontalDivider(thickness = dimensionResource(R.dimen.slds_spacing_x_small), color = ChatColors.Divider)

        // Record references are built from recordIds; sessionId is passed as agentId, which the
        // actions use as the object API name, as editActions does.
        ActionSectionsProvider.recordReferenceActions(
            recordIds = recordIds,
            platformApiRef = platformApiRef,
            agentId = sessionId,
            modalViewModel = modalViewModel,
            onDismiss = onDismiss
        )

        // With an empty recordIds list this divider is skipped, so contact actions follow the
        // reference section directly with no separator.
        if (recordIds.isNotEmpty()) {
            HorizontalDivider(thickness = dimensionResource(R.dimen.slds_spacing_x_small), color = ChatColors.Divider)
        }

        ActionSectionsProvider.contactActions(
            recordIds = recordIds,
            platformApiRef = platformApiRef,
            agentId = sessionId,
            modalViewModel = modalViewModel,
            onDismiss = onDismiss
        )
    }
}
