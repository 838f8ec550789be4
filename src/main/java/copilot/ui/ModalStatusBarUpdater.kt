/*
 * Hides the sheet, resets the modal view model, then restores the window's status bar to the
 * default color token. hide suspends, so the later steps run only after it returns.
 */
package copilot.ui

import android.app.Activity
import app.compose.graphics.ColorTokens
import app.compose.ui2.DraggableSheetState
import app.encoders.ColorUtils
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

suspend fun ModalStatusBarUpdater(
    flow: DraggableSheetState,
    modalViewModel: CopilotModalViewModel,
    activity: Activity
) {
    flow.hide()
    modalViewModel.reset()
    activity.window.apply {
        statusBarColor = ColorUtils.toColorInt(ColorTokens.defaultColor)
    }
}
