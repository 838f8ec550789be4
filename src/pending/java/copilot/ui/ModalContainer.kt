package copilot.ui

import android.app.Activity
import androidx.compose.material.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.handlers.RecordNavigationCallback as RecordCallback
import app.compose.modifiers.clickable
import app.compose.shapes.roundedCornerShape
import app.compose.ui2.DraggableSheetState
import androidx.compose.ui.unit.Dp as AlignmentPresets
import app.ui.compose.ComposeContentLambda
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import app.coroutines.CoroutineScope2
import theme.ThemedContentLambda

@Composable
fun ModalContainer(
    viewModel: CopilotModalViewModel,
    activity: Activity,
    dimensions: DraggableSheetState,
    state: CoroutineScope2,
    content: () -> Unit
) {
    // Taps on the container are recorded against the sheet state.
    val modifier = ComposeTestTags.locator(Modifier, "copilot_modal_container")
         .clickable(false, RecordCallback(dimensions, 2))
    // Only the top corners take the modal height preset value as radius; the bottom corners stay
    // square.
    val collapsedBottomCornerRadius = roundedCornerShape(
        (viewModel.modalHeight.value as AlignmentPresets).value,
        (viewModel.modalHeight.value as AlignmentPresets).value,
        0f,
        0f
    )
    a_2.a(
        ComposeContentLambda(2, viewModel, activity, state, dimensions),
        modifier,
        dimensions,
        false,
        collapsedBottomCornerRadius,
        0.0f,
        0L,
        0L,
        0L,
        ThemedContentLambda(
            kind = 11,
            context = content
        )
    )
}
