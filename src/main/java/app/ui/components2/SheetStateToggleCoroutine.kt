package app.ui.components2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

/**
 * Shows or hides [sheetState] depending on this state's value.
 */
suspend fun MutableState<Boolean>.sheetStateToggle(
    sheetState: SheetState
) {
    // A true value shows the sheet and false hides it.
    if (value) {
        // Expand the sheet
        sheetState.show()
    } else {
        // Collapse the sheet
        sheetState.hide()
    }
}
