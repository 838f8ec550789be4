package app.ui.components

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.d3_2
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineLauncher as Launchers

/**
 * kind selects the branch in invoke; 0 always hides, any other value hides only when the sheet
 * state accepts the hidden value.
 */
class SheetHideAction private constructor(
    val kind: Int,
    val scope: LaunchScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Argument order alone picks the overload: scope first gives kind 0, sheetState first gives
     * kind 1.
     */
    constructor(scope: LaunchScope, sheetState: SheetState, onDismiss: () -> Unit) :
        this(0, scope, sheetState, onDismiss)

    constructor(sheetState: SheetState, scope: LaunchScope, onDismiss: () -> Unit) :
        this(1, scope, sheetState, onDismiss)

    override fun invoke() {
        when (kind) {
            0 -> {
                // onDismiss runs from the completion handler, so it fires only after the hide job
                // ends, not when the tap happens.
                Launchers.launch(scope, null, null, SheetHideTask(sheetState, null), 3)
                    .invokeOnCompletion(SheetHiddenHandler(sheetState, onDismiss, 0))
            }
            else -> {
                // Hide only when the sheet accepts moving to the hidden value.
                if (sheetState.b.b.d.invoke(SheetValue.Hidden) as Boolean) {
                    // The handler gets the same onDismiss as kind 0; only its tag (1) and the hide
                    // task differ.
                    Launchers.launch(scope, null, null, d3_2(sheetState, null), 3)
                        .invokeOnCompletion(SheetHiddenHandler(sheetState, onDismiss, 1))
                }
            }
        }
    }
}
