/*
 * Wraps screen content in a modal bottom sheet driven by the supplied DraggableSheetState. Sheet
 * gestures are switched off, so the sheet cannot be dragged. Its body comes from
 * ComposeContentLambda, built from the view model, activity, scope and sheet state. The container
 * carries a test tag and semantics from RecordCallback.
 */
package copilot.ui

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.handlers.RecordNavigationCallback as RecordCallback
import app.compose.ui2.DraggableSheetState
import androidx.compose.ui.unit.Dp as AlignmentPresets
import app.ui.compose.ComposeContentLambda
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import app.coroutines.CoroutineScope2

@Composable
fun ModalContainer(
    viewModel: CopilotModalViewModel,
    activity: Activity,
    dimensions: DraggableSheetState,
    state: CoroutineScope2,
    content: @Composable () -> Unit
) {
    val modifier = ComposeTestTags.locator(Modifier, "copilot_modal_container")
         .semantics(false, RecordCallback(dimensions, 2) as SemanticsPropertyReceiver.() -> Unit)
    // The two top corners use the view model's modalHeight as their radius, cast to Dp. The two
    // bottom corners stay square.
    val collapsedBottomCornerRadius = RoundedCornerShape(
        (viewModel.modalHeight.value as AlignmentPresets),
        (viewModel.modalHeight.value as AlignmentPresets),
        AlignmentPresets(0f),
        AlignmentPresets(0f)
    )
    // With sheetGesturesEnabled false, the sheet opens and closes only through changes to the
    // sheet state. The content lambda is drawn behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = ComposeContentLambda(2, viewModel, activity, state, dimensions) as @Composable ColumnScope.() -> Unit,
        modifier = modifier,
        sheetState = dimensions,
        sheetGesturesEnabled = false,
        sheetShape = collapsedBottomCornerRadius,
        content = content
    )
}
